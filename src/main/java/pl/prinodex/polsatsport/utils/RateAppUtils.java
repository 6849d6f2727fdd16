package pl.prinodex.polsatsport.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import pl.prinodex.polsatsport.base.PolsatApplication;

/**
 * State of the rate-app prompt, kept in its own preferences file: launch and crash counters and
 * whether the prompt is switched off. Every method except rateApp does nothing before
 * PolsatApplication.onCreate has set the application context.
 */
public class RateAppUtils {

    private static final String PREF_NAME = "PREF_RATE_APP";
    private static final String KEY_LAUNCH_COUNT = "LAUNCH_COUNT";
    private static final String KEY_CRASH_COUNT = "CRASH_COUNT";
    private static final String KEY_DIALOG_DISABLED = "DIALOG_DISABLED";

    /** Launches counted since the last reset before the prompt is due. */
    private static final int LAUNCHES_BEFORE_PROMPT = 5;

    private static final String MARKET_URL = "market://details?id=";
    private static final String WEB_URL = "https://play.google.com/store/apps/details?id=";

    public static void incrementAppLaunchCount() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) return;
        preferences.edit().putInt(KEY_LAUNCH_COUNT, preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
    }

    /**
     * Called from the uncaught-exception handler, just before the process dies, so it writes
     * synchronously.
     */
    public static void incrementCrashCount() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) return;
        preferences.edit().putInt(KEY_CRASH_COUNT, preferences.getInt(KEY_CRASH_COUNT, 0) + 1).commit();
    }

    /**
     * Both counters start again from 0.
     */
    public static void remindMeLater() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) return;
        preferences.edit().putInt(KEY_LAUNCH_COUNT, 0).putInt(KEY_CRASH_COUNT, 0).apply();
    }

    /**
     * The prompt is due when it is not switched off, enough launches were counted since the last
     * reset and no crash was counted.
     */
    public static boolean isDialogDue() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) return false;
        return !preferences.getBoolean(KEY_DIALOG_DISABLED, false)
                && preferences.getInt(KEY_LAUNCH_COUNT, 0) >= LAUNCHES_BEFORE_PROMPT
                && preferences.getInt(KEY_CRASH_COUNT, 0) == 0;
    }

    public static void disableDialog() {
        SharedPreferences preferences = getPreferences();
        if (preferences == null) return;
        preferences.edit().putBoolean(KEY_DIALOG_DISABLED, true).apply();
    }

    /**
     * Opens this app's store page in the store app, or in a browser when no store app is
     * installed.
     */
    public static void rateApp(Context context) {
        if (context == null) return;
        String packageName = context.getPackageName();
        try {
            context.startActivity(storeIntent(context, MARKET_URL + packageName));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(storeIntent(context, WEB_URL + packageName));
            } catch (ActivityNotFoundException ignored) {
                // Neither a store app nor a browser is installed.
            }
        }
    }

    private static Intent storeIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The store page opens as its own task and stays out of this app's back stack.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (!(context instanceof Activity)) {
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        intent.addFlags(flags);
        return intent;
    }

    private static SharedPreferences getPreferences() {
        Context context = PolsatApplication.getAppContext();
        if (context == null) return null;
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
