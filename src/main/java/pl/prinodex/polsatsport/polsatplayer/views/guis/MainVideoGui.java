/*
 * Provides the bottom-bar video controls shared by the full, mini and tablet player guis: a
 * play/pause button, position and length texts, a seek bar with midroll markers, and volume and
 * fullscreen buttons. Subclass constructors call setViews to look up the views and restore icons
 * and texts from the shared GuiState, then call setListeners to wire the clicks. Player callbacks
 * such as playing, paused, updatePosition, updateBufferPosition and setVideoLength post their view
 * changes through handler or post rather than touching the views directly. Subclasses supply the
 * layout id, the bottom height and the fullscreen button's action.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.utils.Calculations;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.HumanReadable;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.eventbus.VideoPlayEvent;

public abstract class MainVideoGui extends AbstractGui {

    public ImageButton playPauseButton;
    public TextView positionText;
    public SeekBar seekBar;
    public RelativeLayout sandbox;
    public RelativeLayout midrollLayout;
    public ImageButton fullscreenButton;
    public ImageButton volumeButton;
    public RelativeLayout bottomLayout;
    public TextView lengthText;
    public TextView slashText;
    /**
     * Records which icon is shown, so that playing and paused ignore a repeated call with the same
     * state.
     */
    private boolean mIsPlaying = false;

    public MainVideoGui(Context context) {
        this(context, null, null);
    }

    public MainVideoGui(Context context, GuiState state, GuiUpdateCallback callback) {
        super(context, state, callback);
    }

    private View.OnClickListener mFullScreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };

    /**
     * Asks the player to toggle through playerEvents, then restarts the auto-hide timer so the
     * controls stay up after the tap.
     */
    private View.OnClickListener mOnPlayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            playerEvents.onPlayPause();
            resetHideTimer();
        }
    };


    @Override
    public RelativeLayout getSandBox() {
        return sandbox;
    }

    @Override
    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    public ImageButton getVolumeButton() {
        return volumeButton;
    }

    @Override
    public void onSandboxCleared() {
        // dummy
    }

    /**
     * Draws a 7 dp marker for each midroll, where each midroll is given as a percent of the video.
     * The marker's left margin is that percent of the first entry of state.playerWidthAndHeight.
     */
    public void addMidrolls(final List<Integer> midrolls) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Old markers are removed first, so a repeated call replaces them instead of
                // stacking new ones on top.
                if (midrollLayout.getChildCount() > 0)
                    midrollLayout.removeAllViews();

                for (Integer i : midrolls) {
                    int progress = i;
                    // The multiplication comes before the division so the int percent is not
                    // truncated: 1080 * 25 / 100 = 270 px, whereas 25 / 100 alone would be 0.
                    int position = state.playerWidthAndHeight[0] * progress / 100;
                    ImageView imageView = new ImageView(getContext());
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Measures.dpToPx(7), Measures.dpToPx(7));
                    params.setMargins(position, 0, 0, 0);
                    imageView.setLayoutParams(params);
                    imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.player_thumb));
                    midrollLayout.addView(imageView);
                }

            }
        });
    }


    @Override
    public void setGuiEventListener(FlexiGuiToPlayerEvents eventListener) {
        this.playerEvents = eventListener;
    }

    @Override
    public void setControlsShown(boolean isShown) {
    }

    /**
     * Does nothing when already playing; otherwise it switches the button to the pause icon
     * through the handler.
     */
    @Override
    public void playing() {
        if (mIsPlaying)
            return;

        mIsPlaying = true;
        // setViews calls playing() when this flag is true, so a gui built later from the same
        // state shows the pause icon again.
        state.isPaused = true;

        handler.post(new Runnable() {
            @Override
            public void run() {
                playPauseButton.setImageDrawable(getThemeDrawable(R.drawable.player_pause));
            }
        });

    }

    @Override
    public void paused() {
        if (!mIsPlaying)
            return;

        mIsPlaying = false;
        // Cleared here, so a gui built later from this state by setViews keeps the play icon.
        state.isPaused = false;

        handler.post(new Runnable() {
            @Override
            public void run() {
                playPauseButton.setImageDrawable(getThemeDrawable(R.drawable.player_play_btn));
            }
        });
    }

    /**
     * setViews must run first, because every listener is set on a view it looks up. The fullscreen
     * action comes from the subclass's getOnClickListener.
     */
    public void setListeners() {
        playPauseButton.setOnClickListener(mOnPlayClickListener);
        volumeButton.setOnClickListener(volumeClickListener);
        seekBar.setOnSeekBarChangeListener(mProgressChangeListener);
        sandbox.setOnClickListener(getSandboxClickListener());
        fullscreenButton.setOnClickListener(getOnClickListener());
    }


    @Override
    public void setAdPositions(List<Integer> positions) {
        super.setAdPositions(positions);
    }

    @Override
    public void setVideoLength(final long videoLength, final long timestamp) {
        // The superclass is updated right away; the text change is queued on the view with post.
        super.setVideoLength(videoLength, timestamp);

        post(new Runnable() {
            @Override
            public void run() {
                // -80 means there is no timestamp
                if (timestamp != -80L)
                    lengthText.setText(HumanReadable.getCurrentTimeTextFromTimestamp(timestamp));
                else {
                    lengthText.setText(HumanReadable.millisToHoursMinutesSeconds(videoLength));
                }
            }
        });
    }

    /**
     * Each subclass constructor calls this before setListeners. After the lookups it restores the
     * pause icon and the length text from state, then applies the theme through uiMode.
     */
    public void setViews() {
        playPauseButton = (ImageButton) findViewById(R.id.gui_vod_play_pause);
        positionText = (TextView) findViewById(R.id.gui_vod_playing_position);
        volumeButton = (ImageButton) findViewById(R.id.gui_vod_audio_volume);
        lengthText = (TextView) findViewById(R.id.gui_vod_video_length);
        sandbox = (RelativeLayout) findViewById(R.id.gui_sandbox);
        midrollLayout = (RelativeLayout) findViewById(R.id.video_BottomHud_Midroll);
        seekBar = (SeekBar) findViewById(R.id.video_BottomHud_SeekBar);
        fullscreenButton = (ImageButton) findViewById(R.id.video_BottomHud_Fullscreen);
        bottomLayout = (RelativeLayout) findViewById(R.id.gui_bottom);
        slashText = (TextView) findViewById(R.id.video_BottomHud_Slash);

        // The returned height is discarded here; in VodGuiTablet this call also measures
        // bottomLayout if it has no measured height yet.
        getBottomHeight();

        if (state.isPaused)
            playing();

        // The length text is restored only when state already holds a duration or a time-shift
        // offset other than -80.
        if (state.duration != 0 || state.timeShiftOffset != -80L) {
            setVideoLength(state.duration, state.timeShiftOffset);
        }
        uiMode();
    }

    /**
     * Reapplies the theme drawables and text colors, with the play/pause icon following
     * mIsPlaying. An exception from any step skips the steps after it and is caught here.
     */
    @Override
    public void uiMode() {
        try {
            playPauseButton.setImageDrawable(getThemeDrawable(mIsPlaying ? R.drawable.player_pause : R.drawable.player_play_btn));
            positionText.setTextColor(getThemeColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
            lengthText.setTextColor(getThemeColor(R.color.gray_unfocused, R.color.gray_unfocused_dark_mode));
            fullscreenButton.setImageDrawable(getThemeDrawable(R.drawable.player_smallscreen_btn));
            volumeButton.setImageDrawable(getThemeDrawable(
                    R.drawable.player_volume_2bars));
            // slashText is null-checked because findViewById returns null when the inflated layout
            // has no view with that id.
            if (slashText != null)
                slashText.setTextColor(getThemeColor(R.color.gray_unfocused, R.color.gray_unfocused_dark_mode));
            refreshUiMode();
        } catch (Exception ex) {
            new StringBuilder("uiMode: ").append(ex.getMessage());
        }
    }

    @Override
    public boolean supportsSystemUi() {
        return false;
    }

    @Override
    public void updateBufferPosition(final long bufferPosition) {
        // The duration is read when the Runnable runs, not when the buffer update arrives; while
        // it is 0 the secondary progress is left unchanged.
        post(new Runnable() {
            @Override
            public void run() {
                final long duration = state.duration;
                if (duration != 0)
                    seekBar.setSecondaryProgress(Calculations.percentOfTwoNumbers(bufferPosition, duration));
            }
        });

    }

    @Override
    public abstract int getBottomHeight();

    public abstract View.OnClickListener getOnClickListener();

    @Override
    public abstract int getId();

    /**
     * State is updated through the superclass at once, while the views change later on the view's
     * queue via updateProgress.
     */
    @Override
    public void updatePosition(final long position, final long timestamp) {
        super.updatePosition(position, timestamp);
        post(new Runnable() {
            @Override
            public void run() {
                updateProgress(position, timestamp);
            }
        });
    }

    /**
     * Runs on the view's queue. It refreshes the volume icon only while the gui is visible, and
     * shows either the timestamp text or the elapsed position. It moves the seek bar unless
     * seeking is set, and posts a VideoPlayEvent on every update with a positive position.
     */
    public void updateProgress(final long position, final long timestamp) {
        if (isVisible()) {
            GuiUtils.updateVolumeIcon(volumeButton, getContext());
        }

        if (timestamp != -80L) {
            positionText.setText(HumanReadable.getCurrentTimeTextFromTimestamp(timestamp));
        } else {
            positionText.setText(HumanReadable.millisToHoursMinutesSeconds(position));
        }

        if (!seeking) {
            seekBar.setProgress(Calculations.percentOfTwoNumbers(position, state.duration));
        }

        if (position > 0) {
            EventBus.getDefault().post(new VideoPlayEvent());
        }
    }
}
