package pl.prinodex.gmapi;

import android.os.Build;
import android.util.Log;

import com.thetransactioncompany.jsonrpc2.client.ConnectionConfigurator;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings shared by all JSON-RPC requests: the service URL of each method, how the HTTP
 * connection is set up, how many attempts a request gets, and what is told about the client.
 */
public class GmApiConfig {

    private static final String TAG = "GmApi";

    private static final String API_URL = "http://b2c.api.example/rpc/";
    private static final String NAVIGATION_URL = API_URL + "navigation/";
    private static final String DRM_URL = API_URL + "drm/";

    /**
     * Attempts per request: the first try and two retries.
     */
    private static final int ALLOWED_RETRIES_COUNT = 3;

    private static volatile GmApiConfig sInstance;

    private final Map<String, String> mServiceUrls = new HashMap<String, String>();
    private volatile ConnectionConfigurator mConnectionConfigurator;
    private Map<String, String> mUserAgentData;

    private GmApiConfig() {
        mServiceUrls.put("prePlayData", NAVIGATION_URL);
        mServiceUrls.put("getMedia", NAVIGATION_URL);
        mServiceUrls.put("getMediaRelatedContent", NAVIGATION_URL);
        mServiceUrls.put("getPseudoLicense", DRM_URL);
        mServiceUrls.put("getWidevineLicense", DRM_URL);
    }

    public static GmApiConfig getInstance() {
        if (sInstance == null) {
            synchronized (GmApiConfig.class) {
                if (sInstance == null) {
                    sInstance = new GmApiConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * The URL of the service that serves the method, or null for a method it does not know.
     */
    public String getServiceUrl(String method) {
        return mServiceUrls.get(method);
    }

    public ConnectionConfigurator getConnectionConfigurator() {
        return mConnectionConfigurator;
    }

    /**
     * Applied to the connection of every later request (timeouts, headers, SSL).
     */
    public void setConnectionConfigurator(ConnectionConfigurator connectionConfigurator) {
        mConnectionConfigurator = connectionConfigurator;
    }

    public int getAllowedRetriesCount() {
        return ALLOWED_RETRIES_COUNT;
    }

    /**
     * The user agent the HTTP connections send unless a ConnectionConfigurator sets another.
     */
    public String getUserAgent() {
        return System.getProperty("http.agent");
    }

    /**
     * What the backend is told about the device with every request.
     */
    public synchronized Map<String, String> getUserAgentData() {
        if (mUserAgentData == null) {
            Map<String, String> data = new LinkedHashMap<String, String>();
            data.put("os", "android");
            data.put("osInfo", Build.VERSION.RELEASE);
            data.put("make", Build.MANUFACTURER);
            data.put("model", Build.MODEL);
            mUserAgentData = Collections.unmodifiableMap(data);
        }
        return mUserAgentData;
    }

    /**
     * On when the "GmApi" log tag is enabled for debug output.
     */
    public boolean isLoggingEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }
}
