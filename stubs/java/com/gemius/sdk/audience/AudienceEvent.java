// Stand-in for the unserved Gemius audience SDK: AudienceEvent. sendEvent() sends one hit as an
// HTTP GET on a background thread to
//   <hit collector host>/_<timestamp>/redot.gif?id=<script identifier>&et=<event type>
// ("http://" is put in front of a host given without a scheme). Nothing is sent while no host is
// set; network errors are swallowed.
package com.gemius.sdk.audience;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class AudienceEvent extends BaseEvent {

    private static final String TAG = "AudienceEventStub";
    private static final int TIMEOUT_MS = 10_000;

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "audience-hit-sender");
            t.setDaemon(true);
            return t;
        }
    });

    private final Context context;

    public AudienceEvent(Context context) {
        this.context = context;
    }

    public void sendEvent() {
        AudienceConfig config = AudienceConfig.getSingleton();
        String host = config.getHitCollectorHost();
        if (host == null || host.trim().isEmpty()) {
            return;
        }
        final String url = buildUrl(host.trim(), config.scriptIdentifier(), eventType(), System.currentTimeMillis());
        SENDER.execute(new Runnable() {
            @Override
            public void run() {
                get(url);
            }
        });
    }

    private static String buildUrl(String host, String scriptIdentifier, EventType type, long timestamp) {
        String base = host.contains("://") ? host : "http://" + host;
        // The app's one backend setting points the hits at another server, as it does the app's own.
        String backend = System.getProperty("pl.prinodex.backend");
        if (backend != null) base = base.replaceFirst("^https?://[^/]+", backend);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/_" + timestamp + "/redot.gif?id=" + encode(scriptIdentifier)
                + "&et=" + encode(type == null ? "" : type.name());
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    private static void get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("GET");
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                byte[] buffer = new byte[1024];
                while (in.read(buffer) != -1) {
                    // drain
                }
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "hit not sent: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
