/*
 * Displays an advert image with a close button and counts down the advert's display time. The
 * Ad-taking constructor stores the advert, size percentage and host callback. init then inflates
 * the layout, wires the clicks, sizes and loads the image, and starts a one-second timer. Closing
 * or expiry marks the Ad as shown and asks the host to hide the overlay, while the host's reported
 * size drives rescaling.
 */
package pl.prinodex.overlayadvert;

import android.content.Context;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.AdUtil;

public class OverlayView extends LinearLayout {
    /**
     * Opens the advert target and reports the click. mAd is set here because listeners are
     * attached only after init passes its null check.
     */
    private View.OnClickListener mOverlayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AdUtil.proceedToWwW(mAd.getUrl(), getContext());
            AdUtil.sendAdvertHit(mAd.getOnClickedUrl());
        }
    };

    /**
     * Closing early also marks the Ad as shown and cancels the countdown, so onFinish cannot call
     * hide a second time.
     */
    private View.OnClickListener mCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOverlayInterface != null) {
                mOverlayInterface.hide();
            }
            mAd.setState(Ad.STATE.SHOWN);
            cancel();
        }
    };

    private SimpleDraweeView mOverlay;
    private Button mClose;
    private Ad mAd;
    private OverlayInterface mOverlayInterface;

    private float percentOfScreenWidth;
    private CountDownTimer mOverlayTimer;

    public OverlayView(Context context, Ad ad, float percentOfScreenWidth, OverlayInterface overlayInterface) {
        super(context);
        mAd = ad;
        mOverlayInterface = overlayInterface;
        this.percentOfScreenWidth = percentOfScreenWidth;
        init();
    }


    /**
     * These layout constructors leave mAd null, so init returns at once and no child views or
     * timer are created.
     */
    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Counts down the Ad's duration in seconds with one tick per second, and each tick writes the
     * remaining seconds back into the Ad. For example, duration 10 with 7400 ms left gives
     * remaining 7, elapsed 3, stored 7, so a later timer for the same Ad resumes from 7.
     */
    private CountDownTimer createTimer() {
        final int duration = mAd.getDuration();
        CountDownTimer countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onFinish() {
                mAd.setState(Ad.STATE.SHOWN);

                if (mOverlayInterface != null) {
                    mOverlayInterface.hide();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                int remainingSecs = (int) (millisUntilFinished / 1000);
                int elapsedSecs = duration - remainingSecs;
                if(mAd != null) {
                    mAd.setDuration(duration - elapsedSecs);
                }
            }
        };
        return countDownTimer;
    }

    private void init() {
        if (mAd == null) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View container = inflater.inflate(R.layout.overlay, this, false);
        addView(container);
        setViews();
        prepareImage();


        // The timer is created on the main looper, so its callbacks run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mOverlayTimer = createTimer();
                mOverlayTimer.start();
            }
        });


    }

    /**
     * Picks the loader by file suffix, ignoring case: jpg and png load as still images, gif gets
     * an autoplaying controller, and any other suffix leaves the view empty.
     */
    private void prepareImage() {
        final String imgSource = mAd.getImageSource();
        if (imgSource.toLowerCase().endsWith("jpg") || imgSource.toLowerCase().endsWith("png")) {
            mOverlay.setImageURI(imgSource);

        } else if (imgSource.toLowerCase().endsWith("gif")) {
            final AbstractDraweeController controller = ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                    .setUri(imgSource)
                    .setAutoPlayAnimations(true)).build();
            mOverlay.setController(controller);

        }

    }


    private void setViews() {
        mOverlay = (SimpleDraweeView) findViewById(R.id.overlay);

        mClose = (Button) findViewById(R.id.player_OverlayCloseButton);
        updateSize();
        mOverlay.setOnClickListener(mOverlayClickListener);
        mClose.setOnClickListener(mCloseClickListener);
    }

    public void onEmitted() {
        AdUtil.sendAdvertHit(mAd.getOnEmittedUrl());
    }


    /**
     * Nulling the field makes repeated calls harmless.
     */
    public void cancel() {
        if (mOverlayTimer != null) {
            mOverlayTimer.cancel();
        }
        mOverlayTimer = null;
    }

    /**
     * A non-zero percentage sets the width to that share of the host's current width and keeps the
     * Ad's aspect ratio. For example, 25 of 1920 gives 480 px, and a 300x100 Ad then gets height
     * 160. Otherwise the Ad's own size is used in pixels.
     */
    public void updateSize() {
        if (mAd == null) {
            return;
        }

        LayoutParams linearParams;
        if (percentOfScreenWidth != 0) {
            float imgWidthPercentageOfScreenWidth = percentOfScreenWidth;
            int imgWidthPx = (int) (mOverlayInterface.getCurrentSize()[0] * (imgWidthPercentageOfScreenWidth / 100));
            int imgHeightPx = (int) (imgWidthPx / ((float) mAd.getWidth() / (float) mAd.getHeight()));

            linearParams = new LayoutParams(imgWidthPx, imgHeightPx);

        } else {
            linearParams = new LayoutParams(mAd.getWidth(), mAd.getHeight());
        }

        mOverlay.setLayoutParams(linearParams);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateSize();
    }

    /**
     * hide is called on close or expiry, and the first element of getCurrentSize is read as the
     * width.
     */
    public interface OverlayInterface {
        void hide();

        int[] getCurrentSize();
    }
}
