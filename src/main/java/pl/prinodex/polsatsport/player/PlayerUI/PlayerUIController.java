/*
 * Video player overlay that owns the playback surface, the player huds, the advert hud, the
 * buffering loader, the overlay advert, the autoplay card and the replay layout, and switches
 * between them by uiType. The player core drives it through setUIForLive, setUIForVod and
 * setUIForAdvert, through setPendingTime and setFullTime for positions, and through onTimerTick
 * for timing. User gestures become PlayerUICreateListener callbacks such as onSeek, onPlayClicked
 * and onQualityChange; these gestures are seekbar drags, horizontal swipes on the surface, button
 * taps and settings panel choices. Tick counters, shared by the timer and the touch handlers, hide
 * the huds, the advert hud and the autoplay card automatically. A pending quality switch, tracked
 * by mQualityChanged, freezes seeking and time updates until setUIForVod or setQualityChanged
 * confirms it. initView must run before the other UI methods, because it inflates the layout,
 * binds the view fields and attaches the listeners.
 */
package pl.prinodex.polsatsport.player.PlayerUI;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.felipecsl.gifimageview.library.GifImageView;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Adverts.AdvertUtils;
import pl.prinodex.polsatsport.player.Adverts.LoaderAdvert.GifUtils;
import pl.prinodex.polsatsport.player.Core.PlaybackController;
import pl.prinodex.polsatsport.player.Core.PlayerInterfaceController;
import pl.prinodex.polsatsport.player.Core.PlayerUtils;
import pl.prinodex.polsatsport.player.Core.TimeShiftingUtils;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.PlayerUI.Dialogs.CpGoPlayerDialogs;
import pl.prinodex.polsatsport.player.PlayerUI.Dialogs.DialogData;
import pl.prinodex.polsatsport.player.PlayerUI.Dialogs.PlayerDialogs;
import pl.prinodex.polsatsport.player.PlayerUI.Settings.OnSettingsClickedListener;
import pl.prinodex.polsatsport.player.PlayerUI.Settings.PlayerSettingsItem;
import pl.prinodex.polsatsport.player.PlayerUI.Settings.PlayerSettingsManager;
import pl.prinodex.polsatsport.player.PlayerUI.Settings.SettingsVisibilityListener;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;
import pl.prinodex.polsatsport.polsatplayer.components.LoadingWheel;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Utils;

//--------------------------------------------------------------------------------------------
public class PlayerUIController extends FrameLayout
{
    private static final boolean mShowDebug = false;
    private static final String mTag = "PlayerUIController";
    /**
     * Quality labels; QUALITY_320 is what mShownQuality holds until setShownQuality or a confirmed
     * quality switch replaces it.
     */
    public static final String QUALITY_320 = "320p";
    public static final String QUALITY_576 = "576p";
    public static final String QUALITY_720 = "720p";
    public static final String QUALITY_1080 = "1080p";

//--------------------------------------------------------------------------------------------
    public enum UIType
    {
        /**
         * NONE is the state before any setUIFor call; in it the surface touch handler returns
         * false on a tap so the tap is not consumed, and progress changes skip the touch bubble
         * unless time shift is active.
         */
        NONE,
        LIVE,
        VOD,
        ADVERT;
    }


    //region UI
    // ---------------------------------------------------------------------------------------------
    // Views
    // ---------------------------------------------------------------------------------------------
    private RelativeLayout mAdvertHudRelativeLayout;
    private RelativeLayout mPlayerHudRelativeLayout;
    /**
     * Holds the single SurfaceView; initSurface empties it before adding surfaceView, so only one
     * surface is ever attached through that method.
     */
    public RelativeLayout surfaceContainer;
    /**
     * Last width computed by calculateScreenSize, which includes the navigation bar height, so it
     * can exceed the screen width.
     */
    public int mWidth;
    // ---------------------------------------------------------------------------------------------
    // Bottom hud
    // ---------------------------------------------------------------------------------------------
    private RelativeLayout mBottomHud;
    private SeekBar mSeekBar;
    private ImageButton mPlayPauseButton;
    private TextView mPendingTimeText;
    private TextView mSlashCharacter;
    private TextView mFullTimeText;
    private ImageButton mVolumeButton;
    private ImageButton mFullscreenButton;
    /**
     * Width the fullscreen button had before setFullScreenVisibility collapsed it to 1 px,
     * restored when the button is shown again; it starts as WRAP_CONTENT.
     */
    private int mFullscreenButtonWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ImageButton mReplay_Fullscreen;
    private ImageButton mAdvert_BottomHud_Fullscreen;
    private ImageButton mSettingsButton;
    private ImageView mPlayLive;
    private RelativeLayout mReplay_PlayButton;
    private RelativeLayout mReplayRelativeLayout;
    private RelativeLayout mTopHud;
    private RelativeLayout mMidrollLayout;
    private TextView mTitleText;
    /**
     * True while a horizontal swipe on the surface is moving the seekbar; playback updates then
     * leave the bar alone, and ACTION_UP clears it after sending the seek.
     */
    private boolean mMotionEventMove;
    /**
     * Midroll positions in percent of the duration, kept so setSurfaceSize can redraw the markers
     * after every resize.
     */
    private List<Integer> currentMidrollPercentageList;
    private Button mOverlayCloseButton;
    private RelativeLayout mOverlayLayout;
    private GifImageView mOverlayAdvertImage;
    private ImageView mAgeRestrictionImage;

    //Autoplay layout
    private RelativeLayout mAutoplayLayout;
    private ImageView mAutoplayImage;
    private TextView mAutoplayTitle;

    // ---------------------------------------------------------------------------------------------
    // Advert hud
    // ---------------------------------------------------------------------------------------------
    private ImageView mAdvert_TopHud_Close;
    private ImageView mAdvert_BottomHud_GetRidOfAds;
    private ImageButton mAdvert_BottomHud_Volume;
    private TextView mAdvert_BottomHud_Info;
    private TextView mAdvert_BottomHud_TimeLeft;
    // ---------------------------------------------------------------------------------------------
    // Touch seek
    // ---------------------------------------------------------------------------------------------
    private RelativeLayout mTouchSeekLayout;
    private TextView mTouchSeekTime;
    private TextView mTouchSeekHowMuch;
    /**
     * Progress units before the seekbar max at which the autoplay card slides in; with a max of
     * 600 that is 590.
     */
    private int SHOW_NEXT_TIME = 10;
    // ---------------------------------------------------------------------------------------------
    // Loading (buffering)
    // ---------------------------------------------------------------------------------------------
    private TextView mLoadingTextView;
    public FrameLayout mLayoutForIrdeto;
    private FrameLayout mLoadingLayout;
    private GifImageView mLoadingAdvert;
    private LoadingWheel mLoadingWheel;
    // ---------------------------------------------------------------------------------------------
    // Window
    // ---------------------------------------------------------------------------------------------
    private Window mWindow;
    //Other
    public SurfaceView surfaceView;
    /**
     * Size last passed to setSurfaceSize; irdetoSurface rebuilds surfaceView's layout params from
     * these two values.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * Kept so initView inflates the layout into this view only once, even when initView runs
     * again.
     */
    private View mInflatedView;
    //endregion

    //region Variables
    private FragmentActivity mContext;
    private PlayerUICreateListener mListener;
    private PlayerDialogs mDialogInterace;

    /**
     * Finger X at ACTION_DOWN on the surface; the swipe distance in later move events is measured
     * from here.
     */
    private float mTouchSeekTouchEventPos = 0;
    /**
     * Seekbar progress when a drag or swipe began; 0 means no drag is running, which the
     * time-shift bubble in onProgressChanged relies on to show "0m".
     */
    private int mTouchSeekSeekBarStartPos = 0;
    /**
     * setFullscreen only stores this value; views follow it the next time a method that reads it
     * runs.
     */
    private boolean isFullscreen = false;
    private boolean isPlaying = false;
    /**
     * Set for the error with what 1 and extra -1; once true, showPlayerErrorDialog shows nothing
     * more, and dismissing the mini player's error dialog releases the current player.
     */
    public boolean killPlayer = false;

    /**
     * Ticks since the player huds were last shown or touched; -1 stops the count while the huds
     * are hidden or the thumb is held, and 10 hides the huds.
     */
    private int mTimerTickCount = 0;
    /**
     * Ticks since the advert hud was shown; -1 stops the count, and 6 hides the advert hud.
     */
    private int mAdvertTimerTickCount = 0;
    /**
     * Ticks the autoplay card has been on screen; -1 means no countdown, and more than 10 slides
     * the card away.
     */
    private int mAutoPlayTimerTickCount = -1;
    /**
     * Playback position as an integer percent of the seekbar max, updated in onProgressChanged; 95
     * or more keeps the autoplay card showing on taps and when the system bars return.
     */
    private int mCurrentProgressPercent = 0;

    /**
     * Selects which hud set is shown and how touches, ticks and progress changes are handled; each
     * setUIFor method sets it.
     */
    public UIType uiType = UIType.NONE;
    private String mShownQuality = QUALITY_320;
    private String mShownSubtitles;
    private String mShownSubtitlesSize;
    private String mShownVoiceOver;
    /**
     * Name of the chosen aspect mode, "4:3" or "16:9" as offered by setInitValues;
     * calculateScreenSize keeps its default height for any other name.
     */
    private String mShownScreenSize = "Auto";
    /**
     * Set by setAutoplayLayout once a next item is known; while false, toggleAutoplayLayout keeps
     * the card off screen whatever it is asked.
     */
    private boolean mAutoplaySet = false;
    /**
     * True once progress near the end has slid the autoplay card in, so onProgressChanged slides
     * it in only once and slides it out only after a seek back.
     */
    private boolean mAutoPlayAutoShowByProgress = false;
    /**
     * Player height in px; initView and calculateScreenSize set it to 16:9 of the usable width.
     */
    public int mHeight = 0;
    public boolean mClosing = false;
    /**
     * True from choosing a new quality in settings until setUIForVod or setQualityChanged confirms
     * it; meanwhile seeks, position updates and next-item clicks are ignored.
     */
    public boolean mQualityChanged = false;
    public boolean mQualityIrdetoChanged = false;
    /**
     * Quality label to show and announce once the switch completes; setUIForVod clears it after
     * use.
     */
    private String mQualityChangedName = null;
    private boolean mTimeShiftActive = false;
    public boolean mGoToExtra = false;
    public boolean mUiFlag = false;

    /**
     * Stops a second onSeek until the seekbar reports a new progress; a sent seek sets it, and
     * onProgressChanged and setQualityChanged clear it.
     */
    private boolean mIsSeeking = false;

    // Settings
    private boolean isSettingsOn = false;
    /**
     * Record which settings panel is open, as reported by mSettingsVisibilityListener; both flags
     * clear when a panel hides.
     */
    private boolean isQualityOn = false;
    private boolean isSendToTvCompleterOn = false;

    private List<String> mAvailableQualities;
    private List<String> mAvailableVoiceOvers;
    private List<String> mAvailableScreenSizes;
    private List<String> mAvailableSubtitles;
    private List<String> mAvailableSubtitlesSizes;

    /**
     * Time of the last accepted play-next click; starting at construction time means clicks in the
     * first five seconds are ignored too.
     */
    private long mLastPlayNextClick = System.currentTimeMillis();
    /**
     * Swipe sensitivity: the screen width is split into 90 steps, so a full-width swipe moves VOD
     * by 90 seconds; on a 1080 px screen one step is 12 px.
     */
    public static final int TOUCHSEEK_SECONDS_ON_WHOLE_SCREEN = 90;

    /**
     * fromUser flag of the latest seekbar change; while true, setPendingTime leaves the time label
     * showing the drag target instead of the playback position.
     */
    private boolean mSeekFromUser;
    //Dialogs visibility state
    private boolean isErrorDialogVisible = false;

    /**
     * Last seen music-stream volume, compared in volumeChecker to detect a change.
     */
    private int mCurrentVolume = 0;
    private boolean doHide = true;

    //endregion

//------------------------------------------------------------------------------------------------
    public interface PlayerUICreateListener
    {
        /**
         * onSeek receives milliseconds for VOD, as seconds times 1000, but raw seekbar progress in
         * time-shift mode; its boolean is true for surface swipes and false for seekbar drags and
         * jump-to-live.
         */
        void onQualityChange(String quality);
        void playNext();
        void onVoiceOverChange(String lang);
        void onSubtitlesChange(String lang);
        void onFullscreenClicked();
        void onPlayClicked();
        void onPauseClicked();
        void onSuccess();
        void onBufferingStart();
        void onBufferingEnd();
        void onTvLogoClicked();
        void onChangeCamera(int id);
        void onSeek(int seek, boolean forward);
        void onCloseOverlay();
        void onOverlayClicked();
        void onReplayClicked();
        void onLoaderAdvertClick(View view);
    }
//------------------------------------------------------------------------------------------------
    public PlayerUIController(Context context)
    {
        super(context);
        // The cast requires the hosting context to be a FragmentActivity; any other context throws
        // ClassCastException here. The activity is then used to post view work to the UI thread.
        mContext = (FragmentActivity) context;
    }
//------------------------------------------------------------------------------------------------
    public PlayerUIController(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = (FragmentActivity) context;
    }
//------------------------------------------------------------------------------------------------
    public PlayerUIController(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = (FragmentActivity) context;
    }
//------------------------------------------------------------------------------------------------
    public SurfaceView getSurfaceView()
    {
        return surfaceView;
    }
//------------------------------------------------------------------------------------------------
    public void initSurface(final int width, final int height, final boolean removeSurface)
    {
        // Posted to the UI thread so callers on other threads can resize; surfaceContainer must
        // already be bound by initView, and nothing happens when there is no activity.
        if(mContext!=null)
            mContext.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // A true flag swaps in a brand-new SurfaceView; removeAllViews below detaches
                    // the old one.
                    if(removeSurface)
                    {
                        surfaceView = null;
                        surfaceView = new SurfaceView(mContext);
                    }
                    setSurfaceSize(width, height);
                    // Clearing first keeps exactly one surface in the container, even when the
                    // same surfaceView is added again.
                    surfaceContainer.removeAllViews();
                    surfaceContainer.addView(surfaceView);
                }
            });
    }

//------------------------------------------------------------------------------------------------
    public void onCreateView()
    {
        // Listeners hear onSuccess only after the views are bound and the surface is queued.
        initView(mContext);
        if (mListener != null)
            mListener.onSuccess();
    }
//------------------------------------------------------------------------------------------------
    //region Rotation
    public void onRotate()
    {
        // Re-derives the surface size for the current aspect mode from the new screen dimensions,
        // applies it and publishes the mode again.
        int[] requestedSize = calculateScreenSize(mShownScreenSize);
        setSurfaceSize(requestedSize[0], requestedSize[1]);
        PlayerUtils.setRequestedScreenSize(mShownScreenSize);
    }

    //------------------------------------------------------------------------------------------------
    //endregion

    //region Other Public Functions

    //------------------------------------------------------------------------------------------------
    public void onPlayerInterfaceControllerError(int what, int extra, Object data)
    {
        // The loader is hidden first so it does not stay over the dialog.
        hideBuffering();

        // A zero network status sends the user to the no-network dialog instead of any error
        // message.
        if (NetworkStatus.getNetworkStatus(true) != 0)
        {
            // The combinations are tested in order and the first match wins; for example what 1
            // with extra -1004 takes the generic message before the range test below.
            if (data == null && what == Integer.MIN_VALUE && extra == 2147483646)
                showPlayerErrorDialog(mContext.getString(R.string.player_error_no_space));
            else if (data == null && what == 0 && extra == 0)
                showPlayerErrorDialog(null);
            else if (data == null && what == -300)
                showPlayerErrorDialog(mContext.getString(R.string.player_license_error));
            else if (data != null && what == 6660 && extra == 0)
                showPlayerErrorDialog(mContext.getString(R.string.player_live_disconnected));
            else if (data != null && what == 6660 && extra == -1)
            {
                // During a player switch this error is not shown.
                if (!PlaybackController.getInstance().isChangingPlayer)
                    showPlayerErrorDialog(mContext.getString(R.string.player_live_error));
            }
            else if (what == 1 && extra == -1004)
                showPlayerErrorDialog(null);
            else if ((extra > -1000 || extra < -1005) && extra != -110)
            {
                // Codes from this range are reported as DRM errors
                if (data == null && what >= 4097 && what <= 4154)
                    showPlayerErrorDialog(mContext.getString(R.string.player_drm_error));
                else
                {
                    showPlayerErrorDialog(null);
                    // killPlayer is set after the dialog call, so this dialog still appears;
                    // showPlayerErrorDialog then shows no later error dialog.
                    if (what == 1 && extra == -1)
                        killPlayer = true;
                }
            }
        }
        else
            showNoNetDialog();
    }

    //------------------------------------------------------------------------------------------------
    public void setUIForLive(final boolean timeShift)
    {
        if(!isAdded())
            return;

        // Switches to the live hud: time-shift streams get a play/pause button, a tinted seekable
        // bar and a jump-to-live button, while plain live hides play/pause and the live button.
        uiType = UIType.LIVE;

        // Restarts the hud auto-hide countdown.
        mTimerTickCount = 0;
        mAdvertHudRelativeLayout.setVisibility(View.GONE);
        mReplayRelativeLayout.setVisibility(View.GONE);
        mPlayerHudRelativeLayout.setVisibility(VISIBLE);
        // Live playback never offers the fullscreen button; it is collapsed to 1 px wide.
        setFullScreenVisibility(false);

        setTimeShiftActive(timeShift);

        if(!mTimeShiftActive)
        {
            mPlayPauseButton.setVisibility(View.INVISIBLE);
            toggleSeekBar(true, true);
            mPlayLive.setVisibility(View.GONE);
        }
        else
        {
		    mPlayPauseButton.setVisibility(View.VISIBLE);

            if((mSeekBar!=null && mSeekBar.getVisibility() != View.INVISIBLE) || mQualityChanged)
                toggleSeekBar(false, false);

            //region Set seekbar background color
            try
            {
                // Tints the background layer of the progress drawable; the casts assume a
                // LayerDrawable with a GradientDrawable background, and the catch ignores any
                // mismatch.
                LayerDrawable layer = (LayerDrawable) mSeekBar.getProgressDrawable();
                GradientDrawable progressDrawable = (GradientDrawable) layer.findDrawableByLayerId(android.R.id.background);
                progressDrawable.setColorFilter(Color.parseColor("#ffeb4606"), PorterDuff.Mode.SRC_IN);
            }
            catch (Exception ex)
            {
                // Has no problem when for some reason can't change seekbar color
            }
            //endregion

            toggleShowLive(PlayerInterfaceController.getInstance().isTimeShiftingLive());
        }

        // Live shows only the current time; with fullTimeVisible false, setTimersVisibility also
        // hides the slash.
        setTimersVisibility(true, false);
        // For time-shift at the live edge and for RTSP sources, a pending quality switch is
        // confirmed here.
        if (PlayerInterfaceController.getInstance().isTimeShiftingLive() == true ||
            PlayerUtils.isRtspFormat(PlaybackController.getInstance().getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality() ) == true )
            setQualityChanged();
    }

    //------------------------------------------------------------------------------------------------
    public void setUIForAdvert()
    {
        if(!isAdded())
            return;

        uiType = UIType.ADVERT;

        // Shows only the advert hud and restarts its six-tick hide countdown; the advert close
        // button appears only in fullscreen.
        mAdvertTimerTickCount = 0;
        mAdvertHudRelativeLayout.setVisibility(VISIBLE);
        if (isFullscreen)
            mAdvert_TopHud_Close.setVisibility(VISIBLE);
        else
            mAdvert_TopHud_Close.setVisibility(GONE);
        mPlayerHudRelativeLayout.setVisibility(View.GONE);
        mReplayRelativeLayout.setVisibility(View.GONE);
    }

    //------------------------------------------------------------------------------------------------
    public void setUIForVod()
    {
        if(!isAdded())
            return;

        // Resets to the VOD hud with play/pause, a seekable bar and both time labels, shows the
        // huds, and completes a pending quality switch by announcing the new quality and hiding
        // the loader.
        uiType = UIType.VOD;

        mTimerTickCount = 0;
        mAdvertHudRelativeLayout.setVisibility(View.GONE);
        mReplayRelativeLayout.setVisibility(View.GONE);
        mPlayerHudRelativeLayout.setVisibility(VISIBLE);
        mPlayPauseButton.setVisibility(View.VISIBLE);
        // Trailers get no fullscreen button.
        setFullScreenVisibility(!PlayerInterfaceController.getInstance().isTrailer);
        toggleSeekBar(false, false);
        setTimersVisibility(true, true);

        // A false argument shows the bottom hud and its bar; toggleTopHud(false) shows the top hud
        // only in fullscreen.
        toggleBottomHud(false);
        toggleTopHud(false);

        // A quality switch started from the settings panel ends here; clearing mQualityChanged
        // lets seeks and position updates through again.
        if (mQualityChanged)
        {
            if (mQualityChangedName != null)
            {
                setShownQuality(mQualityChangedName);
                showPlayerToast(mContext.getResources()
                        .getString(R.string.player_quality_toast)
                        .replace("@s", mQualityChangedName), android.widget.Toast.LENGTH_SHORT);
                mQualityChangedName = null;
            }
			if (mQualityIrdetoChanged)
				mQualityIrdetoChanged = false;			
            mQualityChanged = false;
            hideBuffering();
        }
    }

    //------------------------------------------------------------------------------------------------
    private void setFullScreenVisibility(boolean fullScreenVisible)
    {
        if (!isAdded())
            return;

        // Hiding collapses the button to 1 px wide as well as making it invisible; a width of 1
        // also marks that the saved width must be restored on show.
        if (fullScreenVisible)
        {
            mFullscreenButton.setVisibility(VISIBLE);
            ViewGroup.LayoutParams params = mFullscreenButton.getLayoutParams();
            if (params.width == 1)
            {
                params.width = mFullscreenButtonWidth;
                mFullscreenButton.setLayoutParams(params);
            }
        }
        else
        {
            mFullscreenButton.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams params = mFullscreenButton.getLayoutParams();
            // The width is saved only when it is not 1, so hiding twice does not overwrite the
            // real width with 1.
            if (params.width != 1)
                mFullscreenButtonWidth = params.width;
            params.width = 1;
            mFullscreenButton.setLayoutParams(params);
        }
    }

    //------------------------------------------------------------------------------------------------
    public void setVolumeButtonState(int mCurrentVolume, int maxVolume)
    {
        if(mVolumeButton == null)
            return;

        // The advert hud has its own volume button, chosen by uiType; the icon thresholds are the
        // same for both.
        if (uiType != UIType.ADVERT)
        {
            // With a max of 15, volume 0 shows mute, 1 to 7 show one bar because they are below
            // 7.5, and 8 to 15 show two bars.
            if (mCurrentVolume <= 0)
                mVolumeButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_mute));
            else if (mCurrentVolume < maxVolume * 0.5)
                mVolumeButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_1bar));
            else
                mVolumeButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_2bars));
        }
        else
        {
            if (mCurrentVolume <= 0)
                mAdvert_BottomHud_Volume.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_mute));
            else if (mCurrentVolume < maxVolume * 0.5)
                mAdvert_BottomHud_Volume.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_1bar));
            else
                mAdvert_BottomHud_Volume.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_2bars));
        }
    }

    //------------------------------------------------------------------------------------------------
    private void setFullscreenImages(Drawable drawable)
    {
        if(!isAdded())
            return;

        // Keeps the bottom hud, advert hud and replay fullscreen buttons showing the same icon.
        mFullscreenButton.setImageDrawable(drawable);
        mAdvert_BottomHud_Fullscreen.setImageDrawable(drawable);
        mReplay_Fullscreen.setImageDrawable(drawable);
    }

    //------------------------------------------------------------------------------------------------
    public void setTimersVisibility(boolean pendingTimeVisible, boolean fullTimeVisible)
    {
        // Both blocks set the slash and the full-time block runs last, so it decides: the slash
        // shows only when the full time is visible and the player is fullscreen.
        if (pendingTimeVisible)
        {
            mPendingTimeText.setVisibility(VISIBLE);

            if (isFullscreen)
                mSlashCharacter.setVisibility(VISIBLE);
            else
                mSlashCharacter.setVisibility(GONE);
        }
        else
        {
            mPendingTimeText.setVisibility(GONE);
            mSlashCharacter.setVisibility(GONE);
        }

        if (fullTimeVisible)
        {
            mFullTimeText.setVisibility(VISIBLE);
            if (isFullscreen)
                mSlashCharacter.setVisibility(VISIBLE);
            else
                mSlashCharacter.setVisibility(GONE);
        }
        else
        {
            mFullTimeText.setVisibility(GONE);
            mSlashCharacter.setVisibility(GONE);
        }
    }

    //------------------------------------------------------------------------------------------------
    public void setAvailableQualities(List<String> qualities)
    {
        // Stored only; showQuality hands the list to the settings manager when the panel opens.
        mAvailableQualities = qualities;
    }

    //------------------------------------------------------------------------------------------------
    public void setAvailableVoiceOvers(List<String> voiceOvers)
    {
        mAvailableVoiceOvers = voiceOvers;
        // The settings manager is refreshed at once so its panel marks mShownVoiceOver as the
        // current choice.
        PlayerSettingsManager.getInstance().setAudioVoiceOvers(mAvailableVoiceOvers, mShownVoiceOver);
    }

    //------------------------------------------------------------------------------------------------
    public void setAvailableSubtitles(List<String> subtitles)
    {
        mAvailableSubtitles = subtitles;
    }

    //------------------------------------------------------------------------------------------------
    public void setAvailableSubtitlesSizes(List<String> subtitlesSizes)
    {
        mAvailableSubtitlesSizes = subtitlesSizes;
    }

    //------------------------------------------------------------------------------------------------
    public void setAvailableScreenSizes(List<String> screenSizes)
    {
        mAvailableScreenSizes = screenSizes;
        // The settings manager is refreshed at once so its panel marks mShownScreenSize as the
        // current choice.
        PlayerSettingsManager.getInstance().setScreenSizes(mAvailableScreenSizes, mShownScreenSize);
     }

    //------------------------------------------------------------------------------------------------
    public void setShownQuality(String quality)
    {
        mShownQuality = quality;
    }

    //------------------------------------------------------------------------------------------------
    public void setShownSubtitles(String subtitles)
    {
        mShownSubtitles = subtitles;
    }

    //------------------------------------------------------------------------------------------------
    public void setShownSubtitlesSize(String subtitlesSize)
    {
        mShownSubtitlesSize = subtitlesSize;
    }

    //------------------------------------------------------------------------------------------------
    public void setShownVoiceOver(String voiceOver)
    {
        mShownVoiceOver = voiceOver;
        // Keeps the settings panel's voice-over selection in step with the new value.
        PlayerSettingsManager.getInstance().setAudioVoiceOvers(mAvailableVoiceOvers, mShownVoiceOver);
    }

    //------------------------------------------------------------------------------------------------
    public void setShownScreenSize(String screenSize)
    {
        mShownScreenSize = screenSize;
        // Keeps the settings panel's screen-size selection in step with the new value.
        PlayerSettingsManager.getInstance().setScreenSizes(mAvailableScreenSizes, mShownScreenSize);
    }

    //------------------------------------------------------------------------------------------------
    public String getShownScreenSize(){
        return mShownScreenSize;
    }

    //------------------------------------------------------------------------------------------------
    public void setScreenSize(int[] size)
    {
        // Resizes the surface, then switches the shown mode to 4:3 when the size proportion comes
        // out as 0.75; other proportions leave the mode as it was.
        setSurfaceSize(size[0], size[1]);

        double ratio;
        // Phones divide the short side by the long side whatever the orientation; tablets pick by
        // orientation, height over width in landscape and width over height in portrait.
        if (!ScreenUtils.isTablet())
        {
            // For example 1440x1080 gives 0.75, truncated to 75, so 4:3; 1920x1080 gives 56 and
            // leaves the mode unchanged.
            int width = size[0];
            int height = size[1];
            if ((double) width < height)
                ratio = (double) width / height;
            else
                ratio = (double) height / width;
        }
        else
        {
            ratio = (double) size[1] / size[0];
            if (!ScreenUtils.isOrientationLandscape())
                ratio = (double) size[0] / size[1];
        }

        // A 0.75 proportion means 4:3 content
        if ((int) (ratio * 100.0) == 75)
            setShownScreenSize("4:3");
    }

    //------------------------------------------------------------------------------------------------
    public void setTitleAndAgeRestriction(String title, int ageRestriction)
    {
        // Does nothing until init binds these views. The title shows only in fullscreen, and the
        // age image is hidden in both cases.
        if(mTitleText != null && mAgeRestrictionImage != null)
        {
            if (!isFullscreen)
            {
                mTitleText.setVisibility(GONE);
                mAgeRestrictionImage.setVisibility(GONE);
            }
            else
            {
                mTitleText.setVisibility(VISIBLE);
                mAgeRestrictionImage.setVisibility(GONE);
                mTitleText.setText(title);
            }
        }
    }

    //------------------------------------------------------------------------------------------------
    public boolean isFullScreen()
    {
        return isFullscreen;
    }

    //------------------------------------------------------------------------------------------------
    public void setFullscreen(boolean fullscreen)
    {
        isFullscreen = fullscreen;
    }

    //------------------------------------------------------------------------------------------------
    public void setAdvertTime(int advertTimeSeconds)
    {
        // Formats the remaining seconds into the localized text and hands it to setAdvertTimeText.
        setAdvertTimeText(getAdvertTimeString(advertTimeSeconds));
    }

    //------------------------------------------------------------------------------------------------
    public void setAdvertTimeText(final String time)
    {
        if(!isAdded())
            return;

        if (mContext == null)
            return;

        // This visibility change runs on the calling thread, while the text update below is posted
        // to the UI thread.
        if (!isFullscreen)
            mAdvert_BottomHud_Info.setVisibility(View.GONE);
        else
            mAdvert_BottomHud_Info.setVisibility(View.VISIBLE);

        mContext.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mAdvert_BottomHud_TimeLeft.setText(time);
            }
        });
    }

    //------------------------------------------------------------------------------------------------
    private String getAdvertTimeString(int advertTimeSeconds)
    {
        // For example 125 s gives 2 minutes and 5 seconds; @Y becomes "2" and @X the zero-padded
        // "05".
        int seconds = advertTimeSeconds % 60;
        int minutes = advertTimeSeconds / 60;

        String advertTimeFormat;
        // The mini player uses a shorter format string.
        if (isFullscreen)
            advertTimeFormat = mContext.getResources().getString(R.string.player_advert_timeleft);
        else
            advertTimeFormat = mContext.getResources().getString(R.string.player_advert_timeleft_mini);

        return (advertTimeFormat.replace("@Y", String.valueOf(minutes)).replace("@X", ((seconds < 10) ? "0" + String.valueOf(seconds) : String.valueOf(seconds))));
    }

    //------------------------------------------------------------------------------------------------
    public void setButtonsForPlay()
    {
        if(!isAdded())
            return;

        // Only updates the icon and the playing state and slides the autoplay card away; it does
        // not call the listener.
        mPlayPauseButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_pause_btn));
        isPlaying = true;
        toggleAutoplayLayout(true);
    }

    //------------------------------------------------------------------------------------------------
    public void setButtonsForPause()
    {
        if(!isAdded())
            return;

        mPlayPauseButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_play_btn));
        isPlaying = false;
        // Pausing slides the autoplay card in, except while a quality switch runs.
        if (!mQualityChanged)
            toggleAutoplayLayout(false);
    }

    //------------------------------------------------------------------------------------------------
    public void setButtonsForRestart()
    {
        if(!isAdded())
            return;

        // The layout changes are posted to the UI thread, while isPlaying and the replay flag
        // change at once on the calling thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mReplayRelativeLayout.setVisibility(VISIBLE);
                mAdvertHudRelativeLayout.setVisibility(GONE);
                mPlayerHudRelativeLayout.setVisibility(GONE);
            }
        });


        isPlaying = false;
        PlayerInterfaceController.getInstance().setReplay(true);
    }
    //------------------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------------------
    private RelativeLayout getBottomHud()
    {
        return mBottomHud;
    }

    //------------------------------------------------------------------------------------------------
    public void setFullTimeText(final String time)
    {
        // Posted to the UI thread; a failure to post is swallowed, and an unbound label is
        // skipped.
        try
        {
            mContext.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if(mFullTimeText != null)
                        mFullTimeText.setText(time);
                }
            });
        }
        catch(Exception ex)
        {
        }
    }

    //------------------------------------------------------------------------------------------------
    public void setFullTime(int value)
    {
        // value is in seconds: the label gets it in milliseconds and the seekbar max takes the
        // seconds, so VOD progress is counted in seconds.
        setFullTimeText(timeMsToString(value * 1000));
        setSeekBarMaxProgress(value);
    }

    //------------------------------------------------------------------------------------------------
    public void setMidrolls(List<Integer> percentageList)
    {

        final int dimen;
        int midrollCount;
        final Resources resources;
        ImageView midrollImage;
        RelativeLayout.LayoutParams layoutParams;

        // Redraws one marker per percentage on each call; a null list clears the markers and draws
        // none.
        if (mMidrollLayout == null)
            return;

        currentMidrollPercentageList = percentageList;
        mMidrollLayout.removeAllViews();
        resources = mContext.getResources();
        // Markers are 9 dp square on tablets and 7 dp on phones.
        dimen = ScreenUtils.dpToPx(ScreenUtils.isTablet()?9:7);

        if(currentMidrollPercentageList != null)
        {
            for(midrollCount = 0; midrollCount < percentageList.size(); midrollCount++)
            {
                // Marker x is the bar width times the percent over 100, where the bar is the full
                // screen width or 58.75% of it in non-fullscreen landscape; width 1920 gives 1128,
                // and 25% gives 282 px.
                int leftMargin = (int) (ScreenUtils.getScreenWidth() * (isFullscreen || !ScreenUtils.isOrientationLandscape() ? 1.0 : 0.5875)) * percentageList.get(midrollCount) / 100;
                midrollImage = new ImageView(mContext);
                layoutParams = new RelativeLayout.LayoutParams(dimen, dimen);
                layoutParams.setMargins(leftMargin, 0, 0, 0);

                midrollImage.setLayoutParams(layoutParams);
                midrollImage.setImageDrawable(resources.getDrawable(R.drawable.player_thumb));

                mMidrollLayout.addView(midrollImage);
            }
        }
    }

    //------------------------------------------------------------------------------------------------
    public FragmentActivity getActivity()
    {
        return  mContext;
    }

    //------------------------------------------------------------------------------------------------
    public void setPendingTime(int pendingTime)
    {
        // No update is made during a quality switch, and while the user drags the label keeps
        // showing the drag target.
        if(mTimeShiftActive)
        {
            try
            {
                if (!mQualityChanged)
                {
                    if (!mSeekFromUser)
                        setPendingTimeText(TimeShiftingUtils.getCurrentTimeTextFromDate(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate));

                    // The bar is not moved while a swipe or drag controls it.
                    if (!mMotionEventMove && !mSeekFromUser)
                        setSeekBarProgress(pendingTime);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

        }
        else
        {
            if (!mQualityChanged)
            {
                if (!mSeekFromUser)
                    setPendingTimeText(timeMsToString(pendingTime * 1000));

                // Plain live has no seekable position, so only VOD moves the bar here.
                if (uiType == UIType.VOD && !mMotionEventMove && !mSeekFromUser)
                    setSeekBarProgress(pendingTime);
            }
        }
    }

    //------------------------------------------------------------------------------------------------
    public void setPendingTimeText(final String time)
    {
        // Posted to the UI thread, and skipped when the label is not bound yet.
        mContext.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(mPendingTimeText != null)
                    mPendingTimeText.setText(time);
            }
        });
    }

    //------------------------------------------------------------------------------------------------
    private void setSeekBarMaxProgress(int PROGRESS)
    {
        getPlayerSeekBar().setMax(PROGRESS);
    }

    //------------------------------------------------------------------------------------------------
    public void setSeekBarProgress(int PROGRESS)
    {
        getPlayerSeekBar().setProgress(PROGRESS);
    }

    //------------------------------------------------------------------------------------------------
    public void setSeekBarSecondaryProgress(int PROGRESS)
    {
        // The secondary progress is written only when the value differs.
        if(getPlayerSeekBar().getSecondaryProgress()!=PROGRESS)
            getPlayerSeekBar().setSecondaryProgress(PROGRESS);
    }


    //------------------------------------------------------------------------------------------------
    public SeekBar getPlayerSeekBar()
    {
        return mSeekBar;
    }

    //------------------------------------------------------------------------------------------------
    public void hideAllHud()
    {
        if(!isAdded())
            return;

        mPlayerHudRelativeLayout.setVisibility(View.GONE);
        mAdvertHudRelativeLayout.setVisibility(View.GONE);
    }

    //------------------------------------------------------------------------------------------------
    public View.OnClickListener getPlayPauseOnClickListener()
    {
        return l_listenerPlayPause;
    }

    //------------------------------------------------------------------------------------------------
    public void setPlayerUICreateListener(PlayerUICreateListener listener)
    {
        mListener = listener;
    }

    //------------------------------------------------------------------------------------------------
    public boolean isPaused()
    {
        return !isPlaying;
    }

    //------------------------------------------------------------------------------------------------
    public boolean isBuffering()
    {
        // Read from the loader's visibility, so it turns false only after the runnable posted by
        // hideBuffering has run.
        return mLoadingLayout.getVisibility() == VISIBLE;
    }

    //------------------------------------------------------------------------------------------------
    public void showBuffering()
    {
        showBuffering(null);
    }

    //------------------------------------------------------------------------------------------------
    public void showBuffering(final String informationTxt)
    {
        if(!isAdded())
            return;
        if (mContext != null)
        {
            try
            {
                // All view changes run on the UI thread; a null text shows the default buffering
                // string.
                mContext.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if(informationTxt == null)
                            mLoadingTextView.setText(R.string.player_buffering);
                        else
                            mLoadingTextView.setText(informationTxt);
                        mLoadingTextView.setTextColor(mContext.getResources().getColor(R.color.white));

                        // A loader advert with image bytes replaces the spinner and is sized for
                        // the current mode; otherwise the spinner shows.
                        Advert advert = PlayerInterfaceController.getInstance().getPrePlayController().getLoaderAdvert();
                        if (advert != null && advert.getImageByteArray() != null && advert.getImageByteArray().length > 0 )
                        {
                            setSwirlyDimension(isFullscreen);

                            GifUtils.setAdvertImage(mLoadingAdvert, advert, true);
                            mLoadingAdvert.setVisibility(VISIBLE);

                            // The advert becomes clickable only with a non-empty click target, and
                            // a click opens the advert dialog.
                            if (advert.mOnClicked != null && !advert.mOnClicked.equals(""))
                            {
                                mLoadingAdvert.setOnClickListener(loaderAdvertClickListener);
                            }

                            mLoadingWheel.setVisibility(GONE);
                            RelativeLayout.LayoutParams layoutParams;
                            layoutParams = (RelativeLayout.LayoutParams) mLoadingTextView.getLayoutParams();
                            // addRule replaces any earlier BELOW anchor, so the text sits under
                            // whichever of the advert or spinner is showing.
                            layoutParams.addRule(RelativeLayout.BELOW,R.id.loadingVideo_LoadingAdvert);
                            mLoadingTextView.setLayoutParams(layoutParams);
                        }
                        else
                        {
                            mLoadingAdvert.setVisibility(GONE);
                            mLoadingWheel.setVisibility(VISIBLE);
                            RelativeLayout.LayoutParams layoutParams;
                            layoutParams = (RelativeLayout.LayoutParams) mLoadingTextView.getLayoutParams();
                            layoutParams.addRule(RelativeLayout.BELOW,R.id.loadingVideo_LoadingWheel);
                            mLoadingTextView.setLayoutParams(layoutParams);
                        }

                        mLoadingLayout.setVisibility(VISIBLE);
                        // Listeners hear onBufferingStart after the loader is visible.
                        if (mListener != null)
                            mListener.onBufferingStart();
                    }
                });
            }
            catch(Exception ex)
            {

            }
        }
    }

    private OnClickListener loaderAdvertClickListener = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Asks for confirmation with no positive action attached.
            showAdvertDialog(null);
        }
    };

    private OnClickListener loaderPositiveButtonClick = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (mListener != null)
            {
                mListener.onLoaderAdvertClick(view);
            }
        }
    };

    //------------------------------------------------------------------------------------------------
    public void hideBuffering()
    {
        if(!isAdded())
            return;
        if(getActivity() ==null)
            return;

        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Clears the text and hides the loader on the UI thread, then notifies
                // onBufferingEnd.
                mLoadingTextView.setText(null);
                mLoadingLayout.setVisibility(GONE);

                try
                {
                    // Only the phone mini player has its loader margins zeroed; a cast or params
                    // failure is printed and does not stop the listener call.
                    if(!ScreenUtils.isTablet() && isFullscreen == false)
                    {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLoadingLayout.getLayoutParams();
                        layoutParams.setMargins(0, 0, 0, 0);
                        mLoadingLayout.setLayoutParams(layoutParams);
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

                if (mListener != null)
                    mListener.onBufferingEnd();
            }
        });
    }

    //------------------------------------------------------------------------------------------------
    public void showOverlay(Advert advert)
    {
        if(!isAdded())
            return;

        if (advert != null)
        {
            // Fills the overlay image and sizes the close button and the overlay; a null advert
            // leaves everything as it is.
            GifUtils.setAdvertImage(mOverlayAdvertImage, advert, true);
            mOverlayCloseButton.setTransformationMethod(null);
            ViewGroup.LayoutParams params = mOverlayCloseButton.getLayoutParams();
            ViewGroup.LayoutParams params2 = mOverlayLayout.getLayoutParams();
            // The close button is sized from the overlay width as it stands before this call
            // resizes it: 18% of it wide and 35% of that tall, so 700 px gives 126 x 44.
            double closeBTNWidth = params2.width * 0.18;
            params.width = (int) closeBTNWidth;
            double closeBTNHeight = closeBTNWidth * 0.35;
            params.height = (int) closeBTNHeight;
            mOverlayCloseButton.setLayoutParams(params);
            mOverlayCloseButton.setTextSize(8);
            // The overlay is 70% of the screen width, or of 38% of it in non-fullscreen landscape;
            // its height keeps the advert's proportion plus the close button, so 1000 px
            // fullscreen and a 300x250 advert give 700 by 583 plus the button.
            params2.width = (int) ((int) (ScreenUtils.getScreenWidth() * (isFullscreen || !ScreenUtils.isOrientationLandscape() ? 1.0 : 0.38)) * 0.7F);
            params2.height = (int) (params2.width * advert.mHeight / advert.mWidth + closeBTNHeight);
            mOverlayLayout.setLayoutParams(params2);
            mOverlayLayout.setVisibility(VISIBLE);
        }
    }

    //------------------------------------------------------------------------------------------------
    public void hideOverlay()
    {
        if(!isAdded())
            return;

        mOverlayLayout.setVisibility(GONE);
    }

    //region Button onClick listeners
    //------------------------------------------------------------------------------------------------
    private OnClickListener l_listenerPlayPause = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Every tap restarts the hud auto-hide countdown; the icon and state flip before the
            // listener is told.
            mTimerTickCount = 0;
            if(isPlaying)
            {
                setButtonsForPause();
                if(mListener!=null)
                    mListener.onPauseClicked();
            }
            else
            {
                setButtonsForPlay();
                if(mListener!=null)
                    mListener.onPlayClicked();
            }
        }
    };

    //------------------------------------------------------------------------------------------------
    private View.OnTouchListener l_listenerSettingsTouch = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            // DOWN shows the pressed icon and UP toggles the panel; consuming both keeps the
            // button's own click handling from running.
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                mSettingsButton.setImageResource(R.drawable.player_settings_hover);
                return true;
            }
            else
            {
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    toggleSettings();
                    return true;
                }
            }
            return false;
        }
    };

    //------------------------------------------------------------------------------------------------
    private SeekBar.OnSeekBarChangeListener l_listenerSeekBar = new SeekBar.OnSeekBarChangeListener()
    {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            try
            {
                // Records whether the change came from the user before anything else, so
                // setPendingTime stops overwriting the label during a drag.
                mSeekFromUser = fromUser;

                // The bubble and autoplay logic run for VOD and advert types and for time-shift
                // live; plain live and NONE skip straight to clearing mIsSeeking.
                if ((uiType != UIType.NONE && uiType != UIType.LIVE) || mTimeShiftActive)
                {
                    int touchSeekToLeftPaddingDP = ScreenUtils.dpToPx(60);

                    // A max of 0 throws here, and the catch below drops the whole update with
                    // mIsSeeking left as it was.
                    mCurrentProgressPercent = 100 * progress / seekBar.getMax();
                    double percentProportion = (isFullscreen || !ScreenUtils.isOrientationLandscape()) ? 1.0 : 0.38;
                    int currentMaxWidth = (int) (ScreenUtils.getScreenWidth() * percentProportion);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTouchSeekLayout.getLayoutParams();

                    // Centres the bubble over the thumb by shifting left by the padding, clamped
                    // at both ends; with width 1000 and padding 120, 5% gives 50 so 0, 50% gives
                    // 380, and 95% gives 950, past 880, so 760.
                    int newPixelLeftPadding = currentMaxWidth * mCurrentProgressPercent / 100;
                    int newLeftPadding;

                    if (newPixelLeftPadding < touchSeekToLeftPaddingDP)
                        newLeftPadding = 0;
                    else
                    {
                        if (newPixelLeftPadding > (currentMaxWidth - touchSeekToLeftPaddingDP))
                            newLeftPadding = currentMaxWidth - touchSeekToLeftPaddingDP * 2;
                        else
                            newLeftPadding = newPixelLeftPadding - touchSeekToLeftPaddingDP;
                    }

                    layoutParams.leftMargin = newLeftPadding;

                    mTouchSeekLayout.setLayoutParams(layoutParams);

                    //VOD and LIVE
                    if (!mTimeShiftActive)
                    {
                        // VOD progress is in seconds, so the bubble shows the position and the
                        // signed seconds moved since the drag began, such as "+15s".
                        String progressString = timeMsToString(progress * 1000);
                        mTouchSeekTime.setText(progressString);
                        if (mSeekFromUser || mMotionEventMove)
                            setPendingTimeText(progressString);

                        int diff = progress - mTouchSeekSeekBarStartPos;
                        mTouchSeekHowMuch.setText((diff > 0 ? "+" : "") + String.valueOf(diff) + "s");
                    }
                    // TimeShiftLive
                    else
                    {
                        int diff = (progress - mTouchSeekSeekBarStartPos);
                        // A start position of 0 means no drag, so diff equals progress and the
                        // bubble shows the current time with "0m".
                        if (progress != diff)   // user is seeking
                        {
                            // diff is added to the current date as milliseconds, and the label
                            // divides it by 60000, so 300000 shows "+5m".
                            Date date = new Date(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate.getTime() + (long) (diff));
                            String timeToDisplay = TimeShiftingUtils.getCurrentTimeTextFromDate(date);
                            mTouchSeekTime.setText(timeToDisplay);
                            if (mSeekFromUser || mMotionEventMove)
                                setPendingTimeText(timeToDisplay);
                            mTouchSeekHowMuch.setText((diff > 0 ? "+" : "") + String.valueOf(diff / (60 * 1000)) + "m");
                        }
                        else
                        {
                            Date date = new Date(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate.getTime());  // user stopped seeking
                            mTouchSeekTime.setText(TimeShiftingUtils.getCurrentTimeTextFromDate(date));
                            mTouchSeekHowMuch.setText("0m");
                        }
                    }

                    //---------------------------------------------------------------------------------------------
                    //region Autoplay set listeners
                    if (mAutoplaySet)
                    {
                        // The card slides in once, when progress reaches 95% or comes within
                        // SHOW_NEXT_TIME of the end, and starts its countdown; with max 600, 95%
                        // is 570 and comes first.
                        if ((mCurrentProgressPercent >= 95 || progress >= (seekBar.getMax() - SHOW_NEXT_TIME)) && !mAutoPlayAutoShowByProgress)
                        {
                            mAutoPlayAutoShowByProgress = true;
                            mAutoPlayTimerTickCount = 0;
                            toggleAutoplayLayout(false, true);
                        }
                        else
                        {
                            // Seeking back below both limits slides the card out again and stops
                            // its countdown.
                            if (mAutoPlayAutoShowByProgress && mCurrentProgressPercent < 95 && progress < (seekBar.getMax() - SHOW_NEXT_TIME))
                            {
                                mAutoPlayAutoShowByProgress = false;
                                mAutoPlayTimerTickCount = -1;
                                toggleAutoplayLayout(true, true);
                            }
                        }
                    }
                    else
                    {
                        // Without a next item the flag is cleared, so a later setAutoplayLayout
                        // starts fresh.
                        mAutoPlayAutoShowByProgress = false;
                    }

                    //endregion

                }
                // Every progress report allows seeking again, so at most one onSeek goes out per
                // position change.
                mIsSeeking = false;
            }
            catch(Exception ex)
            {

            }
        }

        //------------------------------------------------------------------------------------------------
        public void onStartTrackingTouch(SeekBar seekBar)
        {
            // -1 stops the hud auto-hide countdown while the thumb is held.
            mTimerTickCount = -1;
            mTouchSeekSeekBarStartPos = seekBar.getProgress();
        }

        //------------------------------------------------------------------------------------------------
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            mTimerTickCount = 0;
            // 0 marks the drag as over for the time-shift bubble.
            mTouchSeekSeekBarStartPos = 0;

            // Plain live cannot seek. Time shift maps the position to a date and seeks with the
            // raw progress, and VOD converts seconds to milliseconds.
            if ((uiType != UIType.LIVE || mTimeShiftActive) && !mIsSeeking)
            {
                if(!mQualityChanged)
                {
                    mIsSeeking = true;
                    if(mTimeShiftActive)
                    {
                        if(PlaybackController.getInstance().mTimeShiftHelper!=null)
                        {
                            Date date = TimeShiftingUtils.getCurrentLiveDateFromSeekBarPosition(seekBar.getProgress(), PlaybackController.getInstance().getPlayerManager());
                            PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate = date;

                        }

                        if(mListener!=null)
                            mListener.onSeek(seekBar.getProgress(), false);
                    }
                    else
                    {
                        if(mListener!=null)
                            mListener.onSeek(seekBar.getProgress() * 1000, false);
                    }
                }
            }

            // Cleared last so playback updates reach the label again after the seek request.
            mSeekFromUser = false;
        }
    };

    //------------------------------------------------------------------------------------------------
    @SuppressWarnings("RedundantCast")
    private View.OnTouchListener l_listenerSurfaceContainerTouch = new View.OnTouchListener()
    {
        public boolean onTouch(final View v, MotionEvent event)
        {
            try
            {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // DOWN records where the swipe starts and stops the parent from intercepting
                    // the coming moves; returning true is needed to receive them.
                    mTouchSeekTouchEventPos = event.getX();
                    mTouchSeekSeekBarStartPos = mSeekBar.getProgress();
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                else if ((event.getAction() == MotionEvent.ACTION_MOVE) || (event.getAction() == MotionEvent.ACTION_OUTSIDE))
                {
                    // Only VOD and time-shift playback can be swiped.
                    if (uiType == UIType.VOD || mTimeShiftActive)
                    {
                        // A positive DiffX means the finger moved left, which seeks backwards.
                        double DiffX = mTouchSeekTouchEventPos - event.getX();
                        // Seeking starts once the finger has moved by at least one step
                        if (!(Math.abs(DiffX) < ScreenUtils.getScreenWidth() / TOUCHSEEK_SECONDS_ON_WHOLE_SCREEN) || mMotionEventMove)
                        {
                            // Once a swipe is moving, the bar shows with its thumb hidden and the
                            // touch bubble visible.
                            mMotionEventMove = true;
                            //region Showing Hud
                            if (mBottomHud.getVisibility() != VISIBLE)
                                toggleSeekBar(false,true,false);
                            else
                                toggleSeekBar(false,false,false);
                            //endregion

                            int steps = (int) DiffX / (ScreenUtils.getScreenWidth() / TOUCHSEEK_SECONDS_ON_WHOLE_SCREEN);
                            // Steps truncate toward zero: with 12 px steps and DiffX -50, steps is
                            // -4, so VOD moves forward 4 seconds; time shift moves 5000 progress
                            // units per step.
                            int PROGRESS = mTouchSeekSeekBarStartPos - steps * (!mTimeShiftActive?1:5000);
                            setSeekBarProgress(PROGRESS);
                        }
                    }
                }

                // UP handling depends on uiType; NONE returns false so the tap is not consumed.
                if ( event.getAction() == MotionEvent.ACTION_UP)
                {
                    if(uiType == UIType.ADVERT)
                    {
                        // In adverts the first tap reveals the advert hud and restarts its
                        // countdown; a tap while it shows offers to open the advert's link when
                        // that is longer than three characters.
                        if (mAdvertHudRelativeLayout.getVisibility() != VISIBLE)
                        {
                            mAdvertTimerTickCount = 0;
                            mAdvertHudRelativeLayout.setVisibility(VISIBLE);
                        }
                        else
                        {
                            final Advert info = PlaybackController.getInstance().getCurrentAdvert();
                            String videoLink = null;
                            if (info != null)
                                videoLink = info.mUrl;

                            if ((videoLink != null) && (videoLink.length() > 3))
                            {
                                final Uri uri = Uri.parse(videoLink);
                                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface di, int i)
                                    {
                                        try
                                        {
                                            // Confirming records the click hit, then launches a
                                            // viewer for the link; failures are only printed.
                                            AdvertUtils.sendAdvertHit(info.mOnClicked);
                                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                                            mContext.startActivity(intent);
                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                showAdvertDialog(listener);
                            }
                        }
                    }
                    else if(uiType == UIType.NONE)
                    { return false; }
                    else
                    {
                        //region Autoplay layout visibility
                        if (mBottomHud.getVisibility() != VISIBLE)
                        {
                            // When the huds are hidden and about to show, the card slides in near
                            // the end or when paused, with a fresh countdown; otherwise it slides
                            // away.
                            if (mCurrentProgressPercent >= 95)
                            {
                                mAutoPlayTimerTickCount = 0;
                                toggleAutoplayLayout(false);
                            }
                            else
                            {
                                if (isPaused())
                                {
                                    mAutoPlayTimerTickCount = 0;
                                    toggleAutoplayLayout(false);
                                }
                                else
                                {
                                    mAutoPlayTimerTickCount = -1;
                                    toggleAutoplayLayout(true);
                                }
                            }
                        }
                        else
                        {
                            // Hiding the huds also slides the card away and stops its countdown.
                            mAutoPlayTimerTickCount = -1;
                            toggleAutoplayLayout(true);
                        }
                        //endregion

                        if (!mMotionEventMove)
                        {
                            // A plain tap toggles the huds: showHud when hidden, otherwise the
                            // true arguments hide both huds and the bar.
                            if (mBottomHud.getVisibility() != VISIBLE)
                                showHud();
                            else
                            {
                                toggleBottomHud(true);
                                toggleTopHud(true);
                                toggleSeekBar(true, true);
                                mTimerTickCount = 0;
                            }
                        }
                        else
                        {
                            // A swipe ends here: the bubble hides, the bar stays only if the huds
                            // show, and one onSeek goes out for the swiped position unless a seek
                            // is pending or quality is changing.
                            mMotionEventMove = false;
                            if (mBottomHud.getVisibility() != VISIBLE)
                                toggleSeekBar(true,true,true);
                            else
                                toggleSeekBar(false,false,true);

                            if (!mIsSeeking && !mQualityChanged)
                            {
                                mIsSeeking = true;
                                if(mTimeShiftActive)
                                {
                                    if(mListener!=null)
                                        mListener.onSeek(mSeekBar.getProgress(), true);
                                }
                                else
                                {
                                    if(mListener!=null)
                                        mListener.onSeek(mSeekBar.getProgress() * 1000, true);
                                }
                            }

                            mTouchSeekSeekBarStartPos = 0;
                            // Hands later gestures back to the parent and leaves this UP
                            // unconsumed.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                    }

                    return true;
                }

                return false;
            }
            catch(Exception ex)
            {
                return false;
            }
        }
    };

    //------------------------------------------------------------------------------------------------
    private OnClickListener l_listenerVolume = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Shows the system volume panel without changing the level.
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }
    };

    //------------------------------------------------------------------------------------------------
    private OnClickListener l_listenerGetRidOfAds = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {

        }
    };

    //------------------------------------------------------------------------------------------------
    private OnClickListener l_listenerFullscreenClicked = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (mListener != null)
            {
                if (PlaybackController.getInstance().getCurrentMaterialType() == 0)
                    PlaybackController.getInstance().storePositionForVod();
                mListener.onFullscreenClicked();
            }
        }
    };

    //------------------------------------------------------------------------------------------------
    private OnClickListener l_listenerFullscreen = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (mListener != null)
            {
                // Closes the overlay advert and saves the VOD position before the host toggles
                // fullscreen; nothing happens without a listener.
                hideOverlay();

                PlaybackController.getInstance().storePositionForVod();

                mListener.onFullscreenClicked();
            }
        }
    };

    //------------------------------------------------------------------------------------------------
    private OnClickListener l_listenerPlayLive = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Jumps time-shift playback back to the live edge.
            mSeekFromUser = false;
            // Seekable length read first; it refreshes the label at the end even when no seek is
            // sent.
            int inSeekable= (int)(TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance().getPlayerManager()));
            if (!mIsSeeking && !mQualityChanged)
            {
                mIsSeeking = true;
                Date lastSeekableDate = null;

                // When paused, the proxy's last seekable date is captured so the thread below can
                // wait for it to move; setButtonsForPlay only updates the UI and does not call
                // onPlayClicked.
                if (isPaused())
                {
                    try
                    {
                        lastSeekableDate = new Date(PlaybackController.getInstance().getPlayerManager().mHlsProxy.getLastSeekableDate().getTime());
                    }
                    catch (Exception ex)
                    {

                    }

                    setButtonsForPlay();
                }


                // The controller is marked as at the live edge and the jump button is hidden
                // before the seek completes.
                PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(true);
                toggleShowLive(true);

                if (PlaybackController.getInstance().getPlayerManager().mHlsProxy != null)
                {
                    // Restarts the proxy; without a captured date the seek is sent at once after
                    // this block.
                    PlaybackController.getInstance().getPlayerManager().mHlsProxy.start();
                    if (lastSeekableDate != null)
                    {
                        // The loader covers the wait for the live edge.
                        showBuffering();

                        final Date lastDate = lastSeekableDate;
                        new Thread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                try
                                {
                                    // Wait up to 7 seconds for the live edge to move
                                    int counter = 0;
                                    // Polls every 100 ms, at most 70 times, until the last
                                    // seekable date moves, then seeks to the new live length.
                                    while (lastDate.equals(PlaybackController.getInstance().getPlayerManager().mHlsProxy.getLastSeekableDate()) && counter < (70))
                                    {
                                        counter++;
                                        try
                                        {
                                            Thread.sleep(100);
                                        }
                                        catch (InterruptedException ex)
                                        {
                                        }
                                    }

                                    int currentLiveLength= (int) (TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance().getPlayerManager()));

                                    // onSeek is called from this background thread, not the UI
                                    // thread.
                                    if(mListener!=null)
                                        mListener.onSeek(currentLiveLength, false);

                                }
                                catch (Throwable ex)
                                {

                                }
                            }
                        }).start();

                        setPendingTime(inSeekable);
                        return;
                    }
                }

                // Read again so a jump while playing lands on the current live length.
                inSeekable= (int) (TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance().getPlayerManager()));

                if(mListener!=null)
                    mListener.onSeek(inSeekable, false);

            }

            setPendingTime(inSeekable);
        }
    };
    //------------------------------------------------------------------------------------------------
    private int mPlayNextClickDelay = 5 * 1000;

    private OnClickListener l_listenerAutoplayLayoutClick = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // During a quality switch the click is dropped and the five-second guard restarts.
            if (mQualityChanged)
            {
                mLastPlayNextClick = System.currentTimeMillis();
                return;
            }

            // Clicks within 5000 ms of the last accepted one are ignored; an accepted click closes
            // reporting for the current item before the host plays the next.
            if ((System.currentTimeMillis() - mLastPlayNextClick) > mPlayNextClickDelay)
            {
                //---------------------------------------------------------------------------------------------
                ReportsManager.getInstance().onQuit(mContext, PlaybackController.getInstance().getPlaybackItem(), PlaybackController.getInstance().getPlayingTime());
                ReportsManager.getInstance().closePlayer(mContext, PlaybackController.getInstance().getPlaybackItem());
                ReportsManager.getInstance().stop(PlaybackController.getInstance().getPlaybackItem(), PlaybackController.getInstance().getPlayingTime(), PlaybackController.getInstance().getCurrentPosition());
                ReportsManager.getInstance().playingNextMaterial(mContext, PlaybackController.getInstance().getPlaybackItem());
                ReportsManager.getInstance().audienceAutoPlay();

                mLastPlayNextClick = System.currentTimeMillis();

                if (mListener != null)
                    mListener.playNext();
                //---------------------------------------------------------------------------------------------
            }
        }
    };

    //------------------------------------------------------------------------------------------------
    public void resetAutoplay()
    {
        // Slides the autoplay card away before clearing mAutoplaySet, clears the drag flag and
        // shows the loader for the next item.
        toggleAutoplayLayout(true);
        mAutoplaySet = false;
        mSeekFromUser = false;
        showBuffering();
    }

    //------------------------------------------------------------------------------------------------
    public void setAutoplayLayout(String title)
    {
        // Enables the autoplay card with the next item's title; it stays off screen until
        // progress, a pause or a tap slides it in.
        mAutoplayTitle.setText(title);
        mAutoplaySet = true;
        ScreenUtils.dpToPx(100);
    }

    //------------------------------------------------------------------------------------------------
    private OnClickListener mBottomHudQualityListener = new OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            showQuality();
        }
    };

    //------------------------------------------------------------------------------------------------
    public void setQualityChanged()
    {
        // Confirms a pending quality switch on the UI thread by showing and announcing
        // mQualityChangedName; the seek flags are cleared at once in either case.
        if(mQualityChanged)
        {
            mContext.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    setShownQuality(mQualityChangedName);
                    showPlayerToast(mContext.getResources().getString(R.string.player_quality_toast).replace("@s", mQualityChangedName), android.widget.Toast.LENGTH_SHORT);

                    mQualityChanged = false;
                }
            });
        }

        mSeekFromUser = false;
        mIsSeeking = false;
    }

    //------------------------------------------------------------------------------------------------
    public void setQualityChangedName(String n)
    {
        mQualityChangedName = n;
    }

    //------------------------------------------------------------------------------------------------
    public void setTimeShiftActive(boolean set)
    {
        mTimeShiftActive = set;
    }

    //------------------------------------------------------------------------------------------------
    private void toggleShowLive(boolean live)
    {
        // The jump-to-live button is offered only while playback is behind the live edge.
        mPlayLive.setVisibility(live ? View.GONE : View.VISIBLE);
    }

    //------------------------------------------------------------------------------------------------
    //endregion
    //region Initialization
    //------------------------------------------------------------------------------------------------
    public void initView(Context pActivity)
    {
        // The inflate is guarded, so a second initView binds views and listeners again without
        // duplicating the layout.
        if(mInflatedView ==null)
            mInflatedView = View.inflate(getContext(), R.layout.player_fragment_layout, this);

        mDialogInterace = CpGoPlayerDialogs.getInstance();
        PlayerSettingsManager.getInstance().setOnSettingsClickedListener(mSettingsListener);
        PlayerSettingsManager.getInstance().setVisibilityListener(mSettingsVisibilityListener);

        // Order matters: views must be bound before the listeners and initial values touch them.
        init(this);
        setListeners();
        setInitValues();
        // The height is 16:9 of the width, using 65% of the width on landscape tablets outside
        // fullscreen; 1920 gives 1248 and then 702, and a 1080 px phone gives 607.
        if(ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape() && !isFullscreen)
            mHeight = (int)((ScreenUtils.getScreenWidth()*0.65)/16*9);
        else
            mHeight = (ScreenUtils.getScreenWidth()*9)/16;
        initSurface(ScreenUtils.getScreenWidth(), mHeight, true);
    }

    //------------------------------------------------------------------------------------------------
    private void init(View view)
    {

        if (view != null)
        {
            mPlayerHudRelativeLayout = (RelativeLayout) view.findViewById(R.id.player_VideoLayout);

            mBottomHud = (RelativeLayout) view.findViewById(R.id.video_BottomHud);
            mSeekBar = (SeekBar) view.findViewById(R.id.video_BottomHud_SeekBar);
            mPlayPauseButton = (ImageButton) view.findViewById(R.id.video_BottomHud_PlayPause);
            mPendingTimeText = (TextView) view.findViewById(R.id.video_BottomHud_PendingTime);
            mSlashCharacter = (TextView) view.findViewById(R.id.video_BottomHud_Slash);
            mFullTimeText = (TextView) view.findViewById(R.id.video_BottomHud_FullTime);
            mVolumeButton = (ImageButton) view.findViewById(R.id.video_BottomHud_Volume);
            mSettingsButton = (ImageButton) view.findViewById(R.id.video_BottomHud_Settings);

            mOverlayLayout = (RelativeLayout) view.findViewById(R.id.playerOverlayAdvert);
            mOverlayCloseButton = (Button) mOverlayLayout.findViewById(R.id.player_OverlayCloseButton);
            mOverlayAdvertImage = (GifImageView) mOverlayLayout.findViewById(R.id.player_OverlayImageView);

            mTopHud = (RelativeLayout) view.findViewById(R.id.video_TopHud);
            mTitleText = (TextView) view.findViewById(R.id.video_Title);
            mAgeRestrictionImage = (ImageView) view.findViewById(R.id.video_AgeRestriction);

            mMidrollLayout = (RelativeLayout) view.findViewById(R.id.video_BottomHud_Midroll);

            surfaceContainer = (RelativeLayout) view.findViewById(R.id.player_SurfaceLayout_SurfaceContainer);
            mLayoutForIrdeto = (FrameLayout) view.findViewById(R.id.player_SurfaceLayout_IrdetoSurface);

            mLoadingLayout = (FrameLayout) view.findViewById(R.id.playerLoading);
            mLoadingTextView = (TextView) view.findViewById(R.id.loadingVideo_TextView);
            mLoadingAdvert = (GifImageView) view.findViewById(R.id.loadingVideo_LoadingAdvert);
            mLoadingWheel = (LoadingWheel) view.findViewById(R.id.loadingVideo_LoadingWheel);

            mAdvertHudRelativeLayout = (RelativeLayout) view.findViewById(R.id.player_AdvertLayout);

            mAdvert_TopHud_Close = (ImageView) view.findViewById(R.id.advert_TopHud_Close);
            mAdvert_BottomHud_GetRidOfAds = (ImageView) view.findViewById(R.id.advert_BottomHud_GetRidOfAds);
            mAdvert_BottomHud_Volume = (ImageButton) view.findViewById(R.id.advert_BottomHud_Volume);
            mAdvert_BottomHud_Fullscreen = (ImageButton) view.findViewById(R.id.advert_BottomHud_Fullscreen);
            mAdvert_BottomHud_Info = (TextView) view.findViewById(R.id.advert_BottomHud_Info);
            mAdvert_BottomHud_TimeLeft = (TextView) view.findViewById(R.id.advert_BottomHud_TimeLeft);

            mTouchSeekLayout = (RelativeLayout) view.findViewById(R.id.touch_seek);
            mTouchSeekTime = (TextView) view.findViewById(R.id.touch_seek_time);
            mTouchSeekHowMuch = (TextView) view.findViewById(R.id.touch_seek_howmuch);

            mAutoplayLayout = (RelativeLayout) view.findViewById(R.id.playerAutoplay);
            mAutoplayImage = (ImageView) view.findViewById(R.id.autoplay_Image);
            mAutoplayTitle = (TextView) view.findViewById(R.id.autoplay_Title);

            mPlayLive = (ImageView) view.findViewById(R.id.video_BottomHud_PlayLive);

            mFullscreenButton = (ImageButton) view.findViewById(R.id.video_BottomHud_Fullscreen);

            mReplay_Fullscreen = (ImageButton)view.findViewById(R.id.replay_layout_Fullscreen);
            mReplay_PlayButton = (RelativeLayout)view.findViewById(R.id.replay_layout_replay);

            mReplayRelativeLayout = (RelativeLayout)view.findViewById(R.id.player_ReplayLayout);

            //region Hiding bars
            mWindow = getActivity().getWindow();
            // When the system bars come back (visibility 0), the huds show and the autoplay card
            // is placed by the same rules as a tap.
            mWindow.getDecorView().setOnSystemUiVisibilityChangeListener
                    (new View.OnSystemUiVisibilityChangeListener()
                     {
                         @Override
                         public void onSystemUiVisibilityChange(int visibility)
                         {
                             if (visibility == 0)
                             {
                                 showHud();
                                 if (mCurrentProgressPercent >= 95)
                                 {
                                     mAutoPlayTimerTickCount = 0;
                                     toggleAutoplayLayout(false);
                                 }
                                 else
                                 {
                                     if (isPaused())
                                     {
                                         mAutoPlayTimerTickCount = 0;
                                         toggleAutoplayLayout(false);
                                     }
                                     else
                                     {
                                         mAutoPlayTimerTickCount = -1;
                                         toggleAutoplayLayout(true);
                                     }
                                 }
                             }
                         }
                     }
                    );
            //endregion


            if (isFullscreen)
            {
                mSettingsButton.setVisibility(GONE);
            }
            else
            {
                mSettingsButton.setVisibility(GONE);
            }

            // Keeps the parent from taking drags while the finger is down and passes every event
            // to the seekbar itself; returning true consumes them.
            mSeekBar.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    try
                    {
                        switch (event.getAction())
                        {
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                            case MotionEvent.ACTION_DOWN:
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                        }

                        v.onTouchEvent(event);
                        return true;
                    }
                    catch (Exception ex)
                    {
                        return false;
                    }
                }
            });
        }
		
		// Seeds mCurrentVolume so the first tick's volumeChecker does not count the starting level
		// as a change.
		mCurrentVolume = ((AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }
	
    //------------------------------------------------------------------------------------------------
    private void setListeners()
    {
        // Uses the views bound by init; the settings button reacts to raw touches, not clicks.
        mPlayPauseButton.setOnClickListener(l_listenerPlayPause);
        mSettingsButton.setOnTouchListener(l_listenerSettingsTouch);

        mVolumeButton.setOnClickListener(l_listenerVolume);

        mSeekBar.setOnSeekBarChangeListener(l_listenerSeekBar);
        surfaceContainer.setOnTouchListener(l_listenerSurfaceContainerTouch);

        // Both volume buttons share one handler.
        mAdvert_BottomHud_Volume.setOnClickListener(l_listenerVolume);

        mAdvert_TopHud_Close.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The advert close button behaves like the back key.
                onBackPressed();
            }
        });

        mAdvert_BottomHud_GetRidOfAds.setOnClickListener(l_listenerGetRidOfAds);

        // The advert, bottom-hud and replay fullscreen buttons share l_listenerFullscreen.
        mAdvert_BottomHud_Fullscreen.setOnClickListener(l_listenerFullscreen);

        mAutoplayLayout.setOnClickListener(l_listenerAutoplayLayoutClick);

        mOverlayCloseButton.setOnClickListener(l_listenerCloseOverlay);
        mOverlayAdvertImage.setOnClickListener(l_listenerOverlayClicked);

        mPlayLive.setOnClickListener(l_listenerPlayLive);

        mFullscreenButton.setOnClickListener(l_listenerFullscreen);

        mReplay_Fullscreen.setOnClickListener(l_listenerFullscreen);

        mReplay_PlayButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Replay hides its layout and shows the loader before the host restarts; without a
                // listener the tap does nothing.
                if (mListener != null)
                {
                    mReplayRelativeLayout.setVisibility(View.GONE);
                    showBuffering();
                    mListener.onReplayClicked();

                }
            }
        });


    }
    //------------------------------------------------------------------------------------------------

    //endregion

    //------------------------------------------------------------------------------------------------
    private OnClickListener l_listenerOverlayClicked = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    if (mListener != null)
                    {
                        mListener.onOverlayClicked();
                    }
                }
            };

            // The confirmation dialog appears only when the current overlay is marked clickable,
            // and confirming notifies the host.
            if (PlaybackController.getInstance().isOverlayClickable())
                showAdvertDialog(listener);
        }
    };

    //------------------------------------------------------------------------------------------------
    private OnClickListener l_listenerCloseOverlay = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // The host is told before the overlay is hidden.
            if (mListener != null)
                mListener.onCloseOverlay();
            hideOverlay();
        }
    };

    //region AutoHiding Buttons
    //------------------------------------------------------------------------------------------------
    public void onTimerTick()
    {
        // Each tick advances the counters that drive auto-hiding, and a counter at -1 stays
        // stopped; the advert counter runs only in ADVERT, the other two in any other type.
        if (uiType != UIType.ADVERT && mAutoPlayTimerTickCount >= 0)
            mAutoPlayTimerTickCount++;

        if(uiType != UIType.ADVERT && mTimerTickCount >= 0)
        {
            mTimerTickCount++;
            // The volume icon is refreshed on every tick on the UI thread, so changes made
            // elsewhere show up.
            mContext.runOnUiThread(new Runnable()
                                   {
                                       @Override
                                       public void run()
                                       {
                                           AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                                           int mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                           int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                           setVolumeButtonState(mCurrentVolume, maxVolume);
                                       }
                                   }
            );
			
            // At 10 ticks the huds hide, but the count is checked again on the UI thread because a
            // tap may have reset it; if the huds are already hidden the count restarts at 0.
            if(mTimerTickCount >= 10)
            {
                try
                {
                    mContext.runOnUiThread(new Runnable()
                                           {
                                               @Override
                                               public void run()
                                               {
                                                   try
                                                   {
                                                       if ((mBottomHud.getVisibility() == VISIBLE) && (mTimerTickCount >= 10))
                                                       {
                                                           mTimerTickCount = -1;
                                                           toggleBottomHud(true);
                                                           toggleTopHud(true);
                                                           toggleSeekBar(true, true);
                                                           toggleAutoplayLayout(true);
                                                           mAutoPlayTimerTickCount = -1;
                                                       }
                                                       else
                                                           mTimerTickCount = 0;
                                                   }
                                                   catch (Exception ex) { }
                                               }
                                           }
                    );
                }
                catch (Exception ex) { }
            }
        }

        //Autoplay
        if ((mAutoPlayTimerTickCount > 10) && (mContext != null) && (!mContext.isFinishing()))
            mContext.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        // More than 10 ticks on screen slides the autoplay card away, animated,
                        // and stops its countdown.
                        toggleAutoplayLayout(true,true);
                        mAutoPlayTimerTickCount = -1;
                    }
                    catch (Throwable throwable)
                    {
                        throwable.printStackTrace();
                    }
                }
            });
        //---------------------------------------------------------------------------------------------
        if (uiType == UIType.ADVERT && mAdvertTimerTickCount >= 0)
        {
            // Advert ticks also refresh the advert hud's volume icon.
            mAdvertTimerTickCount++;
            mContext.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                    int mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    setVolumeButtonState(mCurrentVolume, maxVolume);
                }
            });

            // At 6 ticks the advert hud hides and, in fullscreen, the system bars hide again.
            if(mAdvertTimerTickCount >= 6)
            {
                try
                {
                    mContext.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                mAdvertTimerTickCount = -1;
                                mAdvertHudRelativeLayout.setVisibility(View.GONE);
                                hideNavigationBar();
                            }
                            catch(Exception ex)
                            {
                            }

                        }
                    });
                }
                catch(Exception ex)
                {
                }
            }
        }

        //---------------------------------------------------------------------------------------------
        volumeChecker(((AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    //------------------------------------------------------------------------------------------------
    private void showHud()
    {
        // In adverts only the advert hud is revealed and its countdown restarted; other types show
        // both huds, the bar for seekable content, and restart the hud countdown.
        if (uiType == UIType.ADVERT)
        {
            if (mAdvertHudRelativeLayout.getVisibility() != VISIBLE)
            {
                mAdvertTimerTickCount = 0;
                mAdvertHudRelativeLayout.setVisibility(VISIBLE);
            }
        }
        else
        {
            toggleBottomHud(false);
            toggleTopHud(false);

            if (uiType == UIType.VOD || mTimeShiftActive)
                toggleSeekBar(false, false);

            mTimerTickCount = 0;
        }

        if(isFullscreen)
        {
            mSettingsButton.setVisibility(GONE);
        }
        else
        {
            mSettingsButton.setVisibility(GONE);
        }
    }

    //------------------------------------------------------------------------------------------------
    //endregion

    //------------------------------------------------------------------------------------------------
    private void setInitValues()
    {
        // Transparent loader background; the autoplay card starts off screen.
        mLoadingLayout.setBackgroundColor(0);
        toggleAutoplayLayout(true);

        // Only 4:3 and 16:9 are offered, with 16:9 selected.
        List<String> screenSizes = new LinkedList<>();
        screenSizes.add("4:3");
        screenSizes.add("16:9");
        setAvailableScreenSizes(screenSizes);
        setShownScreenSize("16:9");

        //------------------------------------------------------------------------------------------------
        mSeekBar.setPadding(0, 0, 0, 0);

        // Fullscreen puts the full time after the slash on one line; the mini player stacks it
        // below the current time.
        if(isFullscreen)
        {
            setFullscreenImages(mContext.getResources().getDrawable(R.drawable.player_smallscreen_btn));
            RelativeLayout.LayoutParams fullTimeTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fullTimeTextParams.addRule(RelativeLayout.RIGHT_OF, R.id.video_BottomHud_Slash);
            mFullTimeText.setLayoutParams(fullTimeTextParams);
        }
        else
        {
            setFullscreenImages(mContext.getResources().getDrawable(R.drawable.player_fullscreen_btn));

            RelativeLayout.LayoutParams fullTimeTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fullTimeTextParams.addRule(RelativeLayout.BELOW, R.id.video_BottomHud_PendingTime);
            mFullTimeText.setLayoutParams(fullTimeTextParams);
        }
    }

    //region Toggling
    //------------------------------------------------------------------------------------------------
    private void toggleSeekBar(boolean visible, boolean disabled, boolean visibleTouchSeek)
    {
        // Each true argument hides: visible true hides the bar and the midroll markers, disabled
        // true swaps in an invisible thumb, and visibleTouchSeek true hides the touch bubble.
        if(mSeekBar != null)
        {
            if(disabled)
                mSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.player_seekbar_invisible_thumb));
            else
                mSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.player_thumb_seekbar));

            if(visible)
            {
                mSeekBar.setVisibility(View.INVISIBLE);
                mMidrollLayout.setVisibility(View.INVISIBLE);
            }
            else
            {
                mSeekBar.setVisibility(VISIBLE);
                mMidrollLayout.setVisibility(VISIBLE);
            }

            if(visibleTouchSeek)
                mTouchSeekLayout.setVisibility(View.INVISIBLE);
            else
                mTouchSeekLayout.setVisibility(VISIBLE);
        }
    }

    //------------------------------------------------------------------------------------------------
    private void toggleSeekBar(boolean visible, boolean invisibleThumb)
    {
    }

    //------------------------------------------------------------------------------------------------
    private void toggleAutoplayLayout(boolean visible, boolean animated)
    {
        // Translation 0 shows the card and +200 dp parks it to the right, so visible true hides
        // it; without a next item the card is always parked.
        if(!mAutoplaySet)
        {
            mAutoplayLayout.setTranslationX(ScreenUtils.dpToPx(200));
        }
        else
        {
            if(!animated)
            {
                if(visible)
                {
                    mAutoplayLayout.setTranslationX(ScreenUtils.dpToPx(200));
                }
                else
                    mAutoplayLayout.setTranslationX(0);
            }
            else
            {
                // Animated moves go through the view animator; the others jump at once.
                if (visible)
                {
                    mAutoplayLayout.animate().translationX(ScreenUtils.dpToPx(200));
                }
                else
                    mAutoplayLayout.animate().translationX(0);
            }
        }
    }

    //------------------------------------------------------------------------------------------------
    private void toggleAutoplayLayout(boolean visible)
    {
        toggleAutoplayLayout(visible, false);
    }

    //------------------------------------------------------------------------------------------------
    private void toggleBottomHud(boolean visible)
    {
        if(getBottomHud() != null)
        {
            // true hides the bottom hud, the bar and the bubble and, in fullscreen, the system
            // bars; false shows the hud, with the bar only for VOD or time shift.
            if (visible)
            {
                getBottomHud().setVisibility(View.GONE);
                hideNavigationBar();
                toggleSeekBar(true, true, true);
            }
            else
            {
                getBottomHud().setVisibility(VISIBLE);
                if(uiType == UIType.VOD || mTimeShiftActive) {
                    toggleSeekBar(false, false, true);
                }else
                {
                    toggleSeekBar(true,true,true);
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------------
    private void toggleTopHud(boolean visible)
    {
        if(mTopHud != null)
        {
            // true hides and false shows, but outside fullscreen the top hud is set to gone
            // afterwards in every case.
            if (visible)
                mTopHud.setVisibility(View.GONE);
            else
                mTopHud.setVisibility(VISIBLE);

            if (!isFullscreen)
                mTopHud.setVisibility(GONE);
        }
    }

    //------------------------------------------------------------------------------------------------
    public void showErrorToast(String error)
    {
        // Duration 0 equals Toast.LENGTH_SHORT; a null error shows a fixed "Error" text.
        if (error == null)
            showPlayerToast("Error", 0);
        else
            showPlayerToast(error, 0);
    }

    //------------------------------------------------------------------------------------------------
    public void onBackPressed()
    {
        try
        {
            // An open settings panel takes the first back press and is closed.
            if (PlayerSettingsManager.getInstance().isCurrentFragmentVisible())
                PlayerSettingsManager.getInstance().hide(getActivity());
            else
            {
                // Back is ignored until the interface controller allows the movie to start.
                if(!PlayerInterfaceController.getInstance().canMovieStart)
                    return;

                // For material type 0 the position is saved so playback can resume.
                if (PlaybackController.getInstance().getCurrentMaterialType() == 0)
                    PlaybackController.getInstance().storePositionForVod();

                Player.getInstance().RESUME_AFTER_PLAYER_CLOSE = true;
                PlayerInterfaceController.getInstance().onBackPressed();
                PlayerInterfaceController.getInstance().setPlayerPause(false);
                mClosing = true;

                if (mContext != null)
                {
                    mContext.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Detaching the system UI listener stops showHud running while the
                            // player closes.
                            mWindow.getDecorView().setOnSystemUiVisibilityChangeListener(null);
                        }
                    });

                    // Only the fullscreen player finishes the activity here.
                    if (isFullscreen)
                        mContext.finish();
                }
            }
        }
        catch(Throwable throwable)
        {
            throwable.printStackTrace();
            Utils.logToCrashlytics("PROBLEM_WITH_CLOSING_PLAYER", throwable, "PLAYER_UI_CONTROLLER");
        }
    }

    //------------------------------------------------------------------------------------------------
    //---------------- DIALOGS ---------------------------------------------------------------------
    //region Audio and subtitles dialogs
    private void showVoiceOverDialog()
    {
    }

    //------------------------------------------------------------------------------------------------
    private void showSubtitlesDialog()
    {

    }

    //------------------------------------------------------------------------------------------------
    private void showSubtitleSizeDialog()
    {

    }

    //------------------------------------------------------------------------------------------------
    private void showScreenSizeDialog()
    {

    }

    //------------------------------------------------------------------------------------------------
    public static final String AD_DIALOG_ID = "ad_dialog";
    private void showAdvertDialog(DialogInterface.OnClickListener listener)
    {
        try
        {
            // Builds a cancellable OK/Cancel dialog under AD_DIALOG_ID with the given positive
            // action; failures are swallowed.
            DialogData dialogData = new DialogData(AD_DIALOG_ID);
            dialogData.setTitle(getActivity().getResources().getString(R.string.player_advert_dialog_title));
            dialogData.setMessage(getActivity().getResources().getString(R.string.player_advert_dialog_text));
            dialogData.setPositiveText(getActivity().getResources().getString(R.string.ok));
            dialogData.setNegativeText(getActivity().getResources().getString(R.string.cancel));
            dialogData.setPositiveListener(listener);
            dialogData.setCancellable(true);
            mDialogInterace.showDialog(getActivity(), dialogData);
        }
        catch(Exception ex)
        {
        }
    }

    //------------------------------------------------------------------------------------------------
    public static final String NO_NET_DIALOG_ID = "player_no_net_dialog";
    private DialogInterface.OnClickListener mNoNetDialogListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // The positive button opens system settings and closes the player activity, marked as
            // closing first.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            mContext.startActivity(intent);
            mClosing = true;
            mContext.finish();
        }
    };

    //------------------------------------------------------------------------------------------------
    private void showNoNetDialog()
    {
        try
        {
            DialogData dialogData = new DialogData(NO_NET_DIALOG_ID);
            dialogData.setTitle(getActivity().getResources().getString(R.string.player_no_net_dialog_title));
            dialogData.setMessage(getActivity().getResources().getString(R.string.player_no_net_dialog_text));
            dialogData.setPositiveText(getActivity().getResources().getString(R.string.player_no_net_dialog_positive_button_text));
            dialogData.setNegativeText(getActivity().getResources().getString(R.string.cancel));
            dialogData.setPositiveListener(mNoNetDialogListener);
            dialogData.setCancellable(true);
            mDialogInterace.showDialog(getActivity(), dialogData);
        }
        catch(Exception ex)
        {
        }
    }

    //------------------------------------------------------------------------------------------------
    public static final String NO_VIP_DIALOG_ID = "player_no_vip_dialog";
    public void showNoVIPDialog(String quality, String packet, DialogInterface.OnClickListener listener)
    {
        try
        {
            DialogData dialogData = new DialogData(NO_VIP_DIALOG_ID);
            dialogData.setTitle(getActivity().getResources().getString(R.string.player_no_authorization_title));
            // The @RESOLUTION and @PACKET placeholders are filled from the arguments; a null
            // argument throws inside replace and the catch swallows it, so no dialog shows.
            dialogData.setMessage(getActivity().getResources().getString(R.string.player_no_authorization_text).replace("@RESOLUTION", quality).replace("@PACKET", packet));
            dialogData.setPositiveText(getActivity().getResources().getString(R.string.ok));
            dialogData.setNegativeText(getActivity().getResources().getString(R.string.cancel));
            dialogData.setPositiveListener(listener);
            dialogData.setCancellable(true);
            mDialogInterace.showDialog(getActivity(), dialogData);
        }
        catch(Exception ex)
        {
        }
    }

    //------------------------------------------------------------------------------------------------
    public static final String PLAYER_ERROR_DIALOG_ID = "player_error_dialog";
    private DialogInterface.OnClickListener mPlayerErrorDialogListener = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // Clearing the flag lets the next error show a dialog again.
            isErrorDialogVisible = false;
            PlayerInterfaceController.getInstance().setAllowed(true);
            // The full player closes its activity; the mini player stays, pausing playback,
            // resetting the play icon and loader, and releasing the player when killPlayer was
            // set.
            if(PlaybackController.getInstance().mIsMiniPlayer == false)
            {
                mClosing = true;
                mContext.finish();
            }
            else
            {
                PlayerInterfaceController.getInstance().pause(false);
				setButtonsForPause();
                hideBuffering();

                if(PlayerUIController.this.killPlayer == true )
                {
                    PlaybackController.getInstance().getPlayerManager().releaseCurrentPlayer();
                }

            }

        }
    };

    //------------------------------------------------------------------------------------------------
    public void showPlayerErrorDialog(String error)
    {
        try
        {
            // Skipped while the activity is missing or finishing.
            if(getActivity() == null || getActivity().isFinishing())
            {
                return;
            }
            DialogData dialogData = new DialogData(PLAYER_ERROR_DIALOG_ID);
            // The title reuses the no-network title string, and a null error gets the generic
            // state message.
            dialogData.setTitle(getActivity().getResources().getString(R.string.player_no_net_dialog_title));
            if(error == null)
                dialogData.setMessage(getActivity().getResources().getString(R.string.player_state_error_dialog_text));
            else
                dialogData.setMessage(error);
            dialogData.setPositiveText(getActivity().getResources().getString(R.string.ok));
            dialogData.setPositiveListener(mPlayerErrorDialogListener);
            dialogData.setCancellable(true);
            // Only one error dialog at a time, and none once killPlayer is set.
            if(!isErrorDialogVisible && !killPlayer)
            {
                isErrorDialogVisible = true;
                mDialogInterace.showDialog(getActivity(), dialogData);
            }

        }
        catch(Exception ex)
        {
        }
    }

    private void showPlayerToast(String message, int duration)
    {
        // Toasts go through the dialog helper under the "TOAST" id.
        DialogData dialogData = new DialogData("TOAST");
        dialogData.setMessage(message);
        dialogData.setDuration(duration);
        mDialogInterace.showToast(mContext, dialogData);
    }

    //endregion

    //------------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------
    //region SYSTEM BARS AND SURFACE
    private void hideNavigationBar()
    {
        // Left alone while a settings panel is open; otherwise, only in fullscreen, the window
        // goes fullscreen and the navigation and status bars hide.
        if(PlayerSettingsManager.getInstance().isCurrentFragmentVisible())
            return;

        if (isFullscreen)
        {
            mWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

            mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    //------------------------------------------------------------------------------------------------
    private void showNavigationBar()
    {
        if(PlayerSettingsManager.getInstance().isCurrentFragmentVisible())
            return;

        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    //---------------------------------------------------------------------------------------------
    private void setSurfaceSize(int SIZE_X, int SIZE_Y)
    {
        // Records the size, centres the surface and the mLayoutForIrdeto frame at it, then redraws
        // the midroll markers.
        surfaceWidth = SIZE_X;
        surfaceHeight = SIZE_Y;
        RelativeLayout.LayoutParams surfaceParams = new RelativeLayout.LayoutParams(SIZE_X, SIZE_Y);
        surfaceParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        surfaceParams.leftMargin = 0;
        surfaceParams.topMargin = 0;

        if(surfaceView!=null)
            surfaceView.setLayoutParams(surfaceParams);

        if(mLayoutForIrdeto!=null)
            mLayoutForIrdeto.setLayoutParams(surfaceParams);
        // irdetoSurface then gives surfaceView a separate params object of the same size, so the
        // two views no longer share the one built above.
        irdetoSurface();

        setMidrolls(currentMidrollPercentageList);
    }

    public void irdetoSurface()
    {
        // Re-centres surfaceView at the stored size; a null surfaceView throws and the catch
        // ignores it.
        try
        {
            RelativeLayout.LayoutParams surfaceParams = new RelativeLayout.LayoutParams(surfaceWidth, surfaceHeight);
            surfaceParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            surfaceParams.leftMargin = 0;
            surfaceParams.topMargin = 0;

            surfaceView.setLayoutParams(surfaceParams);
        }
        catch (Exception e)
        {
        }
    }

    private void setSwirlyDimension(boolean isFullscreen)
    {

        // The loader advert is square: 200 dp in fullscreen, 120 dp on landscape tablets, 160 dp
        // on portrait tablets and 90 dp on phones, with a matching text size.
        if (isFullscreen)
        {
            mLoadingAdvert.getLayoutParams().height = ScreenUtils.dpToPx(200);
            mLoadingAdvert.getLayoutParams().width = ScreenUtils.dpToPx(200);

            setTextAppearance(mLoadingTextView, mContext, android.R.style.TextAppearance_Medium);
        }
        else
        {
            if (ScreenUtils.isTablet())
            {
                if (ScreenUtils.isOrientationLandscape())
                {
                    mLoadingAdvert.getLayoutParams().height = ScreenUtils.dpToPx(120);
                    mLoadingAdvert.getLayoutParams().width = ScreenUtils.dpToPx(120);

                    setTextAppearance(mLoadingTextView, mContext, android.R.style.TextAppearance_Small);
                }
                else
                {
                    mLoadingAdvert.getLayoutParams().height = ScreenUtils.dpToPx(160);
                    mLoadingAdvert.getLayoutParams().width = ScreenUtils.dpToPx(160);

                    setTextAppearance(mLoadingTextView, mContext, android.R.style.TextAppearance_Medium);
                }

            }
            else
            {
                mLoadingAdvert.getLayoutParams().height = ScreenUtils.dpToPx(90);
                mLoadingAdvert.getLayoutParams().width = ScreenUtils.dpToPx(90);

                setTextAppearance(mLoadingTextView, mContext, android.R.style.TextAppearance_Small);
            }
        }

        mLoadingTextView.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    private void setTextAppearance(TextView textView, Context context, int resId)
    {
        // The single-argument setTextAppearance is the form the platform added in API level 23.
        textView.setTextAppearance(resId);
    }

    private void showQuality()
    {
        try
        {
            // The panel is not opened while the player is in a wrong state or the check throws.
            if ( PlaybackController.getInstance().getPlayerManager().isInWrongPlayerState() == true )
                return;
        }
        catch( Exception e )
        {
            return;
        }

        // The settings manager gets the current list and selection before the panel shows.
        PlayerSettingsManager.getInstance().setQualities(mAvailableQualities, mShownQuality);

        boolean qualityVisible = !PlayerSettingsManager.getInstance().isCurrentFragmentVisible();

        if(qualityVisible)
        {
            PlayerSettingsManager.getInstance().showQuality(getActivity(), R.id.playerQualityFrame);
            // On phones the huds hide behind the panel.
            if(!ScreenUtils.isTablet())
            {
                toggleBottomHud(true);
                toggleTopHud(true);
                toggleSeekBar(true, true);
            }
        }
        else
        {
            // If another panel was open it is closed, and the quality panel opens in its place.
            boolean showSettings = isSettingsOn;
            PlayerSettingsManager.getInstance().hide(getActivity());
            if(showSettings)
                showQuality();
            toggleTopHud(false);
        }
    }

    private void toggleSettings()
    {
        if (!isAdded())
            return;

        // Opens the settings panel, or closes whichever panel is open; closing while quality was
        // open reopens settings instead.
        boolean showSettings = !PlayerSettingsManager.getInstance().isCurrentFragmentVisible();

        if(showSettings)
        {
            PlayerSettingsManager.getInstance().showSettings(getActivity(), R.id.playerSettingFrame);
            mSettingsButton.setImageResource(R.drawable.player_settings_hover);
            if(!ScreenUtils.isTablet())
            {
                toggleBottomHud(true);
                toggleTopHud(true);
                toggleSeekBar(true, true);
            }
        }
        else
        {
            boolean showQuality = isQualityOn;
            PlayerSettingsManager.getInstance().hide(getActivity());
            mSettingsButton.setImageResource(R.drawable.player_settings);
            if(showQuality)
                toggleSettings();
            toggleTopHud(false);
        }

        // Any toggle restarts the hud countdown.
        mTimerTickCount = 0;
    }

    private OnSettingsClickedListener mSettingsListener = new OnSettingsClickedListener()
    {
        @Override
        public void onSubcategoryItemClicked(PlayerSettingsItem value)
        {
            // The first main settings entry is handled as screen size: the surface is resized at
            // once and the mode is published.
            String[] mainItems = getActivity().getResources().getStringArray(R.array.player_settings_main_items);
            String quality = getActivity().getResources().getString(R.string.player_settings_quality);
            String title = value.getTitle();
            String parentTitle = value.getParentTitle();
            if(mainItems[0].equalsIgnoreCase(parentTitle))
            {
                PlayerSettingsManager.getInstance().setScreenSizes(mAvailableScreenSizes, title);
                setShownScreenSize(title);
                showPlayerToast(mContext.getResources().getString(R.string.player_screenSize_toast).replace("@s", title), android.widget.Toast.LENGTH_SHORT);
                int[] screenSize = calculateScreenSize(title);
                setSurfaceSize(screenSize[0], screenSize[1]);
                PlayerUtils.setRequestedScreenSize(title);
            }
            else if(quality.equalsIgnoreCase(parentTitle) && !title.equals(mShownQuality) && !mQualityChanged)
            {
                // A quality is applied only when it differs from the shown one and no switch is
                // running; a quality with no source for the current item shows the generic error
                // dialog instead.
                if (PlayerUtils.getSourceForQuality(PlayerInterfaceController.getInstance().getPrePlayController().getPlaybackItem(), title) == null)
                {
                    onPlayerInterfaceControllerError(0, 0, null);
                }
                else
                {
                    PlayerSettingsManager.getInstance().setQualities(mAvailableQualities, title);
                    setQualityChangedName(title);
                    // From here until setUIForVod or setQualityChanged confirms it,
                    // mQualityChanged blocks seeks, position updates and next-item clicks.
                    mQualityChanged = true;
                    toggleAutoplayLayout(true);
                    setQualityChangedName(title);
                    PlayerSettingsManager.getInstance().hide(getActivity());

                    if (mListener != null)
                    {
                        // The controller learns the paused state before the host restarts at the
                        // new quality.
                        PlayerInterfaceController.getInstance().setPaused(!isPlaying);
                        mListener.onQualityChange(title);
                    }
                }
            }
        }
    };

    private SettingsVisibilityListener mSettingsVisibilityListener = new SettingsVisibilityListener()
    {

        @Override
        public void onSettingsShown()
        {
            isSettingsOn = true;
        }

        @Override
        public void onQualityShown()
        {
            isQualityOn = true;
        }

        @Override
        public void onSettingsHide()
        {
            // When a panel closes, the settings icon resets and both huds and the bar come back.
            mSettingsButton.setImageResource(R.drawable.player_settings);
            toggleTopHud(false);
            toggleBottomHud(false);
            toggleSeekBar(false, false);
            isSettingsOn = false;
            isQualityOn = false;
        }
    };
    private void volumeChecker(int newVolume)
    {
        // A change is reported at most once per 30 s of elapsed realtime, and the stored level
        // updates in any case, so a change during the pause is never reported later; with the last
        // report time at 0, a first change counts once the device has been up 30 s.
        if (newVolume != mCurrentVolume && SystemClock.elapsedRealtime()- mVolumeLastHitTime > (30 * 1000) )
        {
            ReportsManager.getInstance().playingChangeVolume(mContext, PlaybackController.getInstance().getPlaybackItem(), PlaybackController.getInstance().getCurrentPosition());
            mVolumeLastHitTime = SystemClock.elapsedRealtime();
        }

        mCurrentVolume = newVolume;
    }

    private long mVolumeLastHitTime = 0L;

    //endregion
    //------------------------------------------------------------------------------------------------

    //region Calculate
    //------------------------------------------------------------------------------------------------
    private int[] calculateScreenSize(String size)
    {
        // The width includes the navigation bar height for the current orientation, and the height
        // starts from the same 16:9 rule as initView.
        int tempWidth = ScreenUtils.getScreenWidth() + PlayerUtils.getNavigationBarHeight(ScreenUtils.isOrientationLandscape());
        int tempHeight;

        if(ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape() && !isFullscreen)
            mHeight = tempHeight = (int)((ScreenUtils.getScreenWidth() * 0.65)/16*9);
        else
            mHeight = tempHeight = (ScreenUtils.getScreenWidth() * 9) / 16;

        // 4:3 fits the narrower side: width 1920 with height 1080 gives width 1440; fullscreen
        // landscape tablets first take the full screen height.
        if (size.equalsIgnoreCase("4:3"))
        {
            if(ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape() && isFullscreen)
                mHeight = tempHeight = ScreenUtils.getScreenHeight();

            if(tempWidth > tempHeight)
            {
                tempWidth = (tempHeight * 4)/3;
            }
            else
            {
                tempHeight = (tempWidth * 3)/4;
            }
        }
        else if (size.equalsIgnoreCase("16:9"))
        {
            // 16:9 derives the height from the widened width: 1920 plus a 126 px bar gives 2046
            // and a height of 1150. Other names keep the default height.
            if(ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape() && !isFullscreen)
                tempHeight = (tempWidth * 9)/16;
            else
                tempHeight = (tempWidth * 9)/16;
        }

        // The results are also kept in mWidth and mHeight.
        mWidth = tempWidth;
        mHeight = tempHeight;

        return new int[]{tempWidth, tempHeight};
    }

    public static String timeMsToString(int timeMs)
    {
        // m:ss or h:mm:ss
        StringBuilder builder = new StringBuilder(8);

        // Truncates to whole seconds: 3725000 ms gives 1 h, 2 min and 5 s, "1:02:05", and 65000
        // gives "1:05" with no hour part.
        int timeS = timeMs / 1000;

        int timeHour = timeS / 3600;
        timeS %= 3600;
        int timeMin = timeS / 60;
        timeS %= 60;

        if(timeHour == 0)
        {
            builder.append(timeMin);
            builder.append(':');
            if (timeS < 10)
                builder.append('0');
            builder.append(timeS);
        }
        else
        {
            builder.append(timeHour);
            builder.append(':');

            if (timeMin < 10)
                builder.append('0');
            builder.append(timeMin);

            builder.append(':');
            if (timeS < 10)
                builder.append('0');
            builder.append(timeS);
        }


        return builder.toString();
    }

    //------------------------------------------------------------------------------------------------
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Outside fullscreen the Player singleton handles the change before the view's own
        // handling.
        if (!isFullscreen)
            Player.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }
    public boolean isAdded()
    {
    	return true;
	}
}
