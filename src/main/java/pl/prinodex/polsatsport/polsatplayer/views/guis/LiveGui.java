/*
 * Full-screen live-stream controls built on MainVideoGuiFull. They add a top bar that
 * setTopBarVisible hides or shows, a watch-live button, and a red seek-bar background. The
 * three-argument constructor runs setViews, setListeners, the sandbox touch hookup and
 * updateSystemUi, in that order. Each position update shows or hides the watch-live button, and
 * the listener from getOnClickListener closes the full player.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.utils.UiUtil;

public class LiveGui extends MainVideoGuiFull {
    private RelativeLayout mTop;
    private ImageView mWatchLive;

    public LiveGui(Context context) {
        this(context, null, null);
    }

    @Override
    public int getId() {
        return R.layout.gui_live;
    }

    /**
     * The base listeners are attached first. mWatchLive must already have been found by setViews,
     * or this line throws.
     */
    @Override
    public void setListeners() {
        super.setListeners();

        this.mWatchLive.setOnClickListener(this.mWatchLiveClickListener);
    }

    /**
     * super.setViews runs first so that the inherited seekBar exists before prepareSeekBar reads
     * its drawable.
     */
    @Override
    public void setViews() {
        super.setViews();

        this.mTop = (RelativeLayout) findViewById(R.id.gui_top);
        this.mWatchLive = (ImageView) findViewById(R.id.video_BottomHud_PlayLive);

        this.prepareSeekBar();
    }

    @Override
    public void setTopBarVisible(boolean isVisible) {
        this.mTop.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void showHud() {

    }

    /**
     * A position within 1000 ms of state.duration counts as live. Example: 59500 of 60000 is live.
     * There the button is hidden. Otherwise the button is
     * made visible.
     */
    @Override
    public void updatePosition(long currentPosition, final long duration) {
        super.updatePosition(currentPosition, duration);

        // Both branches post, so the visibility change runs on the UI thread. The test uses
        // state.duration, not the duration argument.
        if (currentPosition >= state.duration - 1000) {
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGui.this).setVisibility(View.GONE);
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGui.this).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public LiveGui(Context context, GuiState guiState, GuiUpdateCallback guiUpdateCallback) {
        super(context, guiState, guiUpdateCallback);
        this.setViews();
        this.setListeners();
        this.attachSandboxTouchListener();
        this.updateSystemUi();
    }

    /**
     * An unmeasured bar (height 0) is measured with the unspecified (0, 0) spec so that its
     * natural height is returned.
     */
    @Override
    public int getBottomHeight() {
        if (bottomLayout.getMeasuredHeight() == 0) {
            bottomLayout.measure(0, 0);
        }

        return bottomLayout.getMeasuredHeight();
    }

    /**
     * Does nothing if the view has no context; otherwise it closes the full player for the current
     * flexiObject.
     */
    @Override
    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() == null) {
                    return;
                }

                UiUtil.closeFullPlayer(getContext(), LiveGui.this.flexiObject);
            }
        };
    }

    /**
     * Recolours only the background layer of the progress drawable, using SRC_IN, so the unplayed
     * track turns red and keeps its shape. If the drawable is not a LayerDrawable or has no
     * background layer, the exception is printed and the default colour stays.
     */
    private void prepareSeekBar() {
        try {
            LayerDrawable layerDrawable = (LayerDrawable) this.seekBar.getProgressDrawable();
            GradientDrawable gradientDrawable = ((GradientDrawable) layerDrawable.findDrawableByLayerId(android.R.id.background));

            gradientDrawable.setColorFilter(getResources().getColor(R.color.seekbar_live_red), PorterDuff.Mode.SRC_IN);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends onSeek(100), the top of the 0 to 100 range the seek helpers work in.
     */
    private View.OnClickListener mWatchLiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playerEvents.onSeek(100);
        }
    };

    public static ImageView getWatchLive(LiveGui liveGui) {
        return liveGui.mWatchLive;
    }

    @Override
    public boolean isImmersiveUi() {
        return true;
    }
}
