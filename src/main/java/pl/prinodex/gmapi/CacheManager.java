package pl.prinodex.gmapi;

import android.text.TextUtils;

import com.thetransactioncompany.jsonrpc2.client.RawResponse;
import com.thetransactioncompany.jsonrpc2.client.RawResponseInspector;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * In-memory cache of JSON-RPC results, kept as long as the backend's Cache-Control max-age
 * allows. Licence results are never kept: every licence is asked from the backend.
 */
public class CacheManager {

    private static volatile CacheManager sInstance;

    private final Map<String, Entry> mEntries = new HashMap<String, Entry>();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        if (sInstance == null) {
            synchronized (CacheManager.class) {
                if (sInstance == null) {
                    sInstance = new CacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * True when a result is kept for the key and has not expired. An expired one is dropped.
     */
    public synchronized boolean isInCache(String key) {
        Entry entry = mEntries.get(key);
        if (entry == null) {
            return false;
        }
        if (System.currentTimeMillis() >= entry.expiresAt) {
            mEntries.remove(key);
            return false;
        }
        return true;
    }

    /**
     * The kept result, or null when there is none.
     */
    public synchronized String jsonFromCache(String key) {
        Entry entry = mEntries.get(key);
        return entry == null ? null : entry.json;
    }

    /**
     * An inspector for one call of the method. It reads the HTTP answer and then tells whether
     * the result may be kept.
     */
    public InspectorGadget getInspector(String method, Map<String, Object> params) {
        return new InspectorGadget(method);
    }

    private synchronized void put(String key, String json, long maxAgeMs) {
        Entry entry = new Entry();
        entry.json = json;
        entry.expiresAt = System.currentTimeMillis() + maxAgeMs;
        mEntries.put(key, entry);
    }

    private static class Entry {
        String json;
        long expiresAt;
    }

    public class InspectorGadget implements RawResponseInspector {

        private final String mMethod;
        private long mMaxAgeMs;

        InspectorGadget(String method) {
            mMethod = method;
        }

        @Override
        public void inspect(RawResponse rawResponse) {
            mMaxAgeMs = 0;
            if (rawResponse == null || rawResponse.getStatusCode() != 200) {
                return;
            }
            String cacheControl = getHeader(rawResponse, "Cache-Control");
            if (cacheControl == null) {
                return;
            }
            long maxAge = 0;
            for (String directive : cacheControl.toLowerCase(Locale.ROOT).split(",")) {
                directive = directive.trim();
                if (directive.equals("no-store") || directive.equals("no-cache")) {
                    return;
                }
                if (directive.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(directive.substring("max-age=".length()).trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
            }
            mMaxAgeMs = maxAge * 1000;
        }

        /**
         * True when the answer allowed keeping it and the method is not a licence request.
         */
        public boolean shouldBeCached() {
            return mMaxAgeMs > 0 && !isLicenseMethod(mMethod);
        }

        /**
         * Keeps the result under the key for the time the answer allowed.
         */
        public void setContent(String json, String key) {
            if (shouldBeCached()) {
                put(key, json, mMaxAgeMs);
            }
        }
    }

    /**
     * Header names are matched ignoring case, as HTTP defines them.
     */
    private static String getHeader(RawResponse rawResponse, String name) {
        Map<String, List<String>> headers = rawResponse.getHeaderFields();
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (name.equalsIgnoreCase(header.getKey()) && header.getValue() != null && !header.getValue().isEmpty()) {
                return TextUtils.join(",", header.getValue());
            }
        }
        return null;
    }

    private static boolean isLicenseMethod(String method) {
        return method != null && method.toLowerCase(Locale.ROOT).contains("license");
    }
}
