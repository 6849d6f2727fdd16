// Stand-in for the unserved spotlight (guided tour) library fork: Utils.pxToDp converts pixels to
// dp with the display density.
package com.wooplr.spotlight.utils;

import android.content.res.Resources;

public final class Utils {

    private Utils() {
    }

    public static int pxToDp(int px) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(px / (density > 0f ? density : 1f));
    }
}
