/*
 * Plays mSources one index at a time: playSource releases the old player, shows a swirly in place
 * and moves past it, switches the GUI and asks the factory for a player asynchronously. The
 * creation callback prepares it, and the state listener then drives buffering, the GUI view, the
 * report systems and the step to the next source. Every player callback compares its source with
 * the current one, so events from a player already replaced are dropped. mTick polls the position
 * once a second for the GUI, advert percentages, modules and reports, and also ends a stretch at
 * its end position. Playback starts only through startIfReady, which joins the user's wish with
 * the activity and swirly flags.
 */
package pl.prinodex.flexiplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.dashplayer.Utils.DashUtils;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.AdSource;
import pl.prinodex.flexidata.sources.AdSwirlySource;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.VideoAd;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.FlexiGuiSurfaceListener;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.FlexiPlayerToGuiEvents;
import pl.prinodex.flexigui.utils.Calculations;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.events.GenericErrorEvent;

/**
 * Plays a list of sources one after another (adverts, then the material, which mid-roll adverts
 * may split into stretches) on the surface of a FlexiGui, and keeps the GUI, the custom modules
 * and the report systems up to date. Each source gets its own player from the PlayerFactory.
 * All calls are made, and all listeners called, on the main thread.
 */
public class FlexiPlayer implements FlexiGuiSurfaceListener, FlexiGuiToPlayerEvents {

    private static final String TAG = "FlexiPlayer";
    /**
     * Position updates to the GUI, the modules and the report systems.
     */
    private static final long TICK_MS = 1000;
    /**
     * Second argument of the GUI's position and length calls when there is no live timestamp.
     */
    private static final long NO_TIMESTAMP = -80L;

    private final Context mContext;
    private final FlexiGui mGui;
    private final String mUserAgent;
    private final PlayerFactory mPlayerFactory;
    /**
     * Runs mTick, posted in init and removed in release.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<CustomModule> mModules = new ArrayList<>();
    private final List<BaseReportSystem> mReportSystems = new ArrayList<>();

    private List<Source> mSources = new ArrayList<>();
    /**
     * -1 until init; getCurrentSource gives null for it.
     */
    private int mIndex = -1;
    /**
     * Null while a player is being created and after release; onCreationSuccess never replaces a
     * non-null player.
     */
    private GenericPlayer mPlayer;
    private FlexiPlayerToGuiEvents mGuiView;
    /**
     * Set by onSurfaceCreated; a player created later gets it in onCreationSuccess.
     */
    private SurfaceHolder mSurfaceHolder;
    private VideoInfo mVideoInfo;
    /**
     * Carried across sources, so the material keeps its quality after adverts and when its player
     * is re-created.
     */
    private Quality mQuality;
    private Quality mAudio;
    /**
     * Whether the user wants playback; a player that gets ready starts only then.
     */
    private boolean mPlayWhenReady;
    private boolean mActivityPaused;
    private boolean mBuffering;
    /**
     * A swirly advert that is due while the GUI view to show it is not there yet.
     */
    private AdSwirlySource mPendingSwirly;
    /**
     * The swirly advert is on screen (or due); the next source loads meanwhile and starts when
     * it has ended.
     */
    private boolean mSwirlyShowing;
    private boolean mCompleted;
    private boolean mReleased;
    /**
     * Where the next player starts instead of its source's start position (after a quality
     * change or a replay); -1 for none.
     */
    private long mStartOverride = -1;

    private GenericPlayer.StateListener mStateListener;
    private GenericPlayer.ErrorListener mErrorListener;
    private GenericPlayer.QualityChangedListener mQualityListener;

    /**
     * Stands still once the material has completed: the GUI takes a position update for
     * playback going on.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The tick reschedules itself whether or not it does work, so it runs from init until
            // release removes it; with no player, while preparing, or after completion it only
            // waits.
            if (!mCompleted && mPlayer != null && mPlayer.getState() != null && mPlayer.getState() != GenericPlayer.State.PREPARING) {
                onTick();
            }
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    private final GenericPlayer.StateListener mPlayerStateListener = new GenericPlayer.StateListener() {
        @Override
        public void onStateChanged(GenericPlayer.State state, Source source) {
            // Drops events of a player whose source is no longer current; the outer state listener
            // hears only the current source.
            if (source != getCurrentSource() || mPlayer == null) {
                return;
            }
            if (mStateListener != null) {
                mStateListener.onStateChanged(state, source);
            }
            switch (state) {
                case PREPARING:
                    setBuffering(true);
                    break;
                case PREPARED:
                    onPrepared(source);
                    break;
                case BUFFERING:
                    setBuffering(true);
                    // Report systems hear only about the material, never about adverts, here and
                    // in PLAYING and PAUSED.
                    if (!source.isAd()) {
                        for (BaseReportSystem system : mReportSystems) {
                            system.onBuffering(mPlayer.getCurrentPosition());
                        }
                    }
                    break;
                case PLAYING:
                    setBuffering(false);
                    if (mGuiView != null) {
                        mGuiView.playing();
                    }
                    if (!source.isAd()) {
                        for (BaseReportSystem system : mReportSystems) {
                            system.onPlay(mPlayer.getCurrentPosition());
                        }
                    }
                    break;
                case PAUSED:
                    if (mGuiView != null) {
                        mGuiView.paused();
                    }
                    if (!source.isAd()) {
                        for (BaseReportSystem system : mReportSystems) {
                            system.onPause(mPlayer.getCurrentPosition());
                        }
                    }
                    break;
                case COMPLETED:
                    // A stretch can also end in onTick at its end position; the released player's
                    // later COMPLETED is then filtered by the source check above.
                    onSourceCompleted();
                    break;
            }
        }
    };

    private final GenericPlayer.ErrorListener mPlayerErrorListener = new GenericPlayer.ErrorListener() {
        @Override
        public void onError(PlayerError playerError, int what, int extra, Object data) {
            // The player reports its source as data, which identifies errors of a replaced player.
            if (data != getCurrentSource()) {
                return;
            }
            onPlayerError(playerError, what, extra);
        }
    };

    private final GenericPlayer.EventListener mPlayerEventListener = new GenericPlayer.EventListener() {
        @Override
        public void onBufferPositionChanged(long bufferPositionMs) {
            if (mGuiView != null) {
                mGuiView.updateBufferPosition(bufferPositionMs);
            }
        }
    };

    private final CustomModule.ModuleActionListener mModuleActionListener = new CustomModule.ModuleActionListener() {
        @Override
        public void seekTo(long positionMs) {
            onSeek(positionMs);
        }

        // Cast to long so the millisecond overload runs; onSeek(int) would read the value as a
        // percent.
        @Override
        public void seekTo(int positionMs) {
            onSeek((long) positionMs);
        }
    };

    public FlexiPlayer(Context context, FlexiGui gui, String userAgent, PlayerFactory playerFactory) {
        mContext = context;
        mGui = gui;
        mUserAgent = userAgent;
        mPlayerFactory = playerFactory;
        // Registered at construction, so surface and GUI view callbacks arrive even before init.
        mGui.setSurfaceListener(this);
    }

    /**
     * Starts with the first source. Sources, listeners and modules are set before.
     */
    public void init() {
        mHandler.post(mTick);
        if (mSources.isEmpty()) {
            // With no current source this error is not treated as an advert, so it reaches the
            // report systems and the error listener.
            onPlayerError(new PlayerError(PlayerError.Error.NO_SUPPORTED_SOURCES, null), 0, 0);
            return;
        }
        playSource(0);
    }

    /**
     * Whether playback starts by itself once the first player is ready.
     */
    public void setAutoPlay(boolean autoPlay) {
        mPlayWhenReady = autoPlay;
        if (autoPlay) {
            // Only a player already prepared or paused is started; otherwise onPrepared reads the
            // flag.
            startIfReady();
        }
    }

    public void setSources(List<Source> sources) {
        mSources = new ArrayList<>(sources);
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
        if (mGuiView != null) {
            mGuiView.setVideoInfo(videoInfo);
        }
    }

    public void setStateListener(GenericPlayer.StateListener stateListener) {
        mStateListener = stateListener;
    }

    public void setErrorListener(GenericPlayer.ErrorListener errorListener) {
        mErrorListener = errorListener;
    }

    public void setQualityChangedListener(GenericPlayer.QualityChangedListener qualityChangedListener) {
        mQualityListener = qualityChangedListener;
    }

    /**
     * A null module is ignored.
     */
    public void addCustomModule(CustomModule module) {
        if (module == null) {
            return;
        }
        module.setActionListener(mModuleActionListener);
        mModules.add(module);
    }

    /**
     * For a module added once playback runs: it is told at once when the GUI is already shown.
     */
    public void postAddCustomModule(CustomModule module) {
        addCustomModule(module);
        // Only when a GUI view was already delivered; otherwise onGuiChanged calls guiIsRendered
        // for all modules.
        if (module != null && mGuiView != null) {
            module.guiIsRendered();
        }
    }

    public void addReportSystem(BaseReportSystem reportSystem) {
        if (reportSystem != null) {
            mReportSystems.add(reportSystem);
        }
    }

    public void play() {
        mPlayWhenReady = true;
        startIfReady();
    }

    public void pause() {
        mPlayWhenReady = false;
        // After completion the player is already paused, so only the flag changes.
        if (mPlayer != null && !mCompleted) {
            mPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * While the activity is paused nothing plays; playback the user wanted goes on when it
     * resumes.
     */
    public void setActivityPaused(boolean activityPaused) {
        mActivityPaused = activityPaused;
        if (activityPaused) {
            if (mPlayer != null && !mCompleted) {
                mPlayer.pause();
            }
        } else {
            startIfReady();
        }
    }

    /**
     * Stops playback for good and releases the player, the modules, the report systems and the
     * GUI.
     */
    public void release() {
        if (mReleased) {
            return;
        }
        // Read before the player is released, as the position given to each report system's
        // release; 0 while an advert is current.
        long position = mPlayer != null && !getCurrentSource().isAd() ? mPlayer.getCurrentPosition() : 0;
        // Set before anything else so pending creation callbacks release their new player and
        // later onGuiChanged calls are ignored.
        mReleased = true;
        mHandler.removeCallbacks(mTick);
        releasePlayer();
        for (CustomModule module : mModules) {
            module.release();
        }
        mModules.clear();
        for (BaseReportSystem system : mReportSystems) {
            system.release(position);
        }
        mReportSystems.clear();
        mGui.release();
    }

    // ===========================================================
    // FlexiGuiToPlayerEvents
    // ===========================================================

    @Override
    public void onPlayPause() {
        // After completion the play/pause button replays instead of resuming.
        if (mCompleted) {
            replay();
        } else if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Adverts cannot be sought.
     */
    @Override
    public void onSeek(long positionMs) {
        if (mPlayer == null || getCurrentSource().isAd()) {
            return;
        }
        long from = mPlayer.getCurrentPosition();
        // Clamped to 0..duration; when the duration is unknown (0 or less) only the lower bound
        // applies.
        long to = Math.max(0, positionMs);
        long duration = mPlayer.getDuration();
        if (duration > 0 && to > duration) {
            to = duration;
        }
        mPlayer.seekTo(to);
        // Each report system gets onSeek and, only if the player is playing, a fresh onPlay at the
        // new position.
        boolean playing = mPlayer.isPlaying();
        for (BaseReportSystem system : mReportSystems) {
            system.onSeek(from, to);
            if (playing) {
                system.onPlay(to);
            }
        }
        if (mGuiView != null) {
            mGuiView.updatePosition(to, NO_TIMESTAMP);
        }
    }

    /**
     * A stream without a length (live) stays where it is.
     */
    @Override
    public void onSeek(int percent) {
        if (mPlayer != null && mPlayer.getDuration() > 0) {
            // Example: a duration of 600000 ms and 25 give 150000 ms; the long result picks the
            // millisecond overload.
            onSeek(mPlayer.getDuration() * percent / 100);
        }
    }

    /**
     * Plays the material again from its start, without its adverts.
     */
    @Override
    public void replay() {
        if (mReleased || !mCompleted) {
            return;
        }
        // Searching backwards finds the last non-advert, non-swirly source; no source follows it,
        // so no adverts play again, and an override of 0 starts it at 0 instead of its own start
        // position.
        for (int i = mSources.size() - 1; i >= 0; i--) {
            Source source = mSources.get(i);
            if (!source.isAd() && !source.isSwirly()) {
                mCompleted = false;
                mPlayWhenReady = true;
                mStartOverride = 0;
                playSource(i);
                return;
            }
        }
    }

    @Override
    public void changeQuality(Quality quality) {
        if (quality == null || quality.equals(mQuality)) {
            return;
        }
        mQuality = quality;
        if (mQualityListener != null) {
            mQualityListener.onQualityChanged(quality.getQualityString());
        }
        // The material goes on in the new quality where it was; an advert keeps playing.
        if (mPlayer != null && !getCurrentSource().isAd()) {
            // The new player starts where this one was; playSource on the same index re-creates it
            // and selectQuality matches the new mQuality.
            mStartOverride = mPlayer.getCurrentPosition();
            playSource(mIndex);
        }
    }

    /**
     * Kept for the next player; the players here play the audio of the chosen quality's track.
     */
    @Override
    public void changeLang(Quality lang) {
        if (lang == null || lang.equals(mAudio)) {
            return;
        }
        mAudio = lang;
        if (mQualityListener != null) {
            mQualityListener.onAudioChanged(lang.getQualityString());
        }
    }

    @Override
    public void interfaceVisibilityChanged(boolean visible) {
        for (CustomModule module : mModules) {
            module.mainAppGuiVisibilityChanged(visible);
        }
    }

    @Override
    public VideoAd getCurrentVideoAd() {
        Source source = getCurrentSource();
        return source instanceof AdSource ? ((AdSource) source).getVideoAd() : null;
    }

    // ===========================================================
    // FlexiGuiSurfaceListener
    // ===========================================================

    @Override
    public void onSurfaceCreated(SurfaceView surfaceView) {
        mSurfaceHolder = surfaceView.getHolder();
        if (mPlayer != null) {
            mPlayer.setDisplay(mSurfaceHolder);
        }
    }

    /**
     * A surface other than the one in use (of a GUI view already replaced) is ignored.
     */
    @Override
    public void onSurfaceDestroyed(SurfaceView surfaceView) {
        if (surfaceView.getHolder() != mSurfaceHolder) {
            return;
        }
        mSurfaceHolder = null;
        if (mPlayer != null) {
            mPlayer.setDisplay(null);
        }
    }

    /**
     * The swirly advert has ended.
     */
    @Override
    public void onSurfaceRestored() {
        if (mSwirlyShowing) {
            // Clearing the flag lets the source that loaded during the swirly start, if playback
            // is wanted.
            mSwirlyShowing = false;
            startIfReady();
        }
    }

    @Override
    public void onResolutionChanged(int width, int height) {
        for (CustomModule module : mModules) {
            module.setSurfaceSize(width, height);
        }
    }

    @Override
    public void onGuiChanged(FlexiPlayerToGuiEvents gui) {
        if (mReleased) {
            return;
        }
        mGuiView = gui;
        // The new view receives the whole current state at once: video info, qualities, length,
        // position, play state and buffering.
        gui.setGuiEventListener(this);
        updateGui();
        // Before any player exists and while not buffering, neither buffering call is made.
        if (mBuffering) {
            gui.onBufferingStarted();
        } else if (mPlayer != null) {
            gui.onBufferingEnded();
        }
        for (CustomModule module : mModules) {
            module.guiIsRendered();
        }
        // A swirly that came due before any view existed is shown now.
        if (mPendingSwirly != null) {
            showSwirly(mPendingSwirly);
        }
    }

    // ===========================================================
    // Sources
    // ===========================================================

    private Source getCurrentSource() {
        return mIndex >= 0 && mIndex < mSources.size() ? mSources.get(mIndex) : null;
    }

    private boolean isLive() {
        return mVideoInfo != null && mVideoInfo.isLive();
    }

    private void playSource(int index) {
        releasePlayer();
        // A swirly gets no player: it is shown over the GUI while the following source loads in
        // its place, whose start mSwirlyShowing holds back until onSurfaceRestored. A swirly in
        // the last place is handed to the factory like any other source.
        Source swirly = mSources.get(index);
        if (swirly.isSwirly() && index + 1 < mSources.size()) {
            mSwirlyShowing = true;
            showSwirly((AdSwirlySource) swirly);
            index++;
        }
        mIndex = index;
        final Source source = mSources.get(index);
        // Adverts get the advert GUI, other sources the live or VOD one.
        mGui.switchGui(isLive(), source.isAd());
        // Shown from here until onPrepared, or until the creation or an error ends it.
        setBuffering(true);
        Quality.TYPE qualityType = mQualityListener != null ? mQualityListener.getSelectedQualityType() : null;
        // Adverts get no quality; only the material's qualities are matched.
        new GenericPlayer.Factory().createPlayer(mPlayerFactory, mContext, source, source.isAd() ? null : selectQuality(source),
                qualityType, mAudio, mUserAgent, new GenericPlayer.Factory.CreationListener() {
                    @Override
                    public void onCreationSuccess(GenericPlayer player) {
                        // Creation is asynchronous: a player arriving after release, for a source
                        // no longer current, or while another player is in place is released at
                        // once.
                        if (mReleased || source != getCurrentSource() || mPlayer != null) {
                            player.release();
                            return;
                        }
                        mPlayer = player;
                        if (mSurfaceHolder != null) {
                            player.setDisplay(mSurfaceHolder);
                        }
                        // Preparing leads to PREPARED in the state listener, which calls
                        // onPrepared.
                        player.prepare();
                    }

                    @Override
                    public void onCreationFailed(GenericPlayer.Factory.CreationException exception) {
                        if (mReleased || source != getCurrentSource()) {
                            return;
                        }
                        PlayerError.Error error = exception.getError();
                        // A creation failure goes through onPlayerError, so a failing advert is
                        // skipped like a playback error.
                        error.setErrorMessage(exception.getMessage());
                        onPlayerError(new PlayerError(error, null, null, source.isAd(), null), 0, 0);
                    }
                }, mPlayerStateListener, mPlayerErrorListener, mPlayerEventListener);
    }

    /**
     * The quality chosen before, or else the listener's default; a source without it plays its
     * first quality.
     */
    private Quality selectQuality(Source source) {
        Quality wanted = mQuality;
        if (wanted == null && mQualityListener != null && mQualityListener.getDefaultQuality() != null) {
            wanted = new Quality(mQualityListener.getDefaultQuality());
        }
        // A matched quality is stored so later sources ask for the same one; a null match leaves
        // the earlier choice in mQuality.
        Quality quality = DashUtils.findQuality(wanted, source.getAvailableQualities());
        if (quality != null) {
            mQuality = quality;
        }
        return quality;
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Ends buffering between sources; playSource turns it on again right after.
        setBuffering(false);
    }

    private void showSwirly(AdSwirlySource swirly) {
        if (mGuiView == null) {
            mPendingSwirly = swirly;
            return;
        }
        mPendingSwirly = null;
        mGui.lockGuiForSwirly();
        mGuiView.showSwirly(swirly.getAd());
    }

    private void onPrepared(Source source) {
        // Example: after changeQuality at 125000 ms the new player seeks to 125000; the override
        // is then consumed, so the next source uses its own start position.
        long start = mStartOverride >= 0 ? mStartOverride : source.getStartPosition();
        mStartOverride = -1;
        if (start > 0) {
            mPlayer.seekTo(start);
        }
        setBuffering(false);
        updateGui();
        startIfReady();
    }

    private void startIfReady() {
        // Starts only with a player, playback wanted, the activity resumed, no swirly showing and
        // nothing already playing; only PREPARED or PAUSED players are started.
        if (mPlayer == null || !mPlayWhenReady || mActivityPaused || mSwirlyShowing || mPlayer.isPlaying()) {
            return;
        }
        GenericPlayer.State state = mPlayer.getState();
        if (state == GenericPlayer.State.PREPARED || state == GenericPlayer.State.PAUSED) {
            mPlayer.play();
        }
    }

    /**
     * The end of a source, or of a stretch of the material at its end position.
     */
    private void onSourceCompleted() {
        if (mCompleted) {
            return;
        }
        Source source = getCurrentSource();
        long position = mPlayer != null ? mPlayer.getCurrentPosition() : 0;
        // The end always reports 100 %, whatever percentage the last tick reported.
        if (source instanceof AdSource && ((AdSource) source).getVideoAd() != null) {
            ((AdSource) source).getVideoAd().reportPercentage(100);
        }
        // onCompleted goes out only at the material's last stretch, not at a stretch followed by a
        // mid-roll.
        if (!source.isAd() && !hasContentAfter(mIndex)) {
            for (BaseReportSystem system : mReportSystems) {
                system.onCompleted(position);
            }
        }
        if (mIndex + 1 < mSources.size()) {
            playSource(mIndex + 1);
            return;
        }
        // After the last source, mCompleted stops tick work, keeps pause from touching the player
        // and turns play/pause into replay.
        mCompleted = true;
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        setBuffering(false);
        if (mGuiView != null) {
            mGuiView.paused();
        }
        for (CustomModule module : mModules) {
            module.playingCompleted();
        }
        mGui.playingCompleted();
    }

    private boolean hasContentAfter(int index) {
        for (int i = index + 1; i < mSources.size(); i++) {
            if (!mSources.get(i).isAd() && !mSources.get(i).isSwirly()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A broken advert is skipped; an error of the material stops playback and goes to the error
     * listener and the report systems.
     */
    private void onPlayerError(PlayerError playerError, int what, int extra) {
        PlayerError.Error error = playerError.getError();
        Log.e(TAG, "Player error: " + error.name() + " " + error.getErrorMessage());
        Source source = getCurrentSource();
        // A failing advert with a source after it is skipped; an advert in the last place, or any
        // error of the material, is reported.
        if (source != null && source.isAd() && mIndex + 1 < mSources.size()) {
            playSource(mIndex + 1);
            return;
        }
        setBuffering(false);
        String mediaId = mVideoInfo != null ? mVideoInfo.getId() : null;
        for (BaseReportSystem system : mReportSystems) {
            system.onError(new GenericErrorEvent(error.getTypeStr(), error.name(), error.getCode(), what,
                    error.getErrorMessage(), mediaId, null, null));
        }
        if (mErrorListener != null) {
            mErrorListener.onError(playerError, what, extra, source);
        }
    }

    /**
     * Buffering lasts from the start of a source until its player is ready, and during stalls.
     */
    private void setBuffering(boolean buffering) {
        // Only changes are forwarded, so repeated BUFFERING states do not repeat GUI calls.
        if (buffering == mBuffering) {
            return;
        }
        mBuffering = buffering;
        if (mGuiView != null) {
            if (buffering) {
                mGuiView.onBufferingStarted();
            } else {
                mGuiView.onBufferingEnded();
            }
        }
    }

    private void onTick() {
        Source source = getCurrentSource();
        // mTick calls this only with a player that is not preparing.
        long position = mPlayer.getCurrentPosition();
        if (mGuiView != null) {
            mGuiView.updatePosition(position, NO_TIMESTAMP);
        }
        if (source.isAd()) {
            VideoAd ad = ((AdSource) source).getVideoAd();
            if (ad != null) {
                // Example: 7500 ms of a 30000 ms advert reports 25.
                ad.reportPercentage(Calculations.percentOfTwoNumbers(position, mPlayer.getDuration()));
            }
        } else {
            for (CustomModule module : mModules) {
                module.updatePosition((int) position, false);
            }
            // Report systems get positions only while playing, not while paused or stalled.
            if (mPlayer.isPlaying()) {
                for (BaseReportSystem system : mReportSystems) {
                    system.onPositionChanged(position);
                }
            }
        }
        // When the position reaches the source's end position (such as 600000 ms), the stretch
        // ends here and playSource moves on.
        if (source.getEndPosition() > 0 && position >= source.getEndPosition()) {
            onSourceCompleted();
        }
    }

    /**
     * Gives the GUI view what it shows about the current source.
     */
    private void updateGui() {
        if (mGuiView == null) {
            return;
        }
        if (mVideoInfo != null) {
            mGuiView.setVideoInfo(mVideoInfo);
        }
        mGuiView.setAdPositions(getMidRollPositions());
        Source source = getCurrentSource();
        if (source != null && !source.isAd()) {
            List<Quality> qualities = source.getAvailableQualities();
            mGuiView.setAvailableQualities(qualities, mQuality);
            // indexOf gives -1 when mQuality is not in this source's list.
            mGuiView.setBitrate(qualities.indexOf(mQuality));
            // The audio language list given to the view is always empty; only the selected one is
            // passed.
            mGuiView.setAvailableAudioLangs(Collections.<Quality>emptyList(), mAudio);
        }
        if (mPlayer != null && mPlayer.getState() != GenericPlayer.State.PREPARING) {
            mGuiView.setVideoLength(mPlayer.getDuration(), NO_TIMESTAMP);
            // After completion the position is left where the view last showed it.
            if (!mCompleted) {
                mGuiView.updatePosition(mPlayer.getCurrentPosition(), NO_TIMESTAMP);
            }
            if (mPlayer.isPlaying()) {
                mGuiView.playing();
            } else {
                mGuiView.paused();
            }
        }
    }

    /**
     * Where the mid-roll adverts interrupt the material, in percent of its length: the end of
     * each stretch followed by a mid-roll.
     */
    private List<Integer> getMidRollPositions() {
        List<Integer> positions = new ArrayList<>();
        // The info's duration is taken as seconds and scaled to milliseconds, the unit of end
        // positions.
        long length = mVideoInfo != null ? mVideoInfo.getDuration() * 1000L : 0;
        for (int i = 1; i < mSources.size(); i++) {
            Source previous = mSources.get(i - 1);
            // Example: a stretch ending at 300000 ms before a mid-roll, in material of 1200 s,
            // gives 25.
            if (length > 0 && mSources.get(i).getType() == Source.TYPE_MID_ROLL_AD && previous.getEndPosition() > 0) {
                positions.add(Calculations.percentOfTwoNumbers(previous.getEndPosition(), length));
            }
        }
        return positions;
    }
}
