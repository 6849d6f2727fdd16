/*
 * Builds one OkHttpClient on first request and keeps it. The client has 10-second connect and read
 * timeouts, an interceptor that passes every URL through DataLoaderConstant.toBackend, and a
 * HandlerCookieJar when a CookieHandler has been set. setCookieHandler drops the cached client, so
 * the next getHttpClient builds a fresh one with the new jar. Clients already handed out keep
 * their old jar. Both methods lock the instance, so a build and a reset never interleave.
 */
package pl.prinodex.polsatsport.player.Utilities;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pl.prinodex.polsatsport.network.dataloader.DataLoaderConstant;

/**
 * The one OkHttp client of the player (licences, adverts, statistics hits). It shares the app's
 * cookies through the CookieHandler given at start-up, and its requests follow the app's backend
 * setting (DataLoaderConstant.toBackend) like the app's own requests.
 */
public class HttpUtils {

    private static final int TIMEOUT_SECONDS = 10;

    private static HttpUtils mInstance;

    private OkHttpClient mHttpClient;
    private CookieHandler mCookieHandler;

    public static synchronized HttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new HttpUtils();
        }
        return mInstance;
    }

    public synchronized OkHttpClient getHttpClient() {
        // The handler is read only here, at build time, so a change takes effect only through
        // setCookieHandler's reset.
        if (mHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(mBackendInterceptor);
            if (mCookieHandler != null) {
                builder.cookieJar(new HandlerCookieJar(mCookieHandler));
            }
            mHttpClient = builder.build();
        }
        return mHttpClient;
    }

    /**
     * The next getHttpClient builds a client that uses these cookies.
     */
    public synchronized void setCookieHandler(CookieHandler cookieHandler) {
        mCookieHandler = cookieHandler;
        mHttpClient = null;
    }

    /**
     * This is a field initializer, so it is set while the instance is constructed and is ready for
     * getHttpClient even though it is declared below it.
     */
    private final Interceptor mBackendInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            String target = DataLoaderConstant.toBackend(url);
            // The request is rebuilt only when toBackend changed the URL; newBuilder keeps the
            // method, headers and body.
            if (!url.equals(target)) {
                request = request.newBuilder().url(target).build();
            }
            return chain.proceed(request);
        }
    };

    /**
     * Reads and writes cookies through a java.net.CookieHandler.
     */
    private static class HandlerCookieJar implements CookieJar {

        private final CookieHandler mHandler;

        HandlerCookieJar(CookieHandler handler) {
            mHandler = handler;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<String> headers = new ArrayList<>();
            for (Cookie cookie : cookies) {
                // Cookie.toString gives the Set-Cookie form, so the handler stores these as if the
                // response had sent them as headers.
                headers.add(cookie.toString());
            }
            try {
                mHandler.put(url.uri(), Collections.singletonMap("Set-Cookie", headers));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            try {
                URI uri = url.uri();
                // The empty map stands for no request headers; the result holds the headers the
                // handler wants added.
                Map<String, List<String>> headers = mHandler.get(uri, Collections.<String, List<String>>emptyMap());
                for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                    // Keys are matched ignoring case, and any header other than Cookie is skipped.
                    if (!"Cookie".equalsIgnoreCase(header.getKey())) {
                        continue;
                    }
                    // One header value holds "a=1; b=2".
                    for (String value : header.getValue()) {
                        for (String pair : value.split(";")) {
                            // Each pair is parsed against the request URL, so "a=1; b=2" gives two
                            // cookies, a and b, for that host. A pair Cookie.parse rejects gives
                            // null and is dropped.
                            Cookie cookie = Cookie.parse(url, pair.trim());
                            if (cookie != null) {
                                cookies.add(cookie);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // On failure, the cookies parsed before it are still sent.
                e.printStackTrace();
            }
            return cookies;
        }
    }
}
