package pl.prinodex.polsatsport.player.Adverts;

import okhttp3.Request;
import okhttp3.Response;

import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

public class AdvertUtils {

    /**
     * Calls an ad server tracking address (emission or click) on a background thread. An empty
     * address is ignored and a failed call is dropped.
     */
    public static void sendAdvertHit(final String url) {
        if (url == null || url.trim().length() == 0) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder()
                            .url(url.trim())
                            .addHeader("User-Agent", UserAgents.getUAForAdOcean())
                            .build();
                    Response response = HttpUtils.getInstance().getHttpClient().newCall(request).execute();
                    response.close();
                } catch (Exception e) {
                    // a lost tracking hit is not retried
                }
            }
        }).start();
    }
}
