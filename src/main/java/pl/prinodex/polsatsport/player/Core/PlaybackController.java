/*
 * A single process-wide instance turns each handed-over material into a sequence of parts. Video
 * adverts not yet marked utilized are opened one by one through PlayerManager, then the material's
 * own address. A loader advert can hold back the start of a prepared material until its
 * LoaderCallback fires. A one-second tick on a main-looper Handler drives the screen timers, the
 * watched-seconds count, the time-shift date, the advert countdown and the overlay decisions.
 * Screens connect through UIListener.onSuccess, and the picture reaches a holder only once the
 * surface of the attached kind has been reported created.
 */
package pl.prinodex.polsatsport.player.Core;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.Date;
import java.util.Vector;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Adverts.LoaderAdvert.LoaderCallback;
import pl.prinodex.polsatsport.player.Adverts.LoaderAdvert.LoaderManager;
import pl.prinodex.polsatsport.player.Adverts.OverlayAdvert.OverlayActionState;
import pl.prinodex.polsatsport.player.Adverts.OverlayAdvert.OverlayManager;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;
import pl.prinodex.polsatsport.player.Utilities.Config;
import pl.prinodex.polsatsport.player.Utilities.Constants;

/**
 * Plays what PlayerInterfaceController hands over after READY: first the video adverts, then the
 * material from its licensed address, while the loader advert is shown during loading and the
 * overlay adverts over the picture. It drives whichever player screen is attached, the mini
 * player or PlayerActivity, and keeps playing while the screens change. Everything here runs on
 * the main thread.
 */
public class PlaybackController {

    /**
     * Values of mCurrentMaterialType: NONE at construction and after close, LIVE when the media
     * item's cpid equals Constants.CPID_LIVE, and VOD otherwise, including when mediaItem is null.
     */
    public static final int MATERIAL_TYPE_NONE = -1;
    public static final int MATERIAL_TYPE_VOD = 0;
    public static final int MATERIAL_TYPE_LIVE = 1;

    /**
     * Period of mTick in milliseconds; updateTimeShift also adds this same amount to the shown
     * date on each tick while playing, so the time-shift clock moves one tick per run.
     */
    private static final int TICK_MS = 1000;

    /**
     * Created lazily by the synchronized getInstance and never cleared, so close leaves it in
     * place for the next play.
     */
    private static PlaybackController mInstance;

    /**
     * Set while one player is being replaced by another.
     */
    public boolean isChangingPlayer;
    /**
     * Whether the attached screen is the mini player (false: PlayerActivity).
     */
    public boolean mIsMiniPlayer = true;
    /**
     * Set for a live material once its HLS proxy reports a seekable window; null otherwise.
     */
    public TimeShiftHelper mTimeShiftHelper;

    /**
     * Bound to the main looper so onSeek can hand work from another thread to the thread the rest
     * of this class runs on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PlayerManager mPlayerManager = new PlayerManager();
    private final OverlayManager mOverlayManager = new OverlayManager();
    /**
     * A new one is created by each showLoader after the previous one is destroyed; it is null
     * after close, which onLoaderAdvertClick checks for.
     */
    private LoaderManager mLoaderManager;

    /**
     * The attached screen, null between detachUI and the next attachUI, so each use checks for
     * null or copies it into a local first.
     */
    private PlayerUIController mUIController;
    /**
     * The holder the surface callbacks last reported; it reaches the player only through
     * updateDisplay.
     */
    private SurfaceHolder mHolder;
    /**
     * Separate flags for the mini player and full-screen surfaces; updateDisplay reads the one
     * matching mIsMiniPlayer.
     */
    private boolean mSurfaceCreated;
    private boolean mFullscreenSurfaceCreated;
    private Runnable mAlreadyReleasedListener;

    private PlaybackItem mPlaybackItem;
    private String mUrl;
    /**
     * Queue of video adverts still to play; openNextPart takes from the front, so the queue
     * empties as adverts finish or fail.
     */
    private Vector<Advert> mAdverts = new Vector<>();
    private Vector<Advert> mOverlayAdverts = new Vector<>();
    /**
     * Non-null exactly while an advert's player is open; each listener callback uses it to tell
     * advert events from material events.
     */
    private Advert mCurrentAdvert;
    private int mCurrentMaterialType = MATERIAL_TYPE_NONE;
    private boolean mAutoStart;
    private boolean mLoaderShowing;
    /**
     * Seconds of material watched since the last reset.
     */
    private int mPlayingTime;
    /**
     * Where a VOD continues after its player is replaced, in milliseconds; -1 for the start.
     */
    private int mStoredPosition = -1;

    /**
     * The moment of a time-shifted live transmission being shown.
     */
    public static class TimeShiftHelper {
        /**
         * Compared on each tick with the proxy's start date to get the pending time shown.
         */
        public Date mCurrentDate;
    }

    public static synchronized PlaybackController getInstance() {
        if (mInstance == null) {
            mInstance = new PlaybackController();
        }
        return mInstance;
    }

    //region Playback

    /**
     * Starts a material. The same item again (a new quality) keeps its position and does not
     * repeat the adverts already shown.
     */
    void play(PlaybackItem item, String url, Vector<Advert> adverts, Advert loaderAdvert, Vector<Advert> overlayAdverts, boolean autoStart) {
        // The comparison is by identity: only the same PlaybackItem object keeps the stored
        // position, the watched time and the overlay state, while an equal but separate object
        // starts fresh.
        boolean sameMaterial = item == mPlaybackItem;
        // The flag is raised only around releasePlayer, so the released listener and anything
        // reading the flag can tell a replacement from a close.
        isChangingPlayer = true;
        releasePlayer();
        isChangingPlayer = false;

        if (!sameMaterial) {
            mStoredPosition = -1;
            mPlayingTime = 0;
            mOverlayAdverts = overlayAdverts != null ? overlayAdverts : new Vector<Advert>();
            mOverlayManager.resetManager();
        }
        mPlaybackItem = item;
        mUrl = url;
        mAutoStart = autoStart;
        mCurrentMaterialType = item.mediaItem != null && item.mediaItem.cpid == Constants.CPID_LIVE
                ? MATERIAL_TYPE_LIVE : MATERIAL_TYPE_VOD;
        mTimeShiftHelper = null;

        // Only adverts not yet marked utilized are queued. Adverts are marked when they complete
        // or fail, so with three spots of which the first has finished, a quality change queues
        // the other two.
        mAdverts = new Vector<>();
        if (adverts != null) {
            for (Advert advert : adverts) {
                if (!advert.isUtilized()) {
                    mAdverts.add(advert);
                }
            }
        }

        refreshUI();
        if (mUIController != null) {
            mUIController.showBuffering();
        }
        // For the same material the loader is skipped, so mLoaderShowing stays as it was and the
        // prepared material can start at once.
        showLoader(sameMaterial ? null : loaderAdvert);

        // Removing before posting keeps a single tick chain; without it each play would add
        // another run per second.
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK_MS);
        openNextPart();
    }

    /**
     * The loader advert stays on the loading screen for its duration (at most
     * Config.AD_SWIRLY_MAX_DURATION_IN_SECONDS); the material starts only after it.
     */
    private void showLoader(Advert loaderAdvert) {
        // A loader without image bytes is not shown, and mLoaderShowing stays false, so nothing
        // waits for it.
        if (loaderAdvert == null || loaderAdvert.getImageByteArray() == null) {
            return;
        }
        // The duration is clamped in place on the advert; with a cap of 10, a 20-second loader
        // runs for 10.
        loaderAdvert.mDuration = Math.min(loaderAdvert.mDuration, Config.AD_SWIRLY_MAX_DURATION_IN_SECONDS);
        mLoaderShowing = true;
        if (mLoaderManager != null) {
            mLoaderManager.destroy();
        }
        mLoaderManager = new LoaderManager();
        mLoaderManager.run(loaderAdvert, new LoaderCallback() {
            @Override
            public void finished() {
                loaderAdvert.setUtilized(true);
                mLoaderShowing = false;
                // If the material is already prepared it starts here. Otherwise onPrepared starts
                // it later, because mLoaderShowing has just been cleared.
                if (mPlayerManager.isPrepared() && mCurrentAdvert == null) {
                    startPrepared();
                }
            }
        });
    }

    /**
     * The next video advert not shown yet, or else the material.
     */
    private void openNextPart() {
        // Taking the front element both picks the part and shrinks the queue; an empty queue means
        // the material, opened as live or not according to the material type.
        mCurrentAdvert = mAdverts.isEmpty() ? null : mAdverts.remove(0);
        boolean opened = mCurrentAdvert != null
                ? mPlayerManager.open(PolsatApplication.getAppContext(), mCurrentAdvert.mSrc, false, mPlayerListener)
                : mPlayerManager.open(PolsatApplication.getAppContext(), mUrl, mCurrentMaterialType == MATERIAL_TYPE_LIVE, mPlayerListener);
        // A failed open goes through onError, so an advert that cannot open is skipped like one
        // that fails to play, and a material's failure reaches the screen.
        if (!opened) {
            mPlayerListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNSUPPORTED);
        }
    }

    private void startPrepared() {
        PlayerUIController ui = mUIController;
        // Adverts start at once, whatever mAutoStart is, and their emission is reported before
        // playback begins.
        if (mCurrentAdvert != null) {
            mCurrentAdvert.performOnEmitted();
            mPlayerManager.start();
            if (ui != null) {
                ui.hideBuffering();
                ui.setUIForAdvert();
            }
            return;
        }

        // Only a positive stored VOD position is sought to; -1 or 0 starts from the beginning, and
        // live is never sought here.
        if (mCurrentMaterialType == MATERIAL_TYPE_VOD && mStoredPosition > 0) {
            mPlayerManager.seekTo(mStoredPosition);
        }
        // Without autoStart the material stays prepared but paused, and showContentUI then shows
        // the pause buttons because isPlaying is false.
        if (mAutoStart) {
            mPlayerManager.start();
        }
        if (ui != null) {
            ui.hideBuffering();
            showContentUI(ui);
        }
    }

    private void showContentUI(PlayerUIController ui) {
        if (mCurrentMaterialType == MATERIAL_TYPE_LIVE) {
            ui.setUIForLive(mTimeShiftHelper != null);
            ui.setQualityChanged();
        } else {
            // The duration comes in milliseconds and is shown in seconds, for example 5400000
            // gives 5400.
            ui.setFullTime(mPlayerManager.getDuration() / 1000);
            ui.setUIForVod();
        }
        if (mPlayerManager.isPlaying()) {
            ui.setButtonsForPlay();
        } else {
            ui.setButtonsForPause();
        }
    }

    private final PlayerManager.Listener mPlayerListener = new PlayerManager.Listener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // A prepared material waits while the loader shows, and the loader's finished callback
            // starts it. Adverts are never held back by the loader.
            if (!mLoaderShowing || mCurrentAdvert != null) {
                startPrepared();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // The end of an advert only moves on to the next part; stop is reported and playNext
            // called only for the material's end.
            if (mCurrentAdvert != null) {
                mCurrentAdvert.setUtilized(true);
                openNextPart();
                return;
            }
            ReportsManager.getInstance().stop(mPlaybackItem, mPlayingTime, mPlayerManager.getDuration());
            // Cleared so that a later play of the same item begins from the start rather than the
            // old position.
            mStoredPosition = -1;
            if (mUIController != null) {
                mUIController.hideOverlay();
                mUIController.setButtonsForRestart();
            }
            PlayerInterfaceController.getInstance().playNext();
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // A broken advert is skipped; the material still plays.
            if (mCurrentAdvert != null) {
                mCurrentAdvert.setUtilized(true);
                openNextPart();
                return true;
            }
            if (mUIController != null) {
                mUIController.onPlayerInterfaceControllerError(what, extra, null);
            }
            return true;
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Without a screen the info is left unhandled and false is returned.
            if (mUIController == null) {
                return false;
            }
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mUIController.showBuffering();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mUIController.hideBuffering();
            }
            return true;
        }
    };

    /**
     * Once a second: the screen's timers, the watched time, the position shown, the advert
     * countdown and the overlays.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // With no item the chain ends, because returning before postDelayed schedules no
            // further run; close also removes any pending run.
            if (mPlaybackItem == null) {
                return;
            }
            // Rescheduling first keeps the one-second rhythm even when the rest of the run returns
            // early.
            mHandler.postDelayed(this, TICK_MS);
            PlayerUIController ui = mUIController;
            if (ui != null) {
                ui.onTimerTick();
            }
            updateTimeShift(ui);
            // Watched time, advert countdown, position and overlays move only while the player is
            // playing.
            if (!mPlayerManager.isPlaying()) {
                return;
            }

            int position = mPlayerManager.getCurrentPosition();
            if (mCurrentAdvert != null) {
                if (ui != null) {
                    // Remaining advert seconds, for example a duration of 15000 and a position of
                    // 4000 show 11.
                    ui.setAdvertTime((mPlayerManager.getDuration() - position) / 1000);
                }
                return;
            }

            // Counted once per tick while the material plays, so it follows seconds of material
            // played.
            mPlayingTime++;
            if (ui == null) {
                return;
            }
            if (mTimeShiftHelper != null) {
                // For a time-shifted live material the pending time is the shown moment minus the
                // proxy's start date, as getTime gives them.
                ui.setPendingTime((int) (mTimeShiftHelper.mCurrentDate.getTime() - mPlayerManager.mHlsProxy.getStartDate().getTime()));
            } else {
                ui.setPendingTime(position / 1000);
            }
            // Overlays are judged on whole seconds of the player position.
            manageOverlays(ui, position / 1000);
        }
    };

    /**
     * Time shift becomes available once the proxy knows the seekable window; the shown moment
     * then moves on with playback, and follows the live edge while the user stays there.
     */
    private void updateTimeShift(PlayerUIController ui) {
        pl.prinodex.flexiplayercore.player.HLSProxy proxy = mPlayerManager.mHlsProxy;
        int length = (int) TimeShiftingUtils.getCurrenLiveSeekableLength(mPlayerManager);
        // Time shift stays off during adverts, without a proxy, and until the seekable length is
        // positive.
        if (mCurrentAdvert != null || proxy == null || length <= 0) {
            return;
        }
        // The first time a window appears, the shown moment starts at the last seekable date and
        // the screen switches to its time-shift layout.
        if (mTimeShiftHelper == null) {
            mTimeShiftHelper = new TimeShiftHelper();
            mTimeShiftHelper.mCurrentDate = proxy.getLastSeekableDate();
            if (ui != null) {
                ui.setUIForLive(true);
            }
        } else if (PlayerInterfaceController.getInstance().isTimeShiftingLive()) {
            mTimeShiftHelper.mCurrentDate = proxy.getLastSeekableDate();
        } else if (mPlayerManager.isPlaying()) {
            mTimeShiftHelper.mCurrentDate = new Date(mTimeShiftHelper.mCurrentDate.getTime() + TICK_MS);
        }
        if (ui != null) {
            // The seek bar spans the seekable length, so seek positions arrive in the same units
            // that seek and getCurrentLiveDateFromSeekBarPosition use.
            ui.getPlayerSeekBar().setMax(length);
        }
    }

    private void manageOverlays(PlayerUIController ui, int seconds) {
        if (mOverlayAdverts.isEmpty()) {
            return;
        }
        OverlayActionState state = mOverlayManager.manageOverlaysOnPlayerTime(mOverlayAdverts, seconds);
        if (state == OverlayActionState.SHOW) {
            // The manager's current overlay number indexes mOverlayAdverts.
            Advert overlay = mOverlayAdverts.get(mOverlayManager.getCurrentOverlayNumber());
            // An overlay without its image or size cannot be laid out.
            if (overlay.getImageByteArray() != null && overlay.mWidth > 0) {
                ui.showOverlay(overlay);
            }
        } else if (state == OverlayActionState.HIDE) {
            ui.hideOverlay();
        }
    }

    public void pause() {
        mPlayerManager.pause();
        // The proxy gets pause(true) together with the player, and resume undoes this with
        // pause(false).
        if (mPlayerManager.mHlsProxy != null) {
            mPlayerManager.mHlsProxy.pause(true);
        }
        if (mUIController != null) {
            mUIController.setButtonsForPause();
        }
    }

    public void resume() {
        // An unprepared player, for example one still loading, is left alone and the buttons do
        // not change.
        if (!mPlayerManager.isPrepared()) {
            return;
        }
        if (mPlayerManager.mHlsProxy != null) {
            mPlayerManager.mHlsProxy.pause(false);
        }
        mPlayerManager.start();
        if (mUIController != null) {
            mUIController.setButtonsForPlay();
        }
    }

    /**
     * VOD: to the position in milliseconds. Time-shifted live: to the moment that many
     * milliseconds into the seekable window, where the end of the window means the live edge;
     * the proxy asks for the new moment with the next playlist.
     */
    void seek(int position) {
        pl.prinodex.flexiplayercore.player.HLSProxy proxy = mPlayerManager.mHlsProxy;
        if (mCurrentMaterialType != MATERIAL_TYPE_LIVE) {
            mPlayerManager.seekTo(position);
            return;
        }
        Date date = TimeShiftingUtils.getCurrentLiveDateFromSeekBarPosition(position, mPlayerManager);
        if (proxy == null || mTimeShiftHelper == null || date == null) {
            return;
        }
        // The end of the window counts as live: with a length of 3600000, a position of 3600000
        // goes to seekToCurrent.
        boolean toLive = position >= TimeShiftingUtils.getCurrenLiveSeekableLength(mPlayerManager);
        PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(toLive);
        if (toLive) {
            proxy.seekToCurrent();
        } else {
            proxy.seekTo(date);
        }
        // The shown date is set at once, so the next tick carries on from the new moment.
        mTimeShiftHelper.mCurrentDate = date;
        if (mUIController != null) {
            mUIController.setUIForLive(true);
        }
    }

    /**
     * From the start again: the same player after the material ended, otherwise a new start.
     */
    void replay() {
        // A prepared material is rewound in place; an advert in progress or an unprepared player
        // falls to PlayerInterfaceController.restart.
        if (mCurrentAdvert == null && mPlayerManager.isPrepared()) {
            mStoredPosition = -1;
            mPlayerManager.seekTo(0);
            mPlayerManager.start();
            if (mUIController != null) {
                mUIController.hideBuffering();
                showContentUI(mUIController);
            }
        } else {
            PlayerInterfaceController.getInstance().restart();
        }
    }

    void changeQuality(String quality) {
        // The position is saved first, so a following play of the same item resumes there through
        // startPrepared.
        storePositionForVod();
        PlayerInterfaceController.getInstance().changeQuality(mPlaybackItem, quality);
    }

    public void storePositionForVod() {
        // Only a prepared VOD material is stored; advert positions are never kept.
        if (mCurrentMaterialType == MATERIAL_TYPE_VOD && mCurrentAdvert == null && mPlayerManager.isPrepared()) {
            mStoredPosition = mPlayerManager.getCurrentPosition();
        }
    }

    private void releasePlayer() {
        mPlayerManager.releaseCurrentPlayer();
        // Runs after every release, whether from play or from close.
        if (mAlreadyReleasedListener != null) {
            mAlreadyReleasedListener.run();
        }
    }

    /**
     * Stops and forgets the material; the attached screen stays.
     */
    public void close() {
        // The tick is removed first, so no run sees the player half released.
        mHandler.removeCallbacks(mTick);
        releasePlayer();
        if (mLoaderManager != null) {
            mLoaderManager.destroy();
            mLoaderManager = null;
        }
        mLoaderShowing = false;
        mPlaybackItem = null;
        mUrl = null;
        mCurrentAdvert = null;
        mAdverts = new Vector<>();
        mOverlayAdverts = new Vector<>();
        mTimeShiftHelper = null;
        mStoredPosition = -1;
        mCurrentMaterialType = MATERIAL_TYPE_NONE;
        // Only the overlay is hidden; the screen stays attached with its other views as they are.
        if (mUIController != null) {
            mUIController.hideOverlay();
        }
    }

    //endregion

    //region Screens

    /**
     * Makes ui the screen playback is shown on and brings it up to date.
     */
    void attachUI(PlayerUIController ui, boolean miniPlayer) {
        mUIController = ui;
        mIsMiniPlayer = miniPlayer;
        // The display is updated first because mIsMiniPlayer has just changed which surface flag
        // counts.
        updateDisplay();
        refreshUI();
        if (mPlaybackItem != null) {
            // The new screen is set to the state in progress: the advert layout, the material
            // layout, or buffering while nothing is prepared.
            if (mCurrentAdvert != null && mPlayerManager.isPrepared()) {
                ui.setUIForAdvert();
            } else if (mPlayerManager.isPrepared()) {
                showContentUI(ui);
            } else {
                ui.showBuffering();
            }
        }
    }

    void detachUI(PlayerUIController ui) {
        // Only the attached screen detaches, so a stale screen leaving after another has attached
        // does not cut off the new one.
        if (mUIController == ui) {
            mUIController = null;
            // Clearing the holder also sends a null display to the player through updateDisplay.
            setHolder(null);
        }
    }

    PlayerUIController getUIController() {
        return mUIController;
    }

    private void refreshUI() {
        PlayerUIController ui = mUIController;
        if (ui == null || mPlaybackItem == null || mPlaybackItem.mediaItem == null) {
            return;
        }
        PlaybackItem.MediaItem.DisplayInfo info = mPlaybackItem.mediaItem.displayInfo;
        if (info != null) {
            ui.setTitleAndAgeRestriction(info.title, info.ageGroup);
        }
        ui.setAvailableQualities(HLSProxy.QualityController.getInstance().getAvailableQualities(mPlaybackItem));
        ui.setShownQuality(PlayerInterfaceController.getInstance().getQuality());
    }

    public void surfaceCreated(boolean created) {
        mSurfaceCreated = created;
        updateDisplay();
    }

    public void fullscreenSurfaceCreated(boolean created) {
        mFullscreenSurfaceCreated = created;
        updateDisplay();
    }

    public void setHolder(SurfaceHolder holder) {
        mHolder = holder;
        updateDisplay();
    }

    /**
     * The picture goes to the attached screen's surface once that surface exists.
     */
    private void updateDisplay() {
        // For example, with the mini player attached and its surface not yet created, the player
        // gets a null display even when a holder is known.
        boolean surfaceReady = mIsMiniPlayer ? mSurfaceCreated : mFullscreenSurfaceCreated;
        mPlayerManager.setDisplay(surfaceReady ? mHolder : null);
    }

    /**
     * Called after the player has been released; null for nobody.
     */
    public void setAlreadyReleasedListener(Runnable listener) {
        mAlreadyReleasedListener = listener;
    }

    //endregion

    //region State

    public boolean isPlaying() {
        return mPlayerManager.isPlaying();
    }

    boolean isPreparing() {
        // The loader counts as preparing, so this stays true until both the player and the loader
        // are done.
        return mPlayerManager.isPreparing() || mLoaderShowing;
    }

    public int getPlayingTime() {
        return mPlayingTime;
    }

    public void resetPlayingTime() {
        mPlayingTime = 0;
    }

    /**
     * In milliseconds.
     */
    public int getCurrentPosition() {
        return mPlayerManager.getCurrentPosition();
    }

    public int getCurrentMaterialType() {
        return mCurrentMaterialType;
    }

    public void setCurrentMaterialType(int materialType) {
        mCurrentMaterialType = materialType;
    }

    public PlaybackItem getPlaybackItem() {
        return mPlaybackItem;
    }

    /**
     * The video advert being played, null during the material.
     */
    public Advert getCurrentAdvert() {
        return mCurrentAdvert;
    }

    public boolean isOverlayClickable() {
        return mOverlayManager.isShowingOverlay() && mOverlayManager.isOverlayClickable();
    }

    public PlayerManager getPlayerManager() {
        return mPlayerManager;
    }

    //endregion

    /**
     * Connects a player screen to playback: its surface, its buttons and its settings. What its
     * full-screen button does is up to the screen.
     */
    public abstract static class UIListener implements PlayerUIController.PlayerUICreateListener {

        protected final PlayerUIController mUI;
        private final boolean mMiniPlayer;

        public UIListener(PlayerUIController ui, boolean miniPlayer) {
            mUI = ui;
            mMiniPlayer = miniPlayer;
        }

        /**
         * The screen's views exist: it takes over playback and its surface is followed.
         */
        @Override
        public void onSuccess() {
            final PlaybackController controller = getInstance();
            // Attaching comes before the surface callback is added, so the controller already
            // holds this screen when surfaceCreated checks it.
            controller.attachUI(mUI, mMiniPlayer);
            SurfaceView surfaceView = mUI.getSurfaceView();
            if (surfaceView == null) {
                return;
            }
            surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    // Surface events of a screen that is no longer attached are ignored.
                    if (controller.mUIController == mUI) {
                        controller.setHolder(holder);
                        setSurfaceCreated(controller, true);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    // Only the destruction of the current holder clears the display, so an old
                    // surface going away after a new one arrives does not clear it.
                    if (controller.mHolder == holder) {
                        setSurfaceCreated(controller, false);
                        controller.setHolder(null);
                    }
                }
            });
        }

        private void setSurfaceCreated(PlaybackController controller, boolean created) {
            if (mMiniPlayer) {
                controller.surfaceCreated(created);
            } else {
                controller.fullscreenSurfaceCreated(created);
            }
        }

        @Override
        public void onQualityChange(String quality) {
            getInstance().changeQuality(quality);
        }

        @Override
        public void playNext() {
            PlayerInterfaceController.getInstance().playNext();
        }

        @Override
        public void onVoiceOverChange(String lang) {
            // this player has one audio track
        }

        @Override
        public void onSubtitlesChange(String lang) {
            // this player shows no subtitles
        }

        @Override
        public void onPlayClicked() {
            getInstance().resume();
        }

        @Override
        public void onPauseClicked() {
            getInstance().pause();
        }

        @Override
        public void onBufferingStart() {
        }

        @Override
        public void onBufferingEnd() {
        }

        @Override
        public void onTvLogoClicked() {
        }

        @Override
        public void onChangeCamera(int id) {
            // one camera only
        }

        @Override
        public void onSeek(final int seek, boolean forward) {
            // Time-shift seeks to the live edge can come from a worker thread.
            getInstance().mHandler.post(new Runnable() {
                @Override
                public void run() {
                    getInstance().seek(seek);
                }
            });
        }

        @Override
        public void onCloseOverlay() {
            // The overlay is closed at the current position in whole seconds, the same scale the
            // tick passes to OverlayManager.
            getInstance().mOverlayManager.closeOverlay(getInstance().getCurrentPosition() / 1000);
        }

        @Override
        public void onOverlayClicked() {
            getInstance().mOverlayManager.onClicked();
        }

        @Override
        public void onReplayClicked() {
            getInstance().replay();
        }

        @Override
        public void onLoaderAdvertClick(View view) {
            LoaderManager loaderManager = getInstance().mLoaderManager;
            if (loaderManager != null) {
                loaderManager.performOnClick(view);
            }
        }
    }
}
