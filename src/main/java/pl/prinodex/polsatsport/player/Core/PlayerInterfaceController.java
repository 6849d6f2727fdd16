package pl.prinodex.polsatsport.player.Core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Vector;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.PlayerQueue.PlayerQueueManager;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.PseudoDrm.PseudoDrmLicense;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;

/**
 * The player's front door. A start asks PrePlayController for the material (pre-play data,
 * licence, adverts) and, on READY, hands it to PlaybackController. Only an address that passed
 * the licence step is played: the source's own address when it needs no licence and is granted
 * to the user, or the address a pseudo-DRM licence gave. Errors are shown on the player screen.
 */
public class PlayerInterfaceController {

    /**
     * PrePlayController wants a root node id with each start; the player has no content tree.
     */
    private static final String ROOT_NID = "player";

    private static PlayerInterfaceController mInstance;

    /**
     * Set once the start has an outcome (playing or an error); until then back is ignored.
     */
    public boolean canMovieStart;
    public boolean isTrailer;
    /**
     * Set for a new start of a material after it failed.
     */
    public boolean mIsPlayerInRetryMode;
    /**
     * Set when the player was closed: a late READY is then not played.
     */
    public boolean mCanceled;
    /**
     * The listener of the current start; listeners of earlier starts drop out on their next
     * state.
     */
    public PrePlayControllerStateListener mreadylistener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PrePlayController mPrePlayController = new PrePlayController();
    private PlayerQueueManager mPlayerQueueManager;
    /**
     * The mini player side of the current start; null for a full-screen start.
     */
    private Player mPlayer;
    private Object mStartObject;
    private boolean mStartingMiniPlayer;
    /**
     * False after an error until it is acknowledged: READY then starts nothing.
     */
    private boolean mAllowed = true;
    private boolean mIsPauseFromActivityLifeCycle;
    private boolean mPaused;
    private boolean mReplay;
    private boolean mTimeShiftingLive = true;
    private String mQuality;
    /**
     * The address the licence step allowed for the pre-play data last received; null until then.
     */
    private String mLicensedUrl;

    /**
     * The mini player's side, implemented by Player.
     */
    public interface MiniPlayerInterface {
        boolean isMiniPlayerActivityPaused();

        boolean isMiniPlayerPlaying();

        void onAutoplay(PlaybackItem item);

        void returnToMiniPlayer();

        void startMiniPlayer();
    }

    public static synchronized PlayerInterfaceController getInstance() {
        if (mInstance == null) {
            mInstance = new PlayerInterfaceController();
        }
        return mInstance;
    }

    public PrePlayController getPrePlayController() {
        return mPrePlayController;
    }

    public PlayerQueueManager getPlayerQueueManager() {
        return mPlayerQueueManager;
    }

    //region Starting and closing

    /**
     * Starts a material: object is its pre-play data address or an already loaded PlaybackItem.
     * With a mini player interface it plays in the mini player, otherwise in PlayerActivity.
     */
    public void start(Object object, Player player) {
        mStartObject = object;
        mPlayer = player;
        mCanceled = false;
        canMovieStart = false;
        mIsPlayerInRetryMode = false;
        mAllowed = true;
        mReplay = false;
        mPaused = false;
        mLicensedUrl = null;
        mTimeShiftingLive = true;

        mPrePlayController.removeListener(mreadylistener);
        mreadylistener = new ReadyListener();
        mPrePlayController.addListener(mreadylistener);

        if (player != null) {
            player.startMiniPlayer();
        }

        if (object instanceof PlaybackItem) {
            mPrePlayController.setPlaybackItem((PlaybackItem) object);
            mPrePlayController.play(null, ROOT_NID);
        } else if (object != null) {
            mPrePlayController.clearPlaybackItem();
            mPrePlayController.play(object.toString(), ROOT_NID);
        }
    }

    /**
     * Whether the start just made is for the mini player; for the full screen PlayerActivity is
     * opened.
     */
    public void startInFullScreenInfo(boolean fullScreen) {
        mStartingMiniPlayer = !fullScreen;
        Activity activity = Player.getActivity(Player.getInstance());
        if (fullScreen && activity != null && PlayerActivity.getInstance() == null) {
            activity.startActivity(new Intent(activity, PlayerActivity.class));
        }
    }

    public boolean isStartingMiniPlayer() {
        return mStartingMiniPlayer;
    }

    /**
     * Stops what is loading or playing before something else starts, reporting the quit. With
     * finishFullScreen the full-screen player is closed too.
     */
    public void closePlayerIfNecessary(boolean finishFullScreen) {
        mPrePlayController.removeListener(mreadylistener);
        mreadylistener = null;
        if (mPrePlayController.getState() != PrePlayState.IDLE) {
            mPrePlayController.clearPlaybackItem();
            mPrePlayController.cancel();
        }

        PlaybackController playbackController = PlaybackController.getInstance();
        PlaybackItem item = playbackController.getPlaybackItem();
        if (item != null) {
            ReportsManager.getInstance().onQuit(PolsatApplication.getAppContext(), item, playbackController.getPlayingTime());
            ReportsManager.getInstance().closePlayer(PolsatApplication.getAppContext(), item);
            playbackController.close();
        }

        if (finishFullScreen && PlayerActivity.getInstance() != null) {
            PlayerActivity.getInstance().finish();
        }
    }

    /**
     * Forgets the current start; a READY still on its way is not played.
     */
    public void close() {
        mCanceled = true;
        mPlayer = null;
        mStartObject = null;
    }

    /**
     * Back on the full-screen player: a material started in the mini player goes on there,
     * one started full screen ends.
     */
    public void onBackPressed() {
        if (mPlayer == null || PlaybackController.getInstance().mIsMiniPlayer) {
            closePlayerIfNecessary(false);
            close();
        }
    }

    /**
     * The same material once more, as a new start (after it failed).
     */
    void restart() {
        Object object = mStartObject;
        Player player = mPlayer;
        if (object == null) {
            return;
        }
        closePlayerIfNecessary(false);
        start(object, player);
        mIsPlayerInRetryMode = true;
    }

    //endregion

    //region Queue

    public void setQueue(List<Media> listMedia, ArticleAdapter.QueueListener queueListener) {
        if (mPlayerQueueManager == null) {
            mPlayerQueueManager = new PlayerQueueManager(queueListener);
        } else {
            mPlayerQueueManager.setListener(queueListener);
            mPlayerQueueManager.clear();
        }
        mPlayerQueueManager.setList(listMedia);
    }

    /**
     * Starts the next queued material, if any, in the same player (also when one has ended).
     */
    void playNext() {
        if (mPlayerQueueManager == null || !mPlayerQueueManager.isNext()) {
            return;
        }
        String next = mPlayerQueueManager.getNext();
        PlaybackController.getInstance().setCurrentMaterialType(PlaybackController.MATERIAL_TYPE_NONE);
        if (mPlayer != null) {
            mPlayer.startPlayerInMini(Player.getActivity(mPlayer), next, mPlayer.getFrame());
        } else {
            closePlayerIfNecessary(false);
            start(next, null);
        }
    }

    //endregion

    //region Playback state

    public void pause(boolean storePosition) {
        if (storePosition) {
            PlaybackController.getInstance().storePositionForVod();
        }
        PlaybackController.getInstance().pause();
    }

    /**
     * Pauses or resumes the player. A material that has ended is not restarted this way.
     */
    public void setPlayerPause(boolean pause) {
        if (pause) {
            PlaybackController.getInstance().pause();
        } else if (!mReplay) {
            PlaybackController.getInstance().resume();
        }
    }

    /**
     * Whether the user had paused before a quality change; the new stream then waits paused.
     */
    public void setPaused(boolean paused) {
        mPaused = paused;
    }

    public void setReplay(boolean replay) {
        mReplay = replay;
    }

    public void setAllowed(boolean allowed) {
        mAllowed = allowed;
    }

    public boolean isPauseFromActivityLifeCycle() {
        return mIsPauseFromActivityLifeCycle;
    }

    public void setIsPauseFromActivityLifeCycle(boolean isPauseFromActivityLifeCycle) {
        mIsPauseFromActivityLifeCycle = isPauseFromActivityLifeCycle;
    }

    public String getQuality() {
        if (mQuality == null) {
            mQuality = HLSProxy.QualityController.getInstance().getDefaultQuality();
        }
        return mQuality;
    }

    public void setQuality(String quality) {
        mQuality = quality;
    }

    /**
     * A quality picked by the user: remembered, and the material goes through the licence step
     * again for that quality's source.
     */
    void changeQuality(PlaybackItem item, String quality) {
        if (item == null) {
            return;
        }
        setQuality(quality);
        HLSProxy.QualityController.getInstance().onChangeQuality(quality);
        mPrePlayController.setPlaybackItem(item);
        mPrePlayController.setState(PrePlayState.PREPLAY_DOWNLOADED, new Object[]{item, quality});
    }

    /**
     * Whether a time-shifted live transmission is at its live edge.
     */
    public boolean isTimeShiftingLive() {
        return mTimeShiftingLive;
    }

    public void setCurrentTimeShiftingPositionLive(boolean live) {
        mTimeShiftingLive = live;
    }

    public void hideLoadingWheel() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                PlayerUIController ui = PlaybackController.getInstance().getUIController();
                if (ui != null && !PlaybackController.getInstance().isPreparing()) {
                    ui.hideBuffering();
                }
            }
        });
    }

    //endregion

    //region Pre-play states

    private class ReadyListener implements PrePlayControllerStateListener {
        @Override
        public void onPlayerStateChanged(final PrePlayState state, final Object object) {
            // The item of a failed pre-play is dropped at once: PrePlayController would otherwise
            // offer it again when it cancels.
            if (isError(state) && this == mreadylistener) {
                mPrePlayController.clearPlaybackItem();
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onState(ReadyListener.this, state, object);
                }
            });
        }
    }

    private static boolean isError(PrePlayState state) {
        switch (state) {
            case ERROR:
            case ERROR_NETWORK:
            case ERROR_NETWORK_3G_DISABLED:
            case ERROR_DRM_NOT_SUPPORTED:
            case PSEUDODRM_FAILED:
                return true;
            default:
                return false;
        }
    }

    private void onState(PrePlayControllerStateListener listener, PrePlayState state, Object object) {
        if (listener != mreadylistener) {
            mPrePlayController.removeListener(listener);
            return;
        }
        PlayerUIController ui = PlaybackController.getInstance().getUIController();

        switch (state) {
            case PREPLAY_DOWNLOADING:
            case LOADER_DOWNLOADED:
                if (ui != null && PlaybackController.getInstance().getPlaybackItem() == null) {
                    ui.showBuffering();
                }
                break;

            case PREPLAY_DOWNLOADED:
                mLicensedUrl = null;
                PlaybackItem item = (PlaybackItem) ((Object[]) object)[0];
                if (mPlayerQueueManager != null && item != null && item.playbackQueue != null) {
                    mPlayerQueueManager.addSuccessors(item.playbackQueue.successors);
                }
                break;

            case PSEUDODRM_NONE:
                // No licence needed: the source's address, if the user may play that source.
                String url = (String) ((Object[]) object)[0];
                if (isGranted(mPrePlayController.getPlaybackItem(), url)) {
                    mLicensedUrl = url;
                } else {
                    showError(ui, R.string.player_vod_not_available);
                }
                break;

            case PSEUDODRM_OK:
                mLicensedUrl = ((PseudoDrmLicense) object).url;
                break;

            case PSEUDODRM_FAILED:
                showError(ui, -300, 0);
                break;

            case ERROR:
            case ERROR_NETWORK_3G_DISABLED:
                showError(ui, 0, 0);
                break;

            case ERROR_NETWORK:
                showError(ui, 1, -1004);
                break;

            case ERROR_DRM_NOT_SUPPORTED:
                showError(ui, 4097, 0);
                break;

            case READY:
                canMovieStart = true;
                if (mCanceled || !mAllowed || mLicensedUrl == null) {
                    break;
                }
                Object[] data = (Object[]) object;
                boolean autoStart = !mPaused
                        && !(mPlayer != null && mPlayer.isMiniPlayerActivityPaused());
                String licensedUrl = mLicensedUrl;
                mLicensedUrl = null;
                mPaused = false;
                PlaybackController.getInstance().play((PlaybackItem) data[0], licensedUrl,
                        (Vector<Advert>) data[1], (Advert) data[2], (Vector<Advert>) data[3], autoStart);
                break;

            default:
                break;
        }
    }

    private static boolean isGranted(PlaybackItem item, String url) {
        if (item == null || item.mediaItem == null || item.mediaItem.playback == null || url == null) {
            return false;
        }
        for (MediaSource source : item.mediaItem.playback.mediaSources) {
            if (url.equals(source.url)) {
                return source.granted;
            }
        }
        return false;
    }

    private void showError(PlayerUIController ui, int what, int extra) {
        if (mCanceled) {
            return;
        }
        canMovieStart = true;
        mAllowed = false;
        if (ui != null) {
            ui.onPlayerInterfaceControllerError(what, extra, null);
        }
    }

    private void showError(PlayerUIController ui, int messageId) {
        if (mCanceled) {
            return;
        }
        canMovieStart = true;
        mAllowed = false;
        if (ui != null) {
            ui.hideBuffering();
            ui.showPlayerErrorDialog(ui.getActivity().getString(messageId));
        }
    }

    //endregion
}
