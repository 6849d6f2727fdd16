/*
 * Embedded (not full-screen) live-stream controls built on MainVideoGui. They carry the same
 * watch-live button and red seek-bar background as the full-screen live GUI. The three-argument
 * constructor runs setViews, setListeners, the sandbox touch hookup and then hideSystemUi. The
 * listener from getOnClickListener opens the full player instead of closing it.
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
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.utils.UiUtil;

public class LiveGuiMini extends MainVideoGui {
    private RelativeLayout mTop;
    private ImageView mWatchLive;

    public LiveGuiMini(Context context) {
        this(context, null, null);
    }

    @Override
    public int getId() {
        return R.layout.gui_live_mini;
    }

    /**
     * The base listeners come first; the watch-live button needs setViews to have run already.
     */
    @Override
    public void setListeners() {
        super.setListeners();

        this.mWatchLive.setOnClickListener(this.mWatchLiveClickListener);
    }

    /**
     * super.setViews must come first so that the inherited seekBar is set before it is tinted.
     */
    @Override
    public void setViews() {
        super.setViews();

        this.mTop = (RelativeLayout) findViewById(R.id.gui_top);
        this.mWatchLive = (ImageView) findViewById(R.id.video_BottomHud_PlayLive);

        this.prepareSeekBar();
    }

    @Override
    public void showHud() {

    }

    @Override
    public void updatePosition(long currentPosition, final long duration) {
        super.updatePosition(currentPosition, duration);

        // A position within 1000 ms of state.duration counts as live. Example: 59500 of 60000 is
        // live. There the button is hidden. Otherwise
        // the button is shown.
        if (currentPosition >= state.duration - 1000) {
            // The visibility changes are posted so they run on the UI thread, whichever thread
            // reports the position.
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGuiMini.this).setVisibility(View.GONE);
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGuiMini.this).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public LiveGuiMini(Context context, GuiState guiState, GuiUpdateCallback guiUpdateCallback) {
        super(context, guiState, guiUpdateCallback);
        this.setViews();
        this.setListeners();
        this.attachSandboxTouchListener();
        this.hideSystemUi();
    }

    /**
     * If the bottom layout has not been measured (height 0), it is measured with (0, 0), the
     * unspecified spec, and its natural height is returned.
     */
    @Override
    public int getBottomHeight() {
        if (bottomLayout.getMeasuredHeight() == 0) {
            bottomLayout.measure(0, 0);
        }

        return bottomLayout.getMeasuredHeight();
    }

    /**
     * Does nothing without a context. In dual-screen mode the three-argument openFullPlayer
     * overload is called with true; otherwise the two-argument form is used.
     */
    @Override
    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context context = getContext();

                if (context == null) {
                    return;
                }

                if ((context instanceof BaseActivity) && ((BaseActivity) context).isOpenInDualScreen()) {
                    UiUtil.openFullPlayer(context, flexiObject, true);
                } else {
                    UiUtil.openFullPlayer(context, flexiObject);
                }
            }
        };
    }

    /**
     * Tints only the background layer of the progress drawable red with SRC_IN. A cast or lookup
     * failure is printed and leaves the default look.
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
     * Seeks to 100, the highest position on the percentage scale.
     */
    private View.OnClickListener mWatchLiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playerEvents.onSeek(100);
        }
    };

    /**
     * Gives the posted Runnables access to the button; it is null before setViews.
     */
    public static ImageView getWatchLive(LiveGuiMini liveGui) {
        return liveGui.mWatchLive;
    }
}
