/*
 * Sends fire-and-forget HTTP GET hits for ads and opens ad URLs in a browser. A process-wide
 * CookieJar, built when the class loads, links OkHttp to the Android WebView CookieManager, so
 * hits send and keep the same cookies that WebView pages use. Each sendAdvertHit call reads the
 * shared jar and the optional user agent on its own new thread. So setCookieStore and setUserAgent
 * affect hits started after they are called.
 */
package pl.prinodex.flexidata.sources;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AdUtil {

    private static final String TAG = "AdUtil";

    /**
     * Shared jar used by every sendAdvertHit call; it can be replaced, or set to null, through
     * setCookieStore, and a null jar makes the next hit build a fresh one.
     */
    private static CookieJar mCookieStore;

    static {
        mCookieStore = getCookieStore();
    }

    public static CookieJar getSharedCookieStore() {
        return mCookieStore;
    }

    public static CookieJar setCookieStore(final CookieJar sharedCookieStore) {
        mCookieStore = sharedCookieStore;
        return sharedCookieStore;
    }

    /**
     * Returns a new jar on each call, but every such jar reads and writes the same CookieManager
     * singleton, so they all see the same cookies.
     */
    public static CookieJar createCookieStore() {
        return getCookieStore();
    }

    // ===========================================================
    // user agent
    // ===========================================================
    private static String userAgent;

    /**
     * Null until setUserAgent is called; while it is null, hits go out with OkHttp's default
     * User-Agent header.
     */
    public static String getUserAgent() {
        return userAgent;
    }

    public static void setUserAgent(final String userAgent) {
        AdUtil.userAgent = userAgent;
    }

    // ===========================================================
    // private methods
    // ===========================================================
    private static CookieJar getCookieStore() {
        // Keeps no cookies of its own: every save and every load goes straight to the WebView
        // CookieManager, so cookies set by either side are seen by the other.
        final CookieJar cookieStore = new CookieJar() {

            @Override
            public void saveFromResponse(final HttpUrl url, final List<Cookie> cookies) {
                // If CookieManager or setCookie throws, the error is printed and the rest of this
                // batch is skipped instead of being passed upward.
                try {
                    final CookieManager cookieManager = CookieManager.getInstance();
                    for (final Cookie cookie : cookies) {
                        // Cookie.toString() yields a Set-Cookie style string, so attributes such
                        // as path and expiry travel along with name and value.
                        cookieManager.setCookie(url.toString(), cookie.toString()); // native cookieManager, loadUrl cookies to WebView
                    } // end for
                } catch (final Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public List<Cookie> loadForRequest(final HttpUrl url) {
                final List<Cookie> cookies = new ArrayList<>();
                // With no stored cookie the list stays empty; if parsing fails partway, the
                // cookies read so far are still returned.
                try {
                    final CookieManager cookieManager = CookieManager.getInstance();
                    if (cookieManager.getCookie(url.toString()) != null) {
                        // The header is split on semicolons, so each name=value
                        // pair is parsed as its own cookie.
                        final String[] arrCookies = cookieManager.getCookie(url.toString()).split(";");// WebView cookiess loadUrl to native cookieManager
                        for (int i = 0; i < arrCookies.length; i++) {
                            cookies.add(Cookie.parse(url, arrCookies[i].trim()));
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }

                return cookies;
            }
        };

        return cookieStore;
    }

    // ===========================================================
    // public methods
    // ===========================================================
    public static void proceedToWwW(final String urlObj, final Context context) {
        // Does nothing for a null, empty or invalid URL. Launch errors, such as no activity able
        // to handle the view intent, are printed and swallowed.
        if (urlObj != null && !urlObj.isEmpty() && URLUtil.isValidUrl(urlObj)) {
            try {
                final Uri webpage = Uri.parse(urlObj);
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, webpage);
                context.startActivity(browserIntent);
            } catch (final Throwable e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns at once: the request runs on a new thread for each call, and the response body is
     * closed unread.
     */
    public static void sendAdvertHit(final String url) {
        if (!URLUtil.isValidUrl(url)) {
            new StringBuilder().append("not valid url: ").append(url);
        } else {
            new StringBuilder().append(" ").append(url);
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // Rebuilds the shared jar if setCookieStore(null) cleared it, so the
                        // client below is always given a jar.
                        if (getSharedCookieStore() == null) {
                            setCookieStore(createCookieStore());
                        }
                        // A new OkHttpClient is built for each hit, so hits share no connection
                        // pool.
                        final OkHttpClient client = new OkHttpClient.Builder().cookieJar(AdUtil.getSharedCookieStore())
                                .build();

                        final Request.Builder builder = new Request.Builder().url(url);
                        if (getUserAgent() != null) {
                            builder.addHeader("User-Agent", getUserAgent());
                        }

                        final Request request = builder.build();
                        // execute() blocks only this worker thread, and closing the response frees
                        // its connection. HTTP error statuses are not checked; only thrown
                        // exceptions are printed.
                        client.newCall(request).execute().close();
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
