// Stand-in for the unserved PushPushGo SDK: FcmMessagingServiceDelegate, which the app's
// FirebaseMessagingService forwards to. No push is delivered in this build, so every method does
// nothing.
package com.pushpushgo.sdk.push.service;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class FcmMessagingServiceDelegate {

    private final Context context;

    public FcmMessagingServiceDelegate(Context context) {
        this.context = context;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onDestroy() {
    }
}
