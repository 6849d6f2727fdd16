// Stand-in for the unserved font-scaling library (com.vn.fa.font): ViewGroupUtil.scaleUp scales
// every TextView in a view tree to its original size times the scale (so repeated calls do not
// compound).
package com.vn.fa.font;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ViewGroupUtil {

    private ViewGroupUtil() {
    }

    public static void scaleUp(View view, float scale) {
        if (view == null) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            TextViewUtil.scaleUp(textView, FontManager.getOriginSize(textView), scale);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleUp(group.getChildAt(i), scale);
            }
        }
    }
}
