/*
 * Each call looks the preferences file up again through the application context, so no handle is
 * cached and nothing needs setting up first.
 */
package pl.prinodex.polsatsport.player.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

import pl.prinodex.polsatsport.base.PolsatApplication;

/**
 * The player's settings, kept in the Constants.SHARED_PREFERENCES_SETTINGS_NAME file. Before the
 * application exists reads give the default and writes are dropped.
 */
public class SharedPreferencesUtils {

    private static SharedPreferences getPreferences() {
        Context context = PolsatApplication.getAppContext();
        return context == null ? null
                : context.getSharedPreferences(Constants.SHARED_PREFERENCES_SETTINGS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = getPreferences();
        // The default also comes back when the key is missing. A key stored under another type
        // makes SharedPreferences throw ClassCastException.
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    public static void storeBoolean(String key, boolean value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // apply makes the value readable at once and writes the file in the background, so a
            // failed write is never reported.
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public static void storeString(String key, String value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // A null value removes the key, so a later getString gives the default.
            preferences.edit().putString(key, value).apply();
        }
    }
}
