/*
 * Sends tracking hit URLs as HTTP GET requests one at a time. Each call to sendHitUrl or
 * sendOnlyWifiHitUrl wraps a request in an unstarted Thread and appends it to mSendThreadsQueue,
 * and only the thread at the head of the queue runs. When that thread finishes, whether it
 * succeeded or failed, it calls startFirstThreadFromQueue with a nonzero code, which removes it
 * from the head and starts the next one, so hits go out in the order they were queued. Every
 * thread reads the shared mHttpClient, so setHttpClient has to run before hits are sent. Cookies
 * for each request pass through the WebView CookieManager via mCookieStore.
 */
package pl.prinodex.gemiusprismclient;

import android.util.Log;
import android.webkit.CookieManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GemiusPrismHitSender
{

    /**
     * Shared by every send thread and null until setHttpClient runs; a thread that finds it null
     * gives up with code -1.
     */
    private OkHttpClient mHttpClient = null;

    /**
     * Limits for one hit: at most 5 attempts, and about 15 seconds counted from the thread's first
     * attempt.
     */
    private static final int MAX_HTTP_RESPONSE_RETRIES = 5;
    private static final int MAX_HTTP_RESPONSE_RETRY_TIME = 15;

    private String mTag = GemiusPrismHitSender.class.getSimpleName();

    /**
     * Stores OkHttp cookies in the process-wide WebView CookieManager and reads them back from it,
     * so the HTTP client and WebViews share one cookie store; any Exception is printed and
     * swallowed rather than failing the request.
     */
    private CookieJar mCookieStore = new CookieJar() {

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

            try {
                CookieManager cookieManager = CookieManager.getInstance();

                // Each cookie is stored under the full request URL in its Set-Cookie string form.
                for (Cookie c : cookies) cookieManager.setCookie(url.toString(), c.toString());
            }
            catch (Exception ex) { ex.printStackTrace(); }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {

            List<Cookie> cookiesList = new ArrayList<>();

            try {
                CookieManager cookieManager = CookieManager.getInstance();

                if (null != cookieManager.getCookie(url.toString())) {

                    // getCookie returns one header-style string, which is split on commas and
                    // semicolons; each trimmed piece is parsed on its own, and pieces Cookie.parse
                    // rejects are skipped, so "a=1; b=2" yields cookies a and b.
                    String[] arrayCookies = cookieManager.getCookie(url.toString()).split("(\\,)|(\\;)");

                    for (int i = 0; i < arrayCookies.length; i++) {
                        Cookie cookie = Cookie.parse(url, arrayCookies[i].trim());
                        if (cookie != null) cookiesList.add(cookie);
                    }
                }
            }
            catch (Exception ex) { ex.printStackTrace();}

            // After an exception, the cookies parsed so far are still returned, which may be an
            // empty list.
            return cookiesList;
        }
    };

    private boolean mShowDebug = true;

    /**
     * The head is the thread that is sending or about to start, and the rest wait; it is touched
     * only inside this object's synchronized methods.
     */
    private LinkedList<Thread> mSendThreadsQueue = new LinkedList<Thread>();

    /**
     * Builds the thread but does not start it; starting is left to startFirstThreadFromQueue, so
     * only the queue head runs.
     */
    private synchronized Thread getSendThread(final String hitUrl, final String userAgent) {

        return new Thread(new Runnable() {

            @Override
            public void run() {

                OkHttpClient httpClient = getHttpClient(GemiusPrismHitSender.this);

                if (httpClient == null) {

                    if(getShowDebug(GemiusPrismHitSender.this))
                        Log.d(getTag(GemiusPrismHitSender.this),"Can't create HTTP client!");

                    // A nonzero code removes this thread from the head and starts the next, so a
                    // missing client does not stall the queue.
                    startFirstThreadFromQueue(-1);

                    return;
                }

                // Taken once, so all retries share one 15-second budget.
                long nanoStartTime = System.nanoTime();

                // Stays 0 while no response has arrived, for example after an IOException on the
                // first attempt, and 0 counts as retryable in the check below.
                int responseCode = 0;
                Response response = null;

                int counter = 0;

                while(true) {

                    if(counter > 0) {

                        if(getShowDebug(GemiusPrismHitSender.this))
                            Log.d(getTag(GemiusPrismHitSender.this),"HTTP request retry(" + counter + "), last resp code:" + responseCode + ", URL: " + hitUrl);
                    }

                    try {

                        Request.Builder requestBuilder = new Request.Builder()
                                .url(hitUrl)
                                .addHeader("Connection", "close");

                        if (userAgent != null)
                            requestBuilder.addHeader("User-Agent", userAgent);

                        response = httpClient.newCall(requestBuilder.build()).execute();

                        responseCode = response.code();

                        if (responseCode != HttpURLConnection.HTTP_OK) {

                            // A 5xx other than 504 or 522 waits 5 seconds before the retry check;
                            // other non-200 codes reach that check with no wait.
                            if (responseCode >= 500 && responseCode != 504 && responseCode != 522) //server specific problems
                                Thread.sleep(5000);

                        } else {

                            if (getShowDebug(GemiusPrismHitSender.this))
                                Log.d(getTag(GemiusPrismHitSender.this), "HIT received!");

                            // Code 1 removes this thread and starts the next; the finally block
                            // still closes the response before the break.
                            startFirstThreadFromQueue(1);

                            break;
                        }
                    }
                    catch(IOException ex) {

                        if(getShowDebug(GemiusPrismHitSender.this))
                            Log.d(getTag(GemiusPrismHitSender.this),"IO exception: " + ex);

                        // After an IOException, responseCode keeps the previous attempt's value.
                        long nanoCurrentTime = System.nanoTime();

                        long diffTime = (nanoCurrentTime - nanoStartTime) / 1000000000L;

                        // Waits 1 second only while under 14 seconds have passed and fewer than 4
                        // attempts have completed. For example, after the 5th failure counter is
                        // still 4 here, so there is no wait; counter then becomes 5 and the check
                        // below ends the loop.
                        if(diffTime < MAX_HTTP_RESPONSE_RETRY_TIME - 1 && counter < (MAX_HTTP_RESPONSE_RETRIES - 1)) {

                            try {
                                Thread.sleep(1000);
                            }
                            catch(InterruptedException ex1) {

                                if(getShowDebug(GemiusPrismHitSender.this))
                                    Log.d(getTag(GemiusPrismHitSender.this),"Interrupted exception: " + ex1);

                                startFirstThreadFromQueue(-4);

                                break;
                            }
                        }

                    }
                    catch (InterruptedException ex) {

                        if (getShowDebug(GemiusPrismHitSender.this))
                            Log.d(getTag(GemiusPrismHitSender.this), "Interrupted exception: " + ex);

                        startFirstThreadFromQueue(-5);

                        break;
                    }
                    catch (RuntimeException ex) {

                        // A RuntimeException, such as Request.Builder rejecting a malformed URL,
                        // ends the hit with no retry.
                        if (getShowDebug(GemiusPrismHitSender.this))
                            Log.d(getTag(GemiusPrismHitSender.this), "Request exception: " + ex);

                        startFirstThreadFromQueue(-3);

                        break;
                    }
                    catch(OutOfMemoryError er) {

                        if(getShowDebug(GemiusPrismHitSender.this))
                            Log.d(getTag(GemiusPrismHitSender.this),"Out of memory error  " + er);

                        try {
                            Thread.sleep(1000);
                        }
                        catch(InterruptedException ex1) {

                            if(getShowDebug(GemiusPrismHitSender.this))
                                startFirstThreadFromQueue(-6);

                            break;
                        }
                    }
                    finally {

                        // Runs on every path, including the breaks, so each response is closed and
                        // counter counts every attempt.
                        if(null != response) response.close();

                        response = null;
                        counter++;
                    }

                    // Example: a 503 on every attempt sleeps 5 s each time, so elapsed reaches
                    // about 15 s after the third attempt and the loop ends with code 2. A 404 ends
                    // after one attempt, and a 504 retries at once, up to 5 attempts unless 15 s
                    // pass.
                    long elapsedTime = (System.nanoTime() - nanoStartTime) / 1000000000L;

                    // retry only on timeouts, server errors or when no response was received
                    if (elapsedTime >= MAX_HTTP_RESPONSE_RETRY_TIME || counter >= MAX_HTTP_RESPONSE_RETRIES ||
                            !(responseCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT || responseCode == 419 ||
                                    responseCode >= HttpURLConnection.HTTP_INTERNAL_ERROR || responseCode == 0))
                    {
                        startFirstThreadFromQueue(2);
                        break;
                    }
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous Runnable read this instance's fields through the
     * outer reference.
     */
    public static OkHttpClient getHttpClient(GemiusPrismHitSender ref){ return ref.mHttpClient; }

    public static boolean getShowDebug(GemiusPrismHitSender ref){ return ref.mShowDebug; }

    public static String getTag(GemiusPrismHitSender ref){ return ref.mTag; }

    /**
     * Behaves the same as sendHitUrl; this method makes no check of the network type.
     */
    public synchronized void sendOnlyWifiHitUrl(String hitUrl, String userAgent) {

        if(mShowDebug)
            Log.d(mTag,"SEND ONLY WIFI HIT URL: " + hitUrl);

        mSendThreadsQueue.add(getSendThread(hitUrl, userAgent));

        // The new thread is started only when it is alone in the queue; otherwise it waits until
        // the running head finishes and advances the queue.
        if(mSendThreadsQueue.size() == 1)
            startFirstThreadFromQueue(0);
    }

    public synchronized void sendHitUrl(String hitUrl, String userAgent) {

        if(mShowDebug)
            Log.d(mTag,"SEND URL: " + hitUrl);

        mSendThreadsQueue.add(getSendThread(hitUrl, userAgent));

        // The new thread is started only when it is alone in the queue; otherwise it waits until
        // the running head finishes and advances the queue.
        if(mSendThreadsQueue.size() == 1)
            startFirstThreadFromQueue(0);
    }

    public void setHttpClient() {

        // Builds the client once, with 15-second connect and read timeouts and the
        // CookieManager-backed jar; later calls keep the existing client.
        if (mHttpClient == null) {

            mHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                    .readTimeout(15000, TimeUnit.MILLISECONDS)
                    .cookieJar(mCookieStore)
                    .build();
        }
    }

    /**
     * Code 0 starts the head without removing anything, which happens when a hit is queued into an
     * empty queue. Any other code means the head thread has finished, so it is removed first and
     * the new head, if there is one, is started. The nonzero codes differ only in the log line.
     */
    public synchronized void startFirstThreadFromQueue(int resultCode) {

        try {

            if(resultCode != 0 && !mSendThreadsQueue.isEmpty())
                mSendThreadsQueue.removeFirst();

            if (!mSendThreadsQueue.isEmpty()) {

                if(mShowDebug)
                    Log.d(mTag, "Start request http thread with code" + resultCode);

                Thread t = mSendThreadsQueue.getFirst();
                // Starting an already started thread throws IllegalThreadStateException, which the
                // catch below absorbs and does not rethrow.
                t.start();
            }
        }
        catch(Throwable ex) {

            if(mShowDebug)
                Log.d(mTag,"Error in starting gemius prism http request thread! Code " + resultCode);
        }
    }
}
