/*
 * Displays one ad image and times how long it is shown. setAd replaces the children with a 100 dp
 * image loaded through Fresco and makes the whole view clickable. showAdWithFixedDuration then
 * marks the ad ON_AIR, reports the emission hit and starts the single countdown held in mTimer.
 * When that countdown finishes, it marks the ad SHOWN and calls the delegate's onEnd.
 */
package pl.prinodex.flexigui.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.AdUtil;
import pl.prinodex.flexigui.utils.Measures;

public class SwirlyView extends LinearLayout implements View.OnClickListener {

    public interface SwirlyInterface {
        void onStart();

        void onEnd();
    }

    private View mLoadingView;
    private Ad mAd;
    private SwirlyInterface mSwirlyInterface;
    private CountDownTimer mTimer;

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


    /**
     * Duration is in seconds with one-second ticks. A duration of 5 gives a 5000 ms countdown,
     * after which the ad is marked SHOWN and onEnd runs if a delegate is set.
     */
    private CountDownTimer createTimer() {
        int duration = mAd.getDuration();
        return new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mAd.setState(Ad.STATE.SHOWN);
                if (mSwirlyInterface != null) {
                    mSwirlyInterface.onEnd();
                }
            }
        };
    }

    private void onEmitted() {
        AdUtil.sendAdvertHit(mAd.getOnEmittedUrl());
    }

    public SwirlyView(Context context) {
        super(context);
    }

    public void injectCustomLoading(View loading) {
        mLoadingView = loading;
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mLoadingView.setLayoutParams(layoutParams);
        // The loading view is added alongside any existing children, and the next setAd removes it
        // again through removeAllViews.
        addView(mLoadingView);
        setOrientation(VERTICAL);
    }

    @Override
    public void onClick(View v) {
        // Needs an ad stored by setAd; the click hit is sent before the ad's URL is opened.
        AdUtil.sendAdvertHit(mAd.getOnClickedUrl());
        AdUtil.proceedToWwW(mAd.getUrl(), getContext());
    }

    public void setAd(Ad ad) {
        if (ad == null) {
            return;
        }
        // Cancelling first stops a countdown started for the previous ad from marking it SHOWN or
        // calling onEnd after the switch.
        cancelTimer();
        mAd = ad;
        removeAllViews();
        SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
        draweeView.setLayoutParams(new FrameLayout.LayoutParams(Measures.dpToPx(100), Measures.dpToPx(100)));
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(mAd.getImageSource())
                .setAutoPlayAnimations(true)
                .build();
        draweeView.setController(controller);
        addView(draweeView);
        setOnClickListener(this);
        setOrientation(VERTICAL);
    }

    /**
     * Does nothing until setAd has stored an ad. The delegate must be non-null because onStart is
     * called on it directly, and it stays stored for the countdown's onEnd.
     */
    public void showAdWithFixedDuration(SwirlyInterface delegate) {
        if (mAd == null) {
            return;
        }
        mAd.setState(Ad.STATE.ON_AIR);
        mSwirlyInterface = delegate;
        mSwirlyInterface.onStart();
        onEmitted();
        // Replaces any running countdown so only the newest one can call onEnd.
        cancelTimer();
        mTimer = createTimer();
        mTimer.start();
    }

    public SwirlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwirlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
