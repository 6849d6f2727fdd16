/*
 * Sends one HTTP request per call to request and wraps the reply in a RequestResponse. Settings
 * made through the setters (body type, authorization kind, caching, cookies, credentials) are read
 * during each call, so they must be set before request runs. Each call opens and configures the
 * connection, turns a query map into a form or JSON body, then adds authorization and stored
 * cookies. It then picks the verb, writes the body, saves returned cookies and reads the status
 * and text. Cookies live in the CookieManager held by DataManager.getInstance(), so they outlast
 * any one instance.
 */
package pl.prinodex.polsatsport.network.dataloader;

import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;
import pl.prinodex.polsatsport.utils.PolsatHmac;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Class with base connection settings, timeouts, headers expiration time etc..
 */
public class ServiceConnection {

    public static final String AUTHOR_VERSION = "POLSAT_SPORT_V1";
    /**
     * Milliseconds, used for both the connect and the read timeout, so one call can wait about 20
     * s to connect and again up to 20 s between reads.
     */
    public static final int REQUEST_TIMEOUT = 20000;
    public static final String COOKIES_HEADER = "Set-Cookie";

    public enum HTTP_METHOD {
        GET,
        POST,
        PUT,
        DELETE
    }

    public enum TYPE_AUTHORIZATION {
        NONE,
        CONFIG,
        PRIVATE,
        BASE_HTTP
    }

    public enum TYPE_HTTP {
        FORM_DATA,
        BODY
    }

    public interface PRIVATE_HTTP_REQUEST{
        String ACCEPT = "application/json";
        String ACCEPT_ENCODING = "UTF-8";
        String CONTENT_TYPE = "application/json; charset=UTF-8";
        String USER_AGENT = "PolsatSport";
        String AUTHOR = "POLSAT_SPORT_V1 %s";
    }

    public enum TYPE_PARSE {
        OBJECT,
        STRING
    }


    //--------------private fields

    private TYPE_AUTHORIZATION typeAuthorization = TYPE_AUTHORIZATION.NONE;
    /**
     * Chooses both the default Content-Type header and how getQuery encodes a query map; the
     * no-argument constructor keeps FORM_DATA.
     */
    private TYPE_HTTP mTypeHttp = TYPE_HTTP.FORM_DATA;
    private boolean needCache;
    /**
     * Sent as Cache-Control max-stale when needCache is true, which HTTP reads as seconds;
     * otherwise no-cache is sent and this value is ignored.
     */
    private long cacheExpireInterval;
    private boolean needStoreCookie;

    private String username;
    private String password;

    //--------------- public methods

    public ServiceConnection(TYPE_HTTP newTypeHttp) {
        mTypeHttp = newTypeHttp;
    }

    public ServiceConnection() {

    }

    /**
     * Runs one request and returns its result; HTTP error codes come back as a RequestResponse
     * with isSuccess false, not as exceptions. A non-empty queryMap replaces data entirely, so the
     * two are never merged. An IOException from setting the method or from writing the body, other
     * than an unknown host, propagates to the caller.
     */
    public RequestResponse request(String url, HTTP_METHOD getOrDelete, Map<String, String> queryMap, String data) throws IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        HttpURLConnection c = getDefaultHttpURLConnection(url);
        // Null here means opening or configuring the connection threw, so the result carries
        // status 400 from newRequestResponse and no data.
        if (c == null) return RequestResponse.newRequestResponse(false,null);

        if ( queryMap != null && !queryMap.isEmpty() ) {
            data = getQuery(queryMap);
        }

        // Headers must be set before getOutputStream below, which opens the connection.
        // Authorization is computed from the final data so that a signature or Content-Length
        // matches the body actually sent.
        setupAuthorization(c, data);

        if(needStoreCookie) loadCookie(c);

        if (getOrDelete == HTTP_METHOD.POST) {
            c.setRequestMethod("POST");
        } else if (getOrDelete == HTTP_METHOD.PUT) {
            c.setRequestMethod("PUT");
        } else if (getOrDelete == HTTP_METHOD.GET) {
            c.setRequestMethod("GET");
        } else if (getOrDelete == HTTP_METHOD.DELETE) {
            c.setRequestMethod("DELETE");
        } else {
            throw new IllegalArgumentException("Illegal getOrDelete");
        }

        if (!Utility.isStringNullOrEmpty(data)) {
            try {
                c.setDoOutput(true);
                OutputStream out = c.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
                writer.write(data);
                writer.flush();
                writer.close();
                out.close();

            } catch (UnknownHostException unhe) {
                // An unknown host is only logged, and execution goes on into
                // processRequestResponse, which returns isSuccess false if reading the reply then
                // fails.
                unhe.printStackTrace();
            }
        }
        return processRequestResponse(c);
    }

    //--------------- private methods

    private HttpURLConnection getDefaultHttpURLConnection(String url) {
        HttpURLConnection mHttpURLConnection;

        URL ur = null;

        try {
            // The address opened is whatever DataLoaderConstant.toBackend returns for url, not url
            // itself.
            ur = new URL(DataLoaderConstant.toBackend(url));
            mHttpURLConnection = (HttpURLConnection) ur.openConnection();


            if (mHttpURLConnection instanceof HttpsURLConnection) {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, null);

                // default trust managers, so server certificates are verified
                SSLContext sc = SSLContext.getInstance("TLS");
                sc.init(null, null, null);

                // This also replaces the process-wide default socket factory, so HTTPS connections
                // opened later elsewhere in the app use this context too.
                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                ((HttpsURLConnection) mHttpURLConnection).setSSLSocketFactory(sc.getSocketFactory());
            }
            // For BODY only the Content-Type differs. CONFIG and PRIVATE authorization later
            // overwrite Content-Type, Accept and User-Agent with their own values.
            if (mTypeHttp == TYPE_HTTP.FORM_DATA) {
                mHttpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                mHttpURLConnection.setRequestProperty("Accept", "application/json");

            } else {
                mHttpURLConnection.setRequestProperty("Content-Type", "application/json");
                mHttpURLConnection.setRequestProperty("Accept", "application/json");
            }

            mHttpURLConnection.setRequestProperty("User-Agent", UserAgents.getUAForGemius());
            mHttpURLConnection.setReadTimeout(REQUEST_TIMEOUT);
            mHttpURLConnection.setConnectTimeout(REQUEST_TIMEOUT);
            if (needCache) {
                mHttpURLConnection.addRequestProperty("Cache-Control", "max-stale=" + cacheExpireInterval);
            } else {
                mHttpURLConnection.addRequestProperty("Cache-Control", "no-cache");
            }



            return mHttpURLConnection;
        } catch (Exception e) {
            // Any failure, such as a malformed URL, is logged and becomes a null return, which
            // request handles.
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Encodes params according to mTypeHttp. FORM_DATA gives URL-encoded pairs joined by &, in the
     * map's iteration order, so {a="b c", d="e"} becomes a=b+c&d=e. BODY gives a JSON object
     * string of the same pairs, such as {"a":"b c"}.
     */
    private String getQuery(Map<String, String> params) throws UnsupportedEncodingException {
        if (mTypeHttp == TYPE_HTTP.FORM_DATA) {
            StringBuilder result = new StringBuilder();
            boolean first = true;

            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (first) first = false;
                else result.append("&");

                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return result.toString();
        } else {
            JSONObject reason = new JSONObject();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    try {
                        reason.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return reason.toString();
        }
    }

    /**
     * Copies the cookies stored for this exact connection URI into a single Cookie header, joined
     * with semicolons; when none are stored, no header is set.
     */
    private void loadCookie(HttpURLConnection httpUrlConnection){
        CookieManager cookieManager = DataManager.getInstance().getCookieManager();
        try {
            URI uri = httpUrlConnection.getURL().toURI();
            if(cookieManager.getCookieStore().get(uri).size() > 0){
                httpUrlConnection.setRequestProperty("Cookie", TextUtils.join(";", cookieManager.getCookieStore().get(uri)));
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reading the header fields completes the request, so this runs before the status is read.
     * Only the first cookie that HttpCookie.parse yields from each Set-Cookie value is added,
     * keyed by the connection URI.
     */
    private void saveCookie(HttpURLConnection httpUrlConnection){
        CookieManager cookieManager = DataManager.getInstance().getCookieManager();
        List<String> cookies = httpUrlConnection.getHeaderFields().get(COOKIES_HEADER);
        if(cookies != null){
            try {
                for(String cookie : cookies){
                    cookieManager.getCookieStore().add(httpUrlConnection.getURL().toURI(), HttpCookie.parse(cookie).get(0));
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the result from the server's reply. On IOException or NullPointerException it returns
     * isSuccess false with data null; statusCode keeps any code already read, or 0 if reading the
     * code failed.
     */
    private RequestResponse processRequestResponse(HttpURLConnection mHttpURLConnection){
        RequestResponse requestResponse = new RequestResponse();
        try {

            if(needStoreCookie) saveCookie(mHttpURLConnection);
            int responseCode = mHttpURLConnection.getResponseCode();
            InputStream stream;
            // Only 2xx codes count as success. 300 and every higher code read the error
            // stream instead.
            if (responseCode >= 300) {
                requestResponse.setIsSuccess(false);
                requestResponse.setStatusCode(responseCode);
                // getErrorStream can be null when the server sends no body; building the reader
                // then throws NullPointerException, which is caught below.
                stream = mHttpURLConnection.getErrorStream();
            } else {
                requestResponse.setIsSuccess(true);
                requestResponse.setStatusCode(responseCode);
                stream = mHttpURLConnection.getInputStream();
            }

            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            try {
                for (String line; (line = reader.readLine()) != null; ) {
                    // readLine strips line breaks and none are added back, so a body with the
                    // lines a and b yields data ab.
                    sb.append(line);
                }
            } finally {
                reader.close();
            }
            requestResponse.setData(sb.toString());
            return requestResponse;

        } catch (IOException e) {
            e.printStackTrace();
        }  catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        requestResponse.setIsSuccess(false);
        return requestResponse;
    }

    /**
     * Adds headers for the configured authorization kind, and NONE adds nothing. CONFIG and
     * PRIVATE send the UTF-8 byte count of data as Content-Length, so zł counts as 3, not 2. Any
     * exception, including one from null data under those kinds, is dropped and the request goes
     * ahead without these headers.
     */
    private void setupAuthorization(HttpURLConnection c, String data) {
        try {
            if (typeAuthorization == TYPE_AUTHORIZATION.CONFIG) {
                int length = -1;
                try {
                    length = data.getBytes("UTF-8").length;
                    // For CONFIG the token is derived from data and its byte length through
                    // Utility.getSign and PolsatHmac.makeMethodHttp, so it changes whenever the
                    // body changes.
                    setPrivateHttpAuthorization(c, PolsatHmac.makeMethodHttp( Utility.getSign(data, length) ), length);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if(typeAuthorization == TYPE_AUTHORIZATION.PRIVATE){
                int length = -1;
                try {
                    length = data.getBytes("UTF-8").length;
                    // PRIVATE uses the token held by DataPool's auth object instead of signing the
                    // body.
                    setPrivateHttpAuthorization(c, DataPool.getInstance().getAuth().getPrivateAuthToken() , length);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }else if(typeAuthorization == TYPE_AUTHORIZATION.BASE_HTTP){
                setBaseHttpAuthorization(c, username, password);
            }
        } catch (Exception e) {
        }
    }

    private void setBaseHttpAuthorization(HttpURLConnection httpsURLConnection, String username, String password ){
        try {
            // NO_WRAP keeps the encoding on one line, since a line break inside the header value
            // would break it; for example, a:b becomes YTpi.
            String base64HeaderToSend = Base64.encodeToString((username + ":" + password)
                    .getBytes("UTF-8"), Base64.NO_WRAP);
            httpsURLConnection.setRequestProperty("Authorization", "Basic " + base64HeaderToSend);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
    /**
     * Overwrites the Accept, Content-Type and User-Agent set when the connection was opened. It
     * formats the token into AUTHOR as POLSAT_SPORT_V1, a space, then the token.
     */
    private void setPrivateHttpAuthorization(HttpURLConnection httpsURLConnection,
                                            String authorizationToken, int contentLength) {
        httpsURLConnection.setRequestProperty("Accept", PRIVATE_HTTP_REQUEST.ACCEPT);
        httpsURLConnection.setRequestProperty("Accept-Encoding", PRIVATE_HTTP_REQUEST.ACCEPT_ENCODING);
        httpsURLConnection.setRequestProperty("Content-Length", String.valueOf(contentLength));
        httpsURLConnection.setRequestProperty("Content-Type", PRIVATE_HTTP_REQUEST.CONTENT_TYPE);
        httpsURLConnection.setRequestProperty("Authorization",
                String.format(PRIVATE_HTTP_REQUEST.AUTHOR, authorizationToken));
        httpsURLConnection.setRequestProperty("User-Agent", PRIVATE_HTTP_REQUEST.USER_AGENT);
    }

    public long getCacheExpireInterval() {
        return cacheExpireInterval;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public void setCacheExpireInterval(long cacheExpireInterval) {
        this.cacheExpireInterval = cacheExpireInterval;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;

    }

    /**
     * When true, request sends the cookies stored for the URL and stores any Set-Cookie values
     * from the reply.
     */
    public void setNeedStoreCookie(boolean needStoreCookie) {
        this.needStoreCookie = needStoreCookie;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTypeAuthorization(TYPE_AUTHORIZATION typeAuthorization) {
        this.typeAuthorization = typeAuthorization;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
