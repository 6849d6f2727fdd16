// Stand-in for the unserved GIF view library: GifImageView, an ImageView that shows GIF bytes.
// setBytes() decodes them with android.graphics.Movie (falling back to the first frame through
// BitmapFactory) and shows the first frame; startAnimation() plays the GIF by drawing its frames
// on a main-thread Handler loop while the view is attached.
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressWarnings("deprecation")
public class GifImageView extends ImageView {

    private static final long FRAME_DELAY_MS = 40;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            drawFrame();
            if (animating && isAttachedToWindow() && movie != null && movie.duration() > 0) {
                handler.postDelayed(this, FRAME_DELAY_MS);
            }
        }
    };

    private Movie movie;
    private Bitmap frame;
    private boolean animating;
    private long animationStart;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Decodes the GIF bytes and shows the first frame; a running animation continues with them. */
    public void setBytes(byte[] bytes) {
        movie = null;
        frame = null;
        if (bytes == null || bytes.length == 0) {
            setImageBitmap(null);
            return;
        }
        Movie decoded = null;
        try {
            decoded = Movie.decodeByteArray(bytes, 0, bytes.length);
        } catch (RuntimeException ignored) {
            // Movie unavailable on this platform: first frame only
        }
        if (decoded != null && decoded.width() > 0 && decoded.height() > 0) {
            movie = decoded;
            frame = Bitmap.createBitmap(decoded.width(), decoded.height(), Bitmap.Config.ARGB_8888);
            animationStart = SystemClock.uptimeMillis();
            drawFrame();
            setImageBitmap(frame);
            if (animating) {
                restartLoop();
            }
        } else {
            setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    /** Plays the GIF given to setBytes (if it has more than one frame). */
    public void startAnimation() {
        animating = true;
        animationStart = SystemClock.uptimeMillis();
        restartLoop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating) {
            restartLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(frameLoop);
        super.onDetachedFromWindow();
    }

    private void restartLoop() {
        handler.removeCallbacks(frameLoop);
        if (isAttachedToWindow()) {
            handler.post(frameLoop);
        }
    }

    private void drawFrame() {
        Movie current = movie;
        Bitmap target = frame;
        if (current == null || target == null) {
            return;
        }
        int duration = current.duration();
        int time = duration > 0 ? (int) ((SystemClock.uptimeMillis() - animationStart) % duration) : 0;
        current.setTime(time);
        target.eraseColor(0);
        current.draw(new Canvas(target), 0, 0);
        invalidate();
    }
}
