/*
 * A FrameLayout that forces an aspect ratio: it keeps one side from the parent's measure spec,
 * derives the other from ratioX and ratioY, and re-measures with both sides exact. Only the
 * two-argument constructor reads XML attributes; the others keep ratios 1 and 2 with width
 * driving.
 */
package pl.prinodex.polsatsport.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import pl.prinodex.polsatsport.R;

public class SquareLayout extends FrameLayout {

    private static final String TAG = "SquareLayout";

    public float ratioX = 1f;
    public float ratioY = 2;
    private static final int DIMEN_X = 0;
    private static final int DIMEN_Y = 1;

    /**
     * DIMEN_X keeps the width and computes the height; any other value keeps the height.
     */
    private int mDimension = DIMEN_X;

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SquareLayout,
                0, 0);

        try {
            ratioX = a.getFloat(R.styleable.SquareLayout_ratio_x, 1);
            ratioY = a.getFloat(R.styleable.SquareLayout_ratio_y, 2);
            mDimension = a.getInt(R.styleable.SquareLayout_dimension, DIMEN_X);
        } finally {
            a.recycle();
        }
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The spec mode is ignored, so an AT_MOST or UNSPECIFIED size is treated as exact. The
        // second onMeasure replaces this first result.
        super.onMeasure(widthSpec, heightSpec);
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int exactWidthSpec;
        int exactHeightSpec;
        // Keep one side and derive the other one from the ratio
        if (mDimension == DIMEN_X) {
            exactWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            // With 1:2, width 300 gives height 600; with ratioX 3 and ratioY 2, width 301 gives
            // 200.67, truncated to 200.
            exactHeightSpec = MeasureSpec.makeMeasureSpec((int) (width * ratioY / ratioX), MeasureSpec.EXACTLY);

        } else {
            // For example, height 600 with ratioX 1 and ratioY 2 gives width 300.
            exactWidthSpec = MeasureSpec.makeMeasureSpec((int) (ratioX * height / ratioY), MeasureSpec.EXACTLY);
            exactHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(exactWidthSpec, exactHeightSpec);
        invalidate();

    }
}
