/*
 * Tablet live-stream controls on MainVideoGuiFull, using the same live layout as the phone
 * version. The top bar is never toggled because setTopBarVisible does nothing. The three-argument
 * constructor runs setViews, setListeners and the sandbox touch hookup, with no system-UI call.
 * The click listener depends on orientation: landscape closes the full player and portrait opens
 * it.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.utils.UiUtil;

public class LiveGuiTablet extends MainVideoGuiFull {
    private ImageView mWatchLive;

    public LiveGuiTablet(Context context) {
        this(context, null, null);
    }

    @Override
    public int getId() {
        return R.layout.gui_live;
    }

    /**
     * The base listeners come first; mWatchLive must already have been set by setViews.
     */
    @Override
    public void setListeners() {
        super.setListeners();

        this.mWatchLive.setOnClickListener(this.mWatchLiveClickListener);
    }

    /**
     * super.setViews runs first so that seekBar is available to prepareSeekBar.
     */
    @Override
    public void setViews() {
        super.setViews();

        this.mWatchLive = (ImageView) findViewById(R.id.video_BottomHud_PlayLive);

        this.prepareSeekBar();
    }

    @Override
    public void setTopBarVisible(boolean isVisible) {
        //Disabled top bar in tablets
    }

    @Override
    public void showHud() {

    }

    @Override
    public void updatePosition(long currentPosition, final long duration) {
        super.updatePosition(currentPosition, duration);

        // A position within 1000 ms of state.duration counts as live. Example: 59500 of 60000 is
        // live. There the watch-live button is hidden, and otherwise it is shown.
        if (currentPosition >= state.duration - 1000) {
            // Posting keeps the visibility change on the UI thread.
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGuiTablet.this).setVisibility(View.GONE);
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGuiTablet.this).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Unlike the other live GUIs, this constructor makes no call to hideSystemUi or
     * updateSystemUi.
     */
    public LiveGuiTablet(Context context, GuiState guiState, GuiUpdateCallback guiUpdateCallback) {
        super(context, guiState, guiUpdateCallback);
        this.setViews();
        this.setListeners();
        this.attachSandboxTouchListener();
    }

    /**
     * A height of 0 means the layout has not been measured yet, so it is measured with (0, 0), the
     * unspecified spec, before the height is read.
     */
    @Override
    public int getBottomHeight() {
        if (bottomLayout.getMeasuredHeight() == 0) {
            bottomLayout.measure(0, 0);
        }

        return bottomLayout.getMeasuredHeight();
    }

    @Override
    public OnClickListener getOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orientation is read when the tap happens, so the same listener closes the player
                // in landscape and opens it in portrait. Example: a tablet rotated to landscape
                // after setup still closes the player. A null context ends the click in either
                // branch.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (getContext() == null) {
                        return;
                    }

                    UiUtil.closeFullPlayer(getContext(), LiveGuiTablet.this.flexiObject);
                } else {
                    if (getContext() == null) {
                        return;
                    }

                    UiUtil.openFullPlayer(getContext(), LiveGuiTablet.this.flexiObject);
                }
            }
        };
    }

    /**
     * The background layer of the progress drawable gets the live red via SRC_IN. Any failure in
     * the casts or the layer lookup is printed, and the default colour stays.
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
     * Passes 100 to onSeek, the end of the percentage range.
     */
    private OnClickListener mWatchLiveClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            playerEvents.onSeek(100);
        }
    };

    /**
     * Static accessor for the posted Runnables; it returns null until setViews has run.
     */
    public static ImageView getWatchLive(LiveGuiTablet liveGui) {
        return liveGui.mWatchLive;
    }
}
