/*
 * Answers screen questions for layout code: the tablet flag from resources, the real and system
 * display sizes, and the window size in multi-window mode. Calls that rely on API 24 features fall
 * back to system values or false on older releases or with a null activity.
 */
package pl.prinodex.flexigui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import pl.prinodex.flexigui.R;

public class Screen {
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Calculate the real screen size
     *
     * @param context You live screen Context
     * @return Array with two int
     * ```
     * return[0] - screen width
     * return[1] - screen height
     * ```
     */
    public static int[] getRealScreenSize(Context context) {
        Point size = new Point();
        int screenWidth = 0;
        int screenHeight = 0;
        try {
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        } catch (NoSuchMethodError e) {
        }
        return new int[]{screenWidth, screenHeight};
    }

    public static int getScreenHeight() {
        // Read from system resources, so it describes the whole display rather than this app's
        // window.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Support multi-window mode
     *
     * @param activity - only for API>=24
     */
    public static int getActivityScreenHeight(Activity activity) {
        int screenHeight = getScreenHeight();
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Only in multi-window mode on API 24 or later does the size come from the window
                // manager's display instead of the system metrics.
                if (activity.isInMultiWindowMode()) {
                    Point size = new Point();
                    ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
                    screenHeight = size.y;
                }
            }
        }
        return screenHeight;
    }

    public static int getActivityScreenWidth(Activity activity) {
        int screenWidth = getScreenWidth();
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (activity.isInMultiWindowMode()) {
                    Point size = new Point();
                    ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
                    return size.x;
                }
            }
        }
        return screenWidth;
    }

    /**
     * Returns false for a null activity or below API 24, the level where multi-window mode first
     * exists.
     */
    public static boolean isMultiWindowActive(Activity activity) {
        if (activity != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                return activity.isInMultiWindowMode();
        return false;
    }

    public static boolean isLandscape(Context context) {
        if (context == null)
            return false;
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
