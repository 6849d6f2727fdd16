// Stand-in for the unserved font-scaling library (com.vn.fa.font): TextViewUtil.scaleUp sets a
// TextView's text size to origin * scale pixels.
package com.vn.fa.font;

import android.util.TypedValue;
import android.widget.TextView;

public final class TextViewUtil {

    private TextViewUtil() {
    }

    public static void scaleUp(TextView textView, float originSizePx, float scale) {
        if (textView == null || originSizePx <= 0f || scale <= 0f) {
            return;
        }
        float size = originSizePx * scale;
        if (textView.getTextSize() != size) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
