/*
 * Wraps device and app-state lookups behind one Context. It removes repeated segments from
 * slash-separated paths, reads whitespace-free hardware and manufacturer names and the OS release,
 * and checks for an active network. It also persists the enabled flag, last id, last URL and
 * storage days in one private SharedPreferences file. Each stored value is an independent key
 * whose getter falls back to its own default when nothing was saved.
 */
package pl.prinodex.gemiusprismclient;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class GemiusPrismUtils
{
    /**
     * Needed by every preference method and by isGemiusPrismOffline.
     */
    private Context mContext;

    private String mTag = GemiusPrismUtils.class.getSimpleName();

    private boolean mShowDebug;
    private String GEMIUS_PRISM_PREFERENCES_NAME                    =   "GemiusPrismIplaPreferences";
    private final String GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE=   "gemius_prism_enabled_state";
    private final String GEMIUS_PRISM_PREFERENCES_LAST_URL          =   "gemius_prism_last_url";
    private final String GEMIUS_PRISM_PREFERENCES_LAST_ID           =   "gemius_prism_last_id";
    private final String GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS =   "gemius_prism_last_storage_days";

    private final int DEFAULT_STORAGE_DAYS = 7;

    public GemiusPrismUtils(Context context)
    {
        mContext        = context;
        // Copied once at construction, so later changes to GemiusPrismClient.DEBUG_MODE are not
        // seen by this instance.
        mShowDebug      = GemiusPrismClient.DEBUG_MODE;
    }

    /**
     * Handles only the first segment found doubled in a row: every copy of it except the earliest
     * is dropped, while other repeats stay. For example, "a/b/b/c" becomes "a/b/c", and "b/a/b/b"
     * becomes "b/a" because the doubled "b" is traced back to index 0. A path with no adjacent
     * duplicate is returned unchanged, and null gives null.
     */
    public String deleteMultiplePart(String path) {

        if(path == null)
            return null;

        // String.split drops trailing empty pieces, so a trailing slash is lost whenever the path
        // gets rebuilt.
        String[] separated      = path.split("/");
        String cutStr           = "";
        int pos = -1;

        for(int i = 0; i < separated.length; i++) {

            if(i >= 1 && pos == -1 && separated[i].equals(separated[i -1]))
                pos = i - 1;
        }

        if(pos == -1)
            return path;

        // Moves pos to the earliest index holding the same segment, so that copy is the one kept.
        for(int i = 0; i < pos; i++) {

            if(separated[i].equals(separated[pos])) {
                pos = i;
                break;
            }
        }

        for(int i = 0; i < separated.length; i++) {

            // The first segment opens the result without a leading slash, and each later kept
            // segment adds its own separator.
            if(i == 0)
                cutStr = separated[i];
            else {
                if(i != pos && separated[i].equals(separated[pos]))
                    continue;

                cutStr += "/" + separated[i];
            }
        }

        return cutStr;
    }

    public String getHardware() {

        // \\s strips all whitespace, so inner spaces are removed as well as outer ones.
        return Build.HARDWARE.replaceAll("\\s","");
    }

    public String getVendor() {

        return Build.MANUFACTURER.replaceAll("\\s","");
    }

    public String getOperatingSystemVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public boolean isGemiusPrismEnabled()
    {
        final SharedPreferences feedsPrefs      = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to enabled when nothing has been stored.
        boolean isEnabled                       = feedsPrefs.getBoolean(GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE, true);

        return isEnabled;
    }

    public void setGemiusPrismLastEnabledState(boolean isEnabled)
    {
        final SharedPreferences feedsPrefs      = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor   = feedsPrefs.edit();

        editor.putBoolean(GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE, isEnabled);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getter already sees the new value.
        editor.apply();
    }

    public String getGemiusPrismLastId()
    {
        final SharedPreferences feedsPrefs      = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // null until an id has been stored.
        String id                               = feedsPrefs.getString(GEMIUS_PRISM_PREFERENCES_LAST_ID, null);

        return id;
    }

    public void setGemiusPrismLastId(String id)
    {
        final SharedPreferences feedsPrefs      = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor   = feedsPrefs.edit();

        editor.putString(GEMIUS_PRISM_PREFERENCES_LAST_ID, id);
        editor.apply();
    }

    public String getGemiusPrismLastUrl()
    {
        final SharedPreferences feedsPrefs      = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // null until a URL has been stored.
        String url                              = feedsPrefs.getString(GEMIUS_PRISM_PREFERENCES_LAST_URL, null);

        return url;
    }

    public void setGemiusPrismLastUrl(String url)
    {
        final SharedPreferences feedsPrefs      = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor   = feedsPrefs.edit();

        editor.putString(GEMIUS_PRISM_PREFERENCES_LAST_URL, url);
        editor.apply();
    }

    public int getGemiusPrismLastStorageDays()
    {
        final SharedPreferences feedsPrefs      = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Falls back to DEFAULT_STORAGE_DAYS, which is 7, when no value has been stored.
        int days                                = feedsPrefs.getInt(GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS, DEFAULT_STORAGE_DAYS);

        return days;
    }

    public void setGemiusPrismLastStorageDays(int days)
    {
        final SharedPreferences feedsPrefs      = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor   = feedsPrefs.edit();

        editor.putInt(GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS, days);
        editor.apply();
    }

    /**
     * Starts as offline and stays offline if the lookup throws; it reports online only when an
     * active network exists and says it is connected.
     */
    public synchronized boolean isGemiusPrismOffline() {

        boolean isOffline = true;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            isOffline = !(activeNetwork != null && activeNetwork.isConnected());
        }
        catch(Throwable ex){
            ex.printStackTrace();
        }

        return isOffline;
    }
}
