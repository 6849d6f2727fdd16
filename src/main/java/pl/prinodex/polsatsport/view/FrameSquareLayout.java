/*
 * Frame layout that forces an aspect ratio on itself: one side comes from the parent's measure
 * spec and the other is derived from widthRatio:heightRatio. mDimension picks which side drives
 * the other. Only the two-argument constructor reads the ratios and mode from XML attributes. The
 * other constructors keep the defaults of 1:2, driven by width. The public ratio fields can also
 * be changed directly before the next measure pass.
 */
package pl.prinodex.polsatsport.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import pl.prinodex.polsatsport.R;

public class FrameSquareLayout extends FrameLayout {

    private static final String TAG = FrameSquareLayout.class.getSimpleName();

    /**
     * DIMEN_X keeps the given width and derives the height; DIMEN_Y keeps the height and derives
     * the width.
     */
    private static final int DIMEN_X = 0;
    private static final int DIMEN_Y = 1;
    public float widthRatio = 1f, heightRatio = 2f;
    private int mDimension = DIMEN_X;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int measuredWidth;
        int measuredHeight;

        if(mDimension == DIMEN_X) {
            measuredWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            // Width 300 with ratios 1:2 gives a height of 300*2/1 = 600; the int cast truncates
            // any fraction.
            measuredHeight = MeasureSpec.makeMeasureSpec((int) ( ((float)width * heightRatio / widthRatio )) , MeasureSpec.EXACTLY);
        }
        else  {
            // Height 600 with ratios 1:2 gives a width of 600*1/2 = 300.
            measuredWidth = MeasureSpec.makeMeasureSpec((int) (((float)height * widthRatio / heightRatio)), MeasureSpec.EXACTLY);
            measuredHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        // Re-measuring with EXACTLY specs makes the children and the final measured size follow
        // the derived dimensions instead of the first pass.
        super.onMeasure(measuredWidth, measuredHeight);
        invalidate();
    }

    public FrameSquareLayout(Context context) {
        super(context);
    }

    public FrameSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);


        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FrameSquareLayout, 0, 0);

        try {
            // Positional indices into the FrameSquareLayout styleable; the defaults match the
            // field initialisers, so missing attributes keep 1:2 driven by width.
            widthRatio =  styledAttributes.getFloat(1, 1);
            heightRatio = styledAttributes.getFloat(2, 2);
            mDimension = styledAttributes.getInt(0, DIMEN_X);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            styledAttributes.recycle();
        }
    }

    /**
     * Does not read the styleable attributes, so XML ratios are ignored when this constructor is
     * used.
     */
    public FrameSquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FrameSquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
