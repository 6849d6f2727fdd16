/*
 * Sends a plain HTTP GET with OkHttp and hands back the response body. The constructor stores a
 * base URL, an optional User-Agent and a parameter map. makeRequestOk turns the map into query
 * parameters through getUriForGetMethod, passes the resulting URL through RpcUtils.toBackend, and
 * runs the call synchronously on the calling thread.
 */
package pl.prinodex.gmapi.httprequests;

import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import pl.prinodex.gmapi.utils.RpcUtils;

public class HttpGmRequest {
    private String mRequestUrl = null;
    private String mUserAgent = null;
    private Map<String, Object> mParams = null;

    public HttpGmRequest(String requestUrl, String userAgent, Map<String, Object> params) {
        this.mRequestUrl = requestUrl;
        this.mUserAgent = userAgent;
        this.mParams = params;
    }

    /**
     * Parses mRequestUrl and rebuilds it unchanged, giving the base that query parameters are
     * appended to.
     */
    private Uri getUri() {
        Uri uri = Uri.parse(mRequestUrl);

        Uri.Builder builder = uri.buildUpon();
        return builder.build();
    }

    private Uri getUriForGetMethod() {

        Uri uri = getUri();

        Uri.Builder builder = uri.buildUpon();

        // Only String, Integer, Boolean and byte[] values become query parameters; null values and
        // any other type are left out without error. Parameters follow the map's iteration order,
        // and byte arrays are sent as URL-safe Base64.
        if (mParams != null) {
            for (String key : mParams.keySet()) {
                Object o = mParams.get(key);
                if (o != null) {
                    if (o instanceof String) {
                        builder.appendQueryParameter(key, (String) o);
                    } else if (o instanceof Integer) {
                        builder.appendQueryParameter(key, String.valueOf((Integer) o));
                    } else if (o instanceof Boolean) {
                        builder.appendQueryParameter(key, String.valueOf((Boolean) o));
                    } else if (o instanceof byte[]) {
                        builder.appendQueryParameter(key, Base64.encodeToString((byte[]) o, Base64.URL_SAFE));
                    }
                }
            }
        }
        return builder.build();
    }

    public ResponseBody makeRequestOk() throws IOException {

        // A new client is built on every call, with a 5 second connect timeout and a 30 second
        // read timeout.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();


        String urlString = RpcUtils.toBackend(getUriForGetMethod().toString());
        Request.Builder requestBuilder = new Request.Builder().url(urlString);

        if (mUserAgent != null) {
            requestBuilder.addHeader("User-Agent", mUserAgent);
        }

        Request request = requestBuilder.build();

        Call cl = okHttpClient.newCall(request);
        Response getResponse = null;
        try {
            getResponse = cl.execute();

            // On status 200 with a body, the body is returned still open, so the caller must close
            // it to release the connection. Any other status closes the response here and the
            // method returns null.
            if (getResponse != null && getResponse.code() == 200) {
                if (getResponse.body() != null) {
                    return getResponse.body();
                }
            }
            if (getResponse != null) {
                getResponse.close();
            }
        } catch (IOException e) {
            // the I/O error is passed on to the caller
            throw sneakyThrow(e);
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
