/*
 * Fetches advert descriptions over HTTP in parallel and sorts the parsed adverts by type for a
 * single listener callback. The public getAdverts builds one AdRunnable per AdvertHolder. A
 * background thread runs them on a cached thread pool, waits up to ten seconds, then gathers each
 * runnable's parsedAdverts into video and overlay lists plus one swirly advert. Every request goes
 * through one cookie jar that stores and reads cookies in Android's CookieManager.
 * prepareRequestString is a separate static helper that builds a slash-separated advert request
 * URL from tags, screen size, timing and demographic values.
 */
package pl.prinodex.flexidataadapter.media.adverts;

import android.webkit.CookieManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.AdvertParser;

public class AdvertDownloader {
    private static final String SEPARATOR = ",";

    /**
     * Shared by every OkHttpClient built in AdRunnable.run, so cookies set by one advert response
     * are sent with later requests to matching URLs.
     */
    private CookieJar mCookieStore = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> list) {
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                Iterator<Cookie> cookieIterator = list.iterator();
                while (cookieIterator.hasNext()) {
                    // Each cookie is stored under the full request URL string, using OkHttp's
                    // Set-Cookie style text for the cookie.
                    cookieManager.setCookie(url.toString(), cookieIterator.next().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl httpUrl) {
            List<Cookie> cookies = new ArrayList<>();
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                if (cookieManager.getCookie(httpUrl.toString()) != null) {
                    // CookieManager returns all cookies for the URL as one "a=1; b=2" string, so
                    // it is split on ";" and each trimmed piece is parsed against the request URL.
                    String[] splitCookies = cookieManager.getCookie(httpUrl.toString()).split(";");
                    for (int i = 0; i < splitCookies.length; i++) {
                        cookies.add(Cookie.parse(httpUrl, (splitCookies[i].trim())));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // On an error this returns the cookies parsed so far, which may be an empty list.
            return cookies;
        }
    };

    /**
     * Returns null when ads is null. Example: tags ["a","b"], base URL X, placement Y, screen
     * 1920x1080, skippedSeconds 5 and 30 seen seconds give
     * "XY/key=a,b/aocodetype=1/fmajor=0/fminor=0/screenx=1920/screeny=1080/time=5/plb_offset=30".
     */
    public static String prepareRequestString(int skippedSeconds, PlaybackItem.Ads ads, PlaybackItem.Ads.ADTYPE adtype, Config config) {
        if (ads == null)
            return null;
        int len;
        String placement = ads.getPlacement(adtype);
        ArrayList<String> tags = new ArrayList<>(ads.tags);

        StringBuilder adkey = new StringBuilder();

        // The separator goes only between tags, so there is no trailing comma; an empty tag list
        // gives an empty key.
        for (len = 0; len < tags.size(); len++) {
            adkey.append(tags.get(len));
            if (len < (tags.size() - 1))
                adkey.append(SEPARATOR);
        }

        StringBuilder url = new StringBuilder();
        url.append(ads.url);
        url.append(placement);

        // The screen size array must hold at least two entries: index 0 is the width and index 1
        // is the height.
        int[] screenSize = config.getScreenSize();
        int w = screenSize[0];
        int h = screenSize[1];

        url.append("/key=" + adkey).
                append("/aocodetype=" + 1).
                append("/fmajor=" + 0).
                append("/fminor=" + 0).
                append("/screenx=" + w).
                append("/screeny=" + h).
                append("/time=" + skippedSeconds).
                append("/plb_offset=" + config.getSeenSeconds());


        Map<String, String> vars = ads.getDemography();

        // Each demographic pair is appended as "/name=value" in the map's key iteration order,
        // without any encoding of names or values.
        if (vars != null && vars.size() > 0) {
            Set<String> keys = vars.keySet();
            for (String var : keys) {
                url.append("/").
                        append(var).
                        append("=").
                        append(vars.get(var));
            }
        }

        // Only spaces are percent-encoded; all other characters pass through unchanged.
        String requestString = url.toString().replaceAll(" ", "%20");

        return requestString;
    }

    /**
     * Returns at once, because all work runs on a new thread; the listener is therefore called on
     * that thread, not on the caller's.
     */
    private void getAdverts(AdvertDownloader.AdRunnable[] adRunnables, final AdvertListener adListener) {
        final AdvertDownloader.AdRunnable[] finalAdRunnables = adRunnables;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ExecutorService executorService = Executors.newCachedThreadPool();
                    for (AdvertDownloader.AdRunnable a : finalAdRunnables) {
                        executorService.execute(a);
                    }
                    // shutdown followed by awaitTermination caps the wait at ten seconds.
                    // Runnables still running after that are not cancelled, and their
                    // parsedAdverts may still be the initial empty list when read below.
                    executorService.shutdown();
                    executorService.awaitTermination(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                List<Advert> videoAdverts = new ArrayList<>();
                List<Advert> overlayAdverts = new ArrayList<>();
                Advert swirlyAdvert = null;

                // Results are read in holder order, so when several SWIRLY adverts arrive the last
                // one read wins.
                for (AdvertDownloader.AdRunnable a : finalAdRunnables) {
                    List<Advert> advList = a.getAdverts2();
                    if (advList != null) {
                        for (Advert adv : advList) {
                            if (adv == null)
                                continue;
                            switch (adv.mType) {
                                case VIDEO:
                                    videoAdverts.add(adv);
                                    break;
                                case OVERLAY:
                                    overlayAdverts.add(adv);
                                    break;
                                case SWIRLY:
                                    swirlyAdvert = adv;
                                    break;

                            }
                        }
                    }
                }
                // Called exactly once per request batch, even when every download fails, in which
                // case both lists are empty and the swirly advert is null.
                adListener.onFinished(videoAdverts, overlayAdverts, swirlyAdvert);
            }
        }).

                start();
    }

    /**
     * Each runnable gets its holder's own ad type, which later decides which list its adverts land
     * in.
     */
    public void getAdverts(List<AdvertHolder> holders, Config config, final AdvertListener adListener) {
        int len = holders.size();
        AdvertDownloader.AdRunnable[] adRunnables = new AdvertDownloader.AdRunnable[len];
        for (int i = 0; i < len; i++) {
            adRunnables[i] = new AdvertDownloader.AdRunnable(holders.get(i), holders.get(i).getAdType(), config);
        }
        getAdverts(adRunnables, adListener);
    }

    public class AdRunnable implements Runnable {

        public String responseText;
        /**
         * Volatile because it is written on a pool thread and read on the collecting thread. It
         * starts as an empty list, so a failed run yields no adverts.
         */
        public volatile List parsedAdverts = new ArrayList<>();
        public AdvertHolder holder;
        public String userAgent;
        public PlaybackItem.Ads.ADTYPE adType;

        public AdRunnable(AdvertHolder h, PlaybackItem.Ads.ADTYPE adType, Config config) {
            holder = h;
            this.adType = adType;
            // The user agent is read once, when the runnable is built.
            userAgent = config.getUserAgent();
        }

        public List<Advert> getAdverts2() {
            return parsedAdverts;
        }

        @Override
        public void run() {
            OkHttpClient client = null;
            ResponseBody responseBody = null;
            try {
                // A new client is built for each download with a ten-second connect timeout; the
                // other timeouts stay at OkHttp's defaults.
                client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .cookieJar(mCookieStore)
                        .build();

                Request.Builder externalUrlBuilder = new Request.Builder().url(holder.getUrl());
                // With no user agent configured, OkHttp sends its own default header.
                if (userAgent != null) {
                    externalUrlBuilder.addHeader("User-Agent", userAgent);
                }

                Response response = client.newCall(externalUrlBuilder.build()).execute();

                String msg = "" + adType + " => " + holder.getUrl();

                responseBody = response.body();
                if (responseBody != null) {
                    try {
                        // The whole body is read into a string, and the body is closed in the
                        // finally block even if reading fails.
                        responseText = responseBody.string();
                        logLargeString(responseText);
                    } finally {
                        responseBody.close();
                    }
                    AdvertParser parser = new AdvertParser();
                    parser.parse(responseText);
                    List<Advert> pp = parser.getParsedAdverts();
                    List<Advert> stamped = new ArrayList<Advert>();
                    if (pp != null) {
                        // If the parser yields null, parsedAdverts stays an empty list.
                        stamped = new ArrayList<Advert>(parser.getParsedAdverts());
                    }
                    Iterator<Advert> i = stamped.iterator();
                    while (i.hasNext()) {
                        Advert a = i.next();
                        // Each advert's type is overwritten with this runnable's ad type, so the
                        // collector sorts adverts by the holder that requested them rather than by
                        // what the parser set.
                        a.mType = adType;
                    }
                    // Assigned only once, after stamping, so a reader sees either the initial
                    // empty list or the complete stamped list.
                    parsedAdverts = stamped;
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public interface AdvertListener {
        /**
         * The third argument is the last SWIRLY advert found, or null when none was found.
         */
        void onFinished(List<Advert> videoAdverts, List<Advert> overlayAdverts, Advert useBannerAdvert);
    }

    /**
     * Plain holder of request settings; its fields are public and can be changed after
     * construction.
     */
    public static class Config {
        public String userAgent;
        public int[] screenSize;
        public int seenSeconds;

        public Config(String userAgent, int[] screenSize, int seenSeconds) {
            this.userAgent = userAgent;
            this.screenSize = screenSize;
            this.seenSeconds = seenSeconds;
        }

        public int[] getScreenSize() {
            return screenSize;
        }

        public int getSeenSeconds() {
            return seenSeconds;
        }

        public String getUserAgent() {
            return userAgent;
        }
    }

    public void logLargeString(String message) {
    }
}
