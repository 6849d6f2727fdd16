package pl.prinodex.flexigui.utils;

import android.content.res.Resources;

public class Measures {

    /**
     * Uses the display density of the whole system, so no context is needed. 68 dp at density
     * 2.0 gives 136 px.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Left margin for a widget centred on the requested point, kept inside the given width.
     * Example: 108 requested, half size 50, width 1080 gives 58; 10 requested gives 0, and 1075
     * gives 980.
     */
    public static int intelligentMargin(int requestedMargin, int halfWidgetSize, int width) {
        int margin = requestedMargin - halfWidgetSize;
        int maxMargin = width - 2 * halfWidgetSize;
        if (margin > maxMargin) {
            margin = maxMargin;
        }
        return margin < 0 ? 0 : margin;
    }
}
