package pl.prinodex.polsatsport.polsatplayer.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

import androidx.fragment.app.Fragment;

import pl.prinodex.polsatsport.base.PolsatApplication;

/**
 * Screen helpers for the player screens and the fragments that host it. Sizes are in pixels as
 * {width, height} in the current orientation.
 */
public class ScreenUtils {

    /**
     * Smallest width in dp from which the tablet layouts are used (the sw600dp resource bucket).
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    /**
     * Tablet layouts need the fragment's own window to be at least tablet-wide, so a tablet in a
     * narrow multi-window pane gets the phone layout. A detached fragment falls back to the
     * device check.
     */
    public static boolean needUseTabletLayout(Fragment fragment) {
        if (fragment == null || fragment.getContext() == null) {
            return PolsatApplication.isTablet();
        }
        return fragment.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    /**
     * Size of the window of the fragment's activity; the display without an activity.
     */
    public static int[] getScreenSize(Fragment fragment) {
        return getScreenSize(fragment == null ? null : fragment.getActivity());
    }

    /**
     * Size of the activity's window without the system bars. In multi-window this is the pane.
     */
    public static int[] getScreenSize(Activity activity) {
        if (activity == null) {
            return new int[]{getScreenWidth(), getScreenHeight()};
        }
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return new int[]{size.x, size.y};
    }

    /**
     * Width of the whole display from the system resources, not this app's window.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Width of the display area given to the context's window.
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return getScreenWidth();
        }
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return getScreenHeight();
        }
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Configuration.ORIENTATION_* of the context, ORIENTATION_UNDEFINED for null.
     */
    public static int getOrientation(Context context) {
        if (context == null) {
            return Configuration.ORIENTATION_UNDEFINED;
        }
        return context.getResources().getConfiguration().orientation;
    }

    /**
     * Whole display including the system bars.
     */
    public static int[] getRealScreenSize(Activity activity) {
        if (activity == null) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            return new int[]{metrics.widthPixels, metrics.heightPixels};
        }
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }

    /**
     * True when the display has a cutout (notch) reaching into the window. Needs Android 9 and a
     * window already attached; before that the answer is false.
     */
    public static boolean hasDisplayCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity.getWindow() == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
