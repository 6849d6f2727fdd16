package pl.prinodex.polsatsport.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

/**
 * A java.net.CookieStore that survives process restarts. Matching, expiry and lookup are left to
 * the platform's in-memory store; every add and remove is also written to a SharedPreferences
 * file, which is read back into the in-memory store when the object is created.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String PREF_COOKIES = "PREF_HTTP_COOKIES";

    private static final String KEY_URI = "uri";
    private static final String KEY_NAME = "name";
    private static final String KEY_VALUE = "value";
    private static final String KEY_DOMAIN = "domain";
    private static final String KEY_PATH = "path";
    private static final String KEY_EXPIRES_AT = "expiresAt";
    private static final String KEY_SECURE = "secure";
    private static final String KEY_HTTP_ONLY = "httpOnly";
    private static final String KEY_VERSION = "version";

    private final CookieStore mStore;
    private final SharedPreferences mPreferences;

    public PersistentCookieStore(Context context) {
        mStore = new CookieManager().getCookieStore();
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_COOKIES, Context.MODE_PRIVATE);
        loadCookies();
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        mStore.add(uri, cookie);
        String key = keyOf(uri, cookie);
        // A cookie sent with Max-Age 0 is a deletion, so it also leaves the file.
        if (cookie.hasExpired()) {
            mPreferences.edit().remove(key).apply();
        } else {
            mPreferences.edit().putString(key, encode(uri, cookie)).apply();
        }
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        return mStore.get(uri);
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        return mStore.getCookies();
    }

    @Override
    public synchronized List<URI> getURIs() {
        return mStore.getURIs();
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        mPreferences.edit().remove(keyOf(uri, cookie)).apply();
        return mStore.remove(uri, cookie);
    }

    @Override
    public synchronized boolean removeAll() {
        mPreferences.edit().clear().apply();
        return mStore.removeAll();
    }

    /**
     * Restores the saved cookies. Entries that have expired since, or cannot be read, are dropped
     * from the file.
     */
    private void loadCookies() {
        SharedPreferences.Editor editor = mPreferences.edit();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            try {
                JSONObject json = new JSONObject(String.valueOf(entry.getValue()));
                long expiresAt = json.optLong(KEY_EXPIRES_AT, -1);
                if (expiresAt >= 0 && expiresAt <= now) {
                    editor.remove(entry.getKey());
                    continue;
                }
                HttpCookie cookie = new HttpCookie(json.getString(KEY_NAME), json.optString(KEY_VALUE, ""));
                if (json.has(KEY_DOMAIN)) cookie.setDomain(json.getString(KEY_DOMAIN));
                if (json.has(KEY_PATH)) cookie.setPath(json.getString(KEY_PATH));
                cookie.setSecure(json.optBoolean(KEY_SECURE, false));
                cookie.setHttpOnly(json.optBoolean(KEY_HTTP_ONLY, false));
                cookie.setVersion(json.optInt(KEY_VERSION, 0));
                // Max-Age counts from now, so the remaining lifetime is given back.
                cookie.setMaxAge(expiresAt < 0 ? -1 : (expiresAt - now) / 1000);
                String uri = json.optString(KEY_URI, "");
                mStore.add(uri.isEmpty() ? null : new URI(uri), cookie);
            } catch (JSONException | URISyntaxException | IllegalArgumentException e) {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }

    /**
     * One entry per host, name, domain and path: a newer cookie with the same four replaces the
     * older one, as it does in the in-memory store.
     */
    private static String keyOf(URI uri, HttpCookie cookie) {
        String host = uri == null || uri.getHost() == null ? "" : uri.getHost();
        return host + "|" + cookie.getName() + "|" + cookie.getDomain() + "|" + cookie.getPath();
    }

    /**
     * A session cookie (Max-Age -1) is kept without an expiry time and restored as a session
     * cookie again.
     */
    private static String encode(URI uri, HttpCookie cookie) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_URI, uri == null ? "" : uri.toString());
            json.put(KEY_NAME, cookie.getName());
            json.put(KEY_VALUE, cookie.getValue());
            if (cookie.getDomain() != null) json.put(KEY_DOMAIN, cookie.getDomain());
            if (cookie.getPath() != null) json.put(KEY_PATH, cookie.getPath());
            long maxAge = cookie.getMaxAge();
            json.put(KEY_EXPIRES_AT, maxAge < 0 ? -1 : System.currentTimeMillis() + maxAge * 1000);
            json.put(KEY_SECURE, cookie.getSecure());
            json.put(KEY_HTTP_ONLY, cookie.isHttpOnly());
            json.put(KEY_VERSION, cookie.getVersion());
        } catch (JSONException e) {
            // put only fails for non-finite doubles, which are never written here.
        }
        return json.toString();
    }
}
