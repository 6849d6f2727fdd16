package pl.prinodex.polsatsport.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.utils.Constants;

/**
 * Counters kept per ad type, in their own preferences file. Needs PolsatApplication.onCreate to
 * have run before first use, because it opens the file with the application context.
 */
public class PolsatSharePreference {

    private static final String PREF_NAME = "PREF_AD_COUNTERS";
    private static final String KEY_COUNT_APP_START = "COUNT_APP_START_";

    private static PolsatSharePreference sInstance;

    private final SharedPreferences mPreferences;

    private PolsatSharePreference(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PolsatSharePreference getInstance() {
        if (sInstance == null) {
            sInstance = new PolsatSharePreference(PolsatApplication.getAppContext());
        }
        return sInstance;
    }

    /**
     * Adds one to the app-start counter of the given ad type, stored under
     * "COUNT_APP_START_" + the type's name and starting from 0.
     */
    public synchronized void saveCountAppStart(Constants.AdType adType) {
        String key = KEY_COUNT_APP_START + adType.name();
        int count = mPreferences.getInt(key, 0);
        mPreferences.edit().putInt(key, count + 1).apply();
    }
}
