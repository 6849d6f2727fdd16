/*
 * Scrolls a line of text sideways as a ticker by giving TextView a linear Scroller, whose progress
 * drives the scroll position. Each pass covers the measured width of mRealText plus one separator
 * and lasts that width times speed, in milliseconds. In continuous mode the view posts itself as a
 * Runnable to start the next pass, and onLayout starts one whenever the Scroller is idle.
 * setBreakingNewsText must set mRealText before a pass runs with non-empty text, since scroll
 * measures that field.
 */
package pl.prinodex.polsatsport.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import pl.prinodex.polsatsport.R;

public class ScrollingTextView extends CustomTextView implements Runnable {
    private static final float DEFAULT_SPEED = 8F;

    public static final String SEPARATOR_BREAKING_NEWS = "         |         ";

    private Scroller scroller;
    private float speed = DEFAULT_SPEED;
    private boolean continuousScrolling = false;
    private CharSequence mRealText;
    private int duration;

    private Runnable scrollRunnable;

    public ScrollingTextView(Context context) {
        super(context);
        setup(context);
    }

    public ScrollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private int getSeparatorWidth(Paint paint) {
        Rect textBounds = new Rect();
        paint.getTextBounds("I" + SEPARATOR_BREAKING_NEWS + "I", 0, 21, textBounds);

        Rect testBounds = new Rect();
        paint.getTextBounds("II", 0, 2, testBounds);

        return textBounds.width() - testBounds.width();
    }

    private void scroll() {
        if (getText().length() <= 0) {
            return;
        }

        Rect bounds = new Rect();
        Paint textPaint = getPaint();

        textPaint.getTextBounds(mRealText.toString(), 0, mRealText.length(), bounds);
        int separatorWidth = getSeparatorWidth(textPaint);
        int width = bounds.width() + separatorWidth;
        // Example: 500 px of text plus a 60 px separator gives width 560, and at speed 8 a pass of
        // 4480 ms in which scrollX runs from 0 to 560.
        duration = (int)(width * speed);
        scroller.startScroll(0, 0, width, 0, duration);

        if (continuousScrolling) {
            postDelayed(this, duration);
        }

        if (scrollRunnable != null) {
            scrollRunnable.run();
        }
    }

    private void setup(Context context) {
        // The resource value replaces DEFAULT_SPEED for every instance built through these
        // constructors.
        this.speed  = (float)context.getResources().getInteger(R.integer.speed_scroll_text_view_pilne);
        this.scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isContinuousScrolling() {
        return continuousScrolling;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A pass starts only when none is running, so a relayout during a pass does not reset it.
        if (scroller.isFinished() && continuousScrolling) {
            scroll();
        }
    }

    @Override
    public void run() {
        if (continuousScrolling) {
            // Drops earlier pending posts, then starts a pass and schedules the next one after its
            // duration.
            removeCallbacks(this);
            scroll();
            postDelayed(this, duration);
        } else {
            // Reached when continuous mode was turned off after a post was queued; it stops the
            // current pass.
            scroller.abortAnimation();
        }
    }

    public void setBreakingNewsText(CharSequence plainText, CharSequence fakeText) {
        // Stops any running or scheduled pass first, so the new text does not carry over the old
        // offset or timing. plainText is measured, while fakeText is what the view shows.
        removeCallbacks(this);
        if (scroller != null) {
            scroller.abortAnimation();
        }
        this.mRealText = plainText;
        setText(fakeText);
    }

    public void setContinuousScrolling(boolean value) {
        continuousScrolling = value;
        if (!continuousScrolling) {
            scroller.abortAnimation();
            removeCallbacks(this);
        } else {
            scroll();
        }
    }

    public void setScrollRunnable(Runnable runnable) {
        this.scrollRunnable = runnable;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public final void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }


}
