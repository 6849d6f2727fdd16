// Stand-in for the unserved spotlight (guided tour) library fork: PreferencesManager keeps the
// guide's persistent flags in SharedPreferences: "don't show again", and whether the first guide
// line has still to be shown.
package com.wooplr.spotlight.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    private static final String PREFS = "spotlight_guide";
    private static final String KEY_DONT_SHOW_AGAIN = "dont_show_again";
    private static final String KEY_FIRST_SHOW_GUIDE_LINE = "first_show_guide_line";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void dontShowAgain(boolean dontShowAgain) {
        preferences.edit().putBoolean(KEY_DONT_SHOW_AGAIN, dontShowAgain).apply();
    }

    public boolean isDontShowAgain() {
        return preferences.getBoolean(KEY_DONT_SHOW_AGAIN, false);
    }

    /** True until setFirstShowGuildLine() has been called once on this device. */
    public boolean getFirstShowGuildLine() {
        return preferences.getBoolean(KEY_FIRST_SHOW_GUIDE_LINE, true);
    }

    /** Records that the first guide line has been shown. */
    public void setFirstShowGuildLine() {
        preferences.edit().putBoolean(KEY_FIRST_SHOW_GUIDE_LINE, false).apply();
    }
}
