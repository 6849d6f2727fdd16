package pl.prinodex.polsatsport.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import pl.prinodex.polsatsport.R;

/**
 * Image view whose height follows its measured width in the aspectRatioWidth:aspectRatioHeight
 * proportion. Both attributes default to 1, which makes the view square.
 */
public class FixedAspectRatioImageView extends AppCompatImageView {

    private float aspectRatioWidth = 1f;
    private float aspectRatioHeight = 1f;

    public FixedAspectRatioImageView(Context context) {
        super(context);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioImageView, defStyleAttr, 0);
        try {
            // getFloat also accepts integer values, so both "16" and "16.0" work in XML.
            aspectRatioWidth = a.getFloat(R.styleable.FixedAspectRatioImageView_aspectRatioWidth, 1f);
            aspectRatioHeight = a.getFloat(R.styleable.FixedAspectRatioImageView_aspectRatioHeight, 1f);
        } finally {
            a.recycle();
        }

        // A zero or negative side would divide by zero or give a negative height.
        if (aspectRatioWidth <= 0 || aspectRatioHeight <= 0) {
            aspectRatioWidth = 1f;
            aspectRatioHeight = 1f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is kept as measured and the height derived from it. Example: width 320 with
        // 16:9 gives height 180, truncated by the int cast.
        int width = getMeasuredWidth();
        int height = (int) (width * aspectRatioHeight / aspectRatioWidth);
        setMeasuredDimension(width, height);
    }
}
