package pl.prinodex.polsatsport.player.Utilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Surface;

import pl.prinodex.polsatsport.base.PolsatApplication;

/**
 * Screen helpers for the player. The methods without a context read the application resources,
 * or the system ones before the application exists, so they follow the current orientation.
 */
public class ScreenUtils {

    /**
     * Smallest width in dp from which a device counts as a tablet (the sw600dp resource bucket).
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private static Resources getResources() {
        Context context = PolsatApplication.getAppContext();
        return context != null ? context.getResources() : Resources.getSystem();
    }

    /**
     * dp to pixels at the screen density, rounded: 60 dp at density 3 gives 180.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Width in pixels of the display area the app gets, in the current orientation.
     */
    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Decided by the smallest width, so the answer is the same in both orientations.
     */
    public static boolean isTablet() {
        return getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isOrientationLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Whole display in pixels including system bars, as {width, height} in the current
     * orientation. Without an activity the display metrics are used.
     */
    public static int[] getRealScreenSize(Activity activity) {
        if (activity == null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            return new int[]{metrics.widthPixels, metrics.heightPixels};
        }
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }

    /**
     * Configuration.ORIENTATION_* of the context; a null context reads the application.
     */
    public static int getContextOrientation(Context context) {
        Resources resources = context != null ? context.getResources() : getResources();
        return resources.getConfiguration().orientation;
    }

    /**
     * Surface.ROTATION_* of the display the activity is on; ROTATION_0 without an activity.
     */
    public static int getRotation(Activity activity) {
        if (activity == null) {
            return Surface.ROTATION_0;
        }
        return activity.getWindowManager().getDefaultDisplay().getRotation();
    }

    /**
     * True for ROTATION_90 and ROTATION_270, the landscape rotations of a phone-shaped device.
     */
    public static boolean isLandscapeRotation(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    /**
     * True when the display turned from one rotation to another of the same orientation (a 180°
     * flip, 90 to 270 or 0 to 180). Such a turn brings no configuration change.
     */
    public static boolean isRotateSameOrientation(int previousRotation, int rotation) {
        return previousRotation != rotation
                && isLandscapeRotation(previousRotation) == isLandscapeRotation(rotation);
    }
}
