/*
 * Base view for the player's on-screen controls. It inflates a layout chosen by the subclass into
 * itself, keeps playback details in a shared GuiState, and hides the controls GUI_VISIBLE_TIME
 * after they are shown. Player events come in through the FlexiPlayerToGuiEvents methods and are
 * either stored in state or passed on to the GuiUpdateCallback, while user actions go back to the
 * player through playerEvents. Showing and hiding run through the main-looper handler: touched()
 * shows the controls and schedules hideGuiRunnable, and seek-bar drags, sandbox drags and sandbox
 * taps cancel, restart or carry out that same hide. The constructor schedules a hide straight
 * away, so playerEvents and callback must be set before it fires.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.FlexiPlayerToGuiEvents;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.HumanReadable;
import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.components.SeekLayout;
import pl.prinodex.polsatsport.utils.ThemeUtils;

public abstract class AbstractGui extends RelativeLayout implements FlexiPlayerToGuiEvents, GuiTouched {

    private static final String TAG = "AbstractGui";

    public static final int BOTTOM_BAR_HEIGHT = 68;
    /**
     * Delay in milliseconds before the controls hide themselves; both hideGuiWithDelay and
     * resetHideTimer use it.
     */
    private int GUI_VISIBLE_TIME = 4000;
    /**
     * One second in milliseconds; a sandbox drag counts as a seek only when its target time is
     * above this.
     */
    private int SECOND = 1000;
    /**
     * Root of the inflated layout; its visibility is what isVisible() reports, and release() sets
     * it to null so that later hides return early.
     */
    private View mGui;
    /**
     * Last playback position in milliseconds from updatePosition; sandbox drags seek relative to
     * it.
     */
    private long mCurrentPosition = 0;
    /**
     * Bound to the main looper, so everything posted here, including the hide, runs on the UI
     * thread.
     */
    public Handler handler;
    public FlexiObject flexiObject;
    /**
     * setState guarantees this is non-null once the constructor has run.
     */
    public GuiState state;
    /**
     * True while the user drags the seek-bar thumb; cleared when tracking stops or when the
     * controls hide.
     */
    public boolean seeking = false;

    public FlexiGuiToPlayerEvents playerEvents;
    public GuiUpdateCallback callback;

    /**
     * Hides the controls and tells both the player and the callback. It needs playerEvents and
     * callback to be set, and it does nothing once release() has cleared mGui.
     */
    public Runnable hideGuiRunnable = new Runnable() {
        @Override
        public void run() {
            if (mGui == null) {
                return;
            }
            seeking = false;
            mGui.setVisibility(View.GONE);
            setControlsShown(false);
            playerEvents.interfaceVisibilityChanged(false);
            // mGui was just set to GONE, so isVisible() is false here and the callback gets false.
            callback.barHeightChanged(isVisible());
            updateSystemUi();
        }
    };

    /**
     * Leaves the level unchanged: ADJUST_SAME with FLAG_SHOW_UI only brings up the system volume
     * panel for the music stream.
     */
    public View.OnClickListener volumeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }
    };

    /**
     * Returns the layout resource that setViews inflates; because it overrides View.getId,
     * anything asking this view for its id gets that layout id.
     */
    @Override
    @LayoutRes
    public abstract int getId();

    /**
     * May return null; the sandbox touch listener and tintSeekBar then do nothing.
     */
    public abstract SeekBar getSeekBar();

    public abstract RelativeLayout getSandBox();

    public abstract void uiMode();

    public abstract void onSandboxCleared();

    public abstract int getBottomHeight();

    public abstract ImageButton getVolumeButton();

    public abstract boolean supportsSystemUi();

    public abstract void setControlsShown(boolean controlsShown);

    /**
     * The layout must be inflated before setState touches mGui, and the hide is scheduled last so
     * new controls vanish after GUI_VISIBLE_TIME. getId() is called here, before a subclass's own
     * field initialisers run, so it must not depend on them.
     */
    public AbstractGui(Context context, GuiState state, GuiUpdateCallback callback) {
        super(context);
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = callback;
        setViews(context);
        setState(state);
        hideGuiWithDelay();
    }

    private void hideGuiWithDelay() {
        // Removing first leaves at most one pending hide, so repeated calls push the deadline back
        // instead of stacking hides.
        handler.removeCallbacks(hideGuiRunnable);
        handler.postDelayed(hideGuiRunnable, GUI_VISIBLE_TIME);
    }

    public void addCustomSetting(CustomModule.SettingItem item) {
        // Items already present, compared with equals, are skipped, so this method never adds a
        // duplicate.
        if (!state.settingItems.contains(item)) {
            state.settingItems.add(item);
        }
    }

    public int getThemeColor(int lightColor, int darkColor) {
        return ThemeUtils.getColor(getContext(), lightColor, darkColor);
    }

    public Drawable getThemeDrawable(int drawable) {
        return ThemeUtils.getDrawable(getContext(), drawable);
    }

    /**
     * isAdvertEnabled serves as the saved visibility of the controls; a null state gives a fresh
     * GuiState with the controls shown.
     */
    public void setState(GuiState state) {
        if (state != null) {
            this.state = state;
            mGui.setVisibility(state.isAdvertEnabled ? View.VISIBLE : View.GONE);
        } else {
            this.state = new GuiState();
            mGui.setVisibility(View.VISIBLE);
        }
    }

    public GuiState getState() {
        // Writes the current visibility back before returning, so passing this state to setState
        // later restores it.
        state.isAdvertEnabled = isVisible();
        return state;
    }

    /**
     * Runs only when the subclass opts in. The context must be an Activity or the cast throws, and
     * isImmersiveUi() decides between sticky and plain immersive mode.
     */
    public void updateSystemUi() {
        if (supportsSystemUi()) {
            Activity activity = (Activity) getContext();
            View decorView = activity.getWindow().getDecorView();

            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | (isImmersiveUi()
                    ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    : View.SYSTEM_UI_FLAG_IMMERSIVE);

            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public void hideSystemUi() {
        Activity activity = (Activity) getContext();
        View decorView = activity.getWindow().getDecorView();

        // Keeping only the layout flags clears the hide-navigation and fullscreen bits, so the
        // system bars reappear while the content stays laid out full screen.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * A drag across the full screen width seeks about this many seconds.
     */
    private static final int SCROLL_SECONDS = 90;

    // Horizontal drags on the sandbox seek relative to the current position.
    public View.OnTouchListener sandboxTouchListener = new View.OnTouchListener() {
        // Only ACTION_DOWN sets this, so each delta is measured from the touch-down point, not
        // from the previous move.
        private float mPreviousX;

        // Absolute target position in milliseconds, not an offset; it is reset to 0 after each
        // seek so the next tap is not taken for a seek.
        private long mSeekToTime;

        // Created once and reused; it is added to the sandbox only while a drag is under way.
        private SeekLayout mSeekBarPrompt = new SeekLayout(getContext());

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            float currentX = event.getX();
            if (getSeekBar() == null) {
                return true;
            }

            // ACTION_DOWN and ACTION_MOVE fall through to the seek calculation below; on DOWN the
            // delta is 0, so it returns early.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPreviousX = currentX;
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    // A target of one second or less, including the reset value 0, counts as a
                    // tap. The tap path clears the whole sandbox, which also removes a prompt left
                    // by a short drag.
                    if (Math.abs(mSeekToTime) > SECOND) {
                        resetHideTimer();
                        playerEvents.onSeek(mSeekToTime);
                        getSandBox().removeView(mSeekBarPrompt);
                        mSeekToTime = 0;
                    } else {
                        getSandboxClickListener().onClick(null);
                    }
                    return true;
                default:
                    return true;
            }

            float seekDelta = currentX - mPreviousX;
            // Moves under 100 px are ignored so that finger jitter during a tap does not start a
            // seek.
            if (Math.abs(seekDelta) < 100) {
                return true;
            }

            // The first step past the threshold shows the prompt and stops the auto-hide until
            // ACTION_UP restarts it.
            if (mSeekBarPrompt.getParent() == null) {
                getSandBox().addView(mSeekBarPrompt);
                cancelHideTimer();
            }

            // On a 1080 px wide screen, 1080 / 90 = 12 px per second, so a 300 px drag gives 25 s;
            // from a position of 60000 ms the target becomes 85000 ms.
            int seekDiffInSeconds = calculateSeekMillis(seekDelta);
            // Shifts the prompt away from the bar position by the on-screen distance of the seek
            // offset.
            int marginFromSeekDiff = calculatePixelsToSeek(seekDiffInSeconds);
            int percent = getSeekBar().getProgress();

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) mSeekBarPrompt.getLayoutParams();
            layoutParams.leftMargin = marginFromSeekDiff + GuiUtils.getPercentMargin(getContext(), percent, mSeekBarPrompt.getWidth());

            mSeekToTime = mCurrentPosition + seekDiffInSeconds * 1000;

            String toTime = HumanReadable.millisToHoursMinutesSeconds(mSeekToTime);
            String deltaTime = HumanReadable.secondsToSeekString(seekDiffInSeconds);
            mSeekBarPrompt.setText(toTime, deltaTime);
            mSeekBarPrompt.requestLayout();

            return true;
        }

        // Returns whole seconds: the drag is cut to an int pixel count and divided by
        // pixels-per-second with integer division, which rounds toward zero in both directions.
        private int calculateSeekMillis(float seekDelta) {
            int minimumScrollIncrement = Screen.getScreenWidth() / SCROLL_SECONDS;
            return (int) seekDelta / minimumScrollIncrement;
        }

        // The full screen width stands for the whole duration. For example, 600000 ms over 1080 px
        // gives 1.8 px per second, so 25 s moves the prompt 45 px.
        private int calculatePixelsToSeek(int diffInSeconds) {
            float durationInSeconds = (float) state.duration / 1000;
            float pixelsPerSecond = Screen.getScreenWidth() / durationInSeconds;
            return (int) (diffInSeconds * pixelsPerSecond);

        }
    };

    /**
     * Shows the time prompt while the user drags the thumb, then seeks to the final progress on
     * release.
     */
    public SeekBar.OnSeekBarChangeListener mProgressChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Progress when the drag began, so the prompt can show the offset from it.
        private int mStartSeekPosition;
        private SeekLayout mSeekBarPrompt;

        {
            mSeekBarPrompt = new SeekLayout(getContext());
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress changes made in code are ignored; only user drags move the prompt.
            if (fromUser) {
                LayoutParams layoutParams = (LayoutParams) mSeekBarPrompt.getLayoutParams();
                layoutParams.leftMargin = GuiUtils.getPercentMargin(getContext(), progress, mSeekBarPrompt.getWidth());
                final String timeAtPercent = GuiUtils.getTimeAtPercent(progress, state.duration);
                final String seekOffsetText = GuiUtils.getSeekOffsetText(progress, mStartSeekPosition, state.duration);
                mSeekBarPrompt.setText(timeAtPercent, seekOffsetText);
                mSeekBarPrompt.requestLayout();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The hide is cancelled for the whole drag so the bar cannot vanish under the finger.
            seeking = true;
            getSandBox().addView(mSeekBarPrompt);
            mStartSeekPosition = seekBar.getProgress();
            removeQueuedRunnable();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
            getSandBox().removeView(mSeekBarPrompt);
            // Passes the seek bar's progress value to onSeek as is.
            playerEvents.onSeek(seekBar.getProgress());
            // Restarts the countdown that onStartTrackingTouch cancelled.
            hideGuiWithDelay();
        }
    };

    @Override
    public boolean isVisible() {
        // After release() this reports hidden.
        return mGui != null && mGui.getVisibility() == View.VISIBLE;
    }

    /**
     * Plain immersive by default; a subclass returns true to make updateSystemUi use sticky
     * immersive mode.
     */
    public boolean isImmersiveUi() {
        return false;
    }

    public void cancelHideTimer() {
        handler.removeCallbacks(hideGuiRunnable);
    }

    public void resetHideTimer() {
        handler.removeCallbacks(hideGuiRunnable);
        handler.postDelayed(hideGuiRunnable, GUI_VISIBLE_TIME);
    }

    /**
     * Picks the light or dark colours through ThemeUtils; does nothing without a seek bar.
     */
    public void tintSeekBar() {
        if (getSeekBar() != null) {
            getSeekBar().getThumb().setTint(getThemeColor(R.color.seekbar_thumb, R.color.seekbar_thumb_dark_mode));
            getSeekBar().setProgressTintList(ThemeUtils.getColorStateList(
                    getContext(),
                    R.color.seekbar,
                    R.color.seekbar_dark_mode
            ));
        }
    }

    @Override
    public void onBufferingEnded() {
        callback.onBufferingEnded();
    }

    @Override
    public void onBufferingStarted() {
        callback.onBufferingStarted();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Afterwards hideGuiRunnable returns early and isVisible() is false; methods that use mGui
     * without a null check, such as touched() and setState, must not be called.
     */
    public void release() {
        mGui = null;
    }

    public void removeCustomSetting(CustomModule.SettingItem item) {
        if (state.settingItems.contains(item)) {
            state.settingItems.remove(item);
        }
    }

    public void removeQueuedRunnable() {
        handler.removeCallbacks(hideGuiRunnable);
    }

    public void replay() {
        playerEvents.replay();
    }


    @Override
    public void setAdPositions(List<Integer> availableAdPositions) {
        state.availableSubtitles = availableAdPositions;
    }

    @Override
    public void setAvailableAudioLangs(List<Quality> availableAudioLangs, Quality selectedLang) {
        state.availableQualities = availableAudioLangs;
        state.selectedBitrate = selectedLang;
    }

    @Override
    public void setBitrate(int bitrate) {
    }

    @Override
    public void setAvailableQualities(List<Quality> availableQualities, Quality selectedQuality) {
        state.availableAspects = availableQualities;
        state.selectedQuality = selectedQuality;
    }

    public void setFlexiObject(FlexiObject flexiObject) {
        this.flexiObject = flexiObject;
    }

    /**
     * Reads availableQualities, the list that setAvailableAudioLangs fills, and gives an empty
     * list rather than null when nothing is set.
     */
    public List<String> getAvailableAudioLangsStr() {
        List<String> result = new ArrayList<>();
        if (state.availableQualities != null) {
            for (Quality quality : state.availableQualities) {
                result.add(quality.getQualityString());
            }
        }

        return result;
    }

    public List<Quality> getAvailableLangs() {
        return state.availableQualities;
    }

    public List<Quality> getAvailableQualities() {
        return state.availableAspects;
    }

    /**
     * Built from availableAspects, which setAvailableQualities fills; empty when unset.
     */
    public List<String> getAvailableQualitiesStr() {
        List<String> result = new ArrayList<>();
        if (state.availableAspects != null) {
            for (Quality quality : state.availableAspects) {
                result.add(quality.getQualityString());
            }
        }

        return result;
    }

    // A tap on an empty sandbox hides the controls; otherwise it clears the sandbox and keeps them shown.
    public View.OnClickListener getSandboxClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness has to be read before clearing, because afterwards the sandbox is
                // always empty.
                final boolean sandboxEmpty = getSandBox().getChildCount() <= 0;
                getSandBox().removeAllViews();
                onSandboxCleared();
                // Hides at once, as hideGuiRunnable does, but does not clear seeking or cancel the
                // pending hide.
                if (sandboxEmpty) {
                    mGui.setVisibility(GONE);
                    setControlsShown(false);
                    playerEvents.interfaceVisibilityChanged(false);
                    callback.barHeightChanged(false);
                    updateSystemUi();
                } else {
                    // Something was open in the sandbox, so only that is closed and the controls
                    // stay for a full delay.
                    resetHideTimer();
                }
            }
        };
    }

    public void setSelectedQuality(Quality selectedQuality) {
        state.selectedQuality = selectedQuality;
    }

    public Quality getSelectedQuality() {
        return state.selectedQuality;
    }

    public void setSelectedLang(Quality selectedLang) {
        state.selectedBitrate = selectedLang;
    }

    public Quality getSelectedLang() {
        return state.selectedBitrate;
    }

    @Override
    public void setVideoInfo(VideoInfo videoInfo) {
        state.videoInfo = videoInfo;
    }

    @Override
    public void setVideoLength(long duration, long timeShiftWindowBehind) {
        state.duration = duration;
        state.timeShiftOffset = timeShiftWindowBehind;
    }

    /**
     * Gives an empty string when nothing is selected, so callers need no null check.
     */
    public String getSelectedQualityStr() {
        return state.selectedQuality != null
                ? state.selectedQuality.getQualityString()
                : "";
    }

    public String getSelectedLangStr() {
        return state.selectedBitrate != null
                ? state.selectedBitrate.getQualityString()
                : "";
    }

    public void setViews(Context context) {
        // Inflated without attaching and then added explicitly, so mGui becomes a direct child;
        // the layout params make this view fill a FrameLayout parent.
        mGui = LayoutInflater.from(getContext()).inflate(getId(), this, false);

        setLayoutParams(new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT));
        addView(mGui);
    }

    @Override
    public void showSwirly(Ad adToShow) {
        callback.showSwirly(adToShow);
    }

    @Override
    public void touched() {
        // The controls are shown only from the hidden state; a touch while they are shown neither
        // restarts the timer nor notifies again.
        if (mGui.getVisibility() == View.GONE) {
            mGui.setVisibility(View.VISIBLE);
            hideGuiWithDelay();
            setControlsShown(true);
            playerEvents.interfaceVisibilityChanged(true);
            callback.barHeightChanged(true);
        }

        // The volume icon is refreshed on every touch, whether the controls were hidden or not.
        GuiUtils.updateVolumeIcon(getVolumeButton(), getContext());
    }

    @Override
    public void updatePosition(final long position, long bufferPosition) {
        // Stored for sandbox drags, which compute their target from it.
        mCurrentPosition = position;

        // Posted to the main-looper handler so the callback runs on the UI thread, whichever
        // thread reports the position.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.barHeightChanged(isVisible());
            }
        });
    }

    /**
     * The sandbox drag-to-seek works only after this has been called.
     */
    public void attachSandboxTouchListener() {
        getSandBox().setOnTouchListener(sandboxTouchListener);
    }
}
