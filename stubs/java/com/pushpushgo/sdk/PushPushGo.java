// Stand-in for the unserved PushPushGo SDK: PushPushGo. No push is ever delivered. The subscriber
// id and push token are random UUIDs made once on this device and kept in the SharedPreferences
// file "ppg_stub"; createSubscriber()/getPushToken() hand them back as already-completed Guava
// futures. registerSubscriber()/unregisterSubscriber() do nothing.
package com.pushpushgo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public class PushPushGo {

    private static final String PREFS = "ppg_stub";
    private static final String KEY_SUBSCRIBER_ID = "subscriber_id";
    private static final String KEY_PUSH_TOKEN = "push_token";

    private static PushPushGo instance;

    private final Context context;

    private PushPushGo(Context context) {
        this.context = context;
    }

    public static synchronized PushPushGo getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PushPushGo(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized PushPushGo getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PushPushGo.getInstance(Context) has not been called");
        }
        return instance;
    }

    /** Completes with this device's subscriber id. */
    public ListenableFuture<String> createSubscriber() {
        return Futures.immediateFuture(storedId(KEY_SUBSCRIBER_ID));
    }

    /** Completes with this device's push token. */
    public ListenableFuture<String> getPushToken() {
        return Futures.immediateFuture(storedId(KEY_PUSH_TOKEN));
    }

    public void registerSubscriber() {
        // no push service in this build
    }

    public void unregisterSubscriber() {
        // no push service in this build
    }

    private synchronized String storedId(String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String value = prefs.getString(key, null);
        if (value == null || value.isEmpty()) {
            value = UUID.randomUUID().toString();
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }
}
