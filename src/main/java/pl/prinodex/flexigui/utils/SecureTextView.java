/*
 * Wraps TextView measurement so that any exception thrown during the framework's measure pass ends
 * with a zero-size view instead of propagating.
 */
package pl.prinodex.flexigui.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Workaround for exceptions thrown while measuring in the super class
 */
@SuppressLint("AppCompatCustomView")
public class SecureTextView extends TextView {


    public SecureTextView(Context context) {
        super(context);
    }

    public SecureTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SecureTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private static final String TEXT_VIEW_CRASH_TEST = "TextViewCrash";

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
            // onMeasure must always record a measured size, so the failure path sets 0 by 0. This
            // hides the text but lets the layout pass continue.
            setMeasuredDimension(0, 0);
        }
    }

}
