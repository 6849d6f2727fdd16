package pl.prinodex.polsatsport.player.Core;

import android.content.Intent;
import android.content.res.Configuration;

import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;

/**
 * The mini player: the PlayerUIController an app screen shows. It has playback while active; its
 * full-screen button hands playback to PlayerActivity, and returnToMiniPlayer takes it back.
 */
public class MiniPlayerController {

    /**
     * Whether playback is shown here (false while PlayerActivity has it).
     */
    public boolean isMiniPlayerActive;
    public boolean mActivityPaused;

    private final BaseActivity mActivity;
    private final PlaybackController.UIListener mUICreateListener;
    private boolean mWasPlaying;

    public MiniPlayerController(BaseActivity activity, PlayerUIController videoGui) {
        mActivity = activity;
        mUICreateListener = new PlaybackController.UIListener(videoGui, true) {
            @Override
            public void onSuccess() {
                super.onSuccess();
                isMiniPlayerActive = true;
            }

            @Override
            public void onFullscreenClicked() {
                isMiniPlayerActive = false;
                mActivity.startActivity(new Intent(mActivity, PlayerActivity.class));
            }
        };
    }

    public PlayerUIController.PlayerUICreateListener getUICreateListener() {
        return mUICreateListener;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mUICreateListener.mUI.onRotate();
    }

    /**
     * The app screen is paused: playback here pauses and keeps its position.
     */
    public void onPause(boolean isActivityPause) {
        mActivityPaused = true;
        if (isMiniPlayerActive) {
            mWasPlaying = PlaybackController.getInstance().isPlaying();
            PlayerInterfaceController.getInstance().pause(true);
        }
    }

    /**
     * Playback paused by onPause goes on.
     */
    public void onResume() {
        mActivityPaused = false;
        if (isMiniPlayerActive && mWasPlaying) {
            PlaybackController.getInstance().resume();
        }
        mWasPlaying = false;
    }

    /**
     * The app screen is gone: a material playing here ends.
     */
    public void onDestroy() {
        PlaybackController playbackController = PlaybackController.getInstance();
        if (isMiniPlayerActive && playbackController.mIsMiniPlayer && playbackController.getPlaybackItem() != null) {
            ReportsManager.getInstance().onQuit(PolsatApplication.getAppContext(), playbackController.getPlaybackItem(), playbackController.getPlayingTime());
            ReportsManager.getInstance().closePlayer(PolsatApplication.getAppContext(), playbackController.getPlaybackItem());
            playbackController.close();
        }
        isMiniPlayerActive = false;
        playbackController.detachUI(mUICreateListener.mUI);
    }

    /**
     * Takes playback back from PlayerActivity onto a new surface here.
     */
    public void returnToMiniPlayer() {
        PlayerUIController videoGui = mUICreateListener.mUI;
        videoGui.initSurface(videoGui.surfaceWidth, videoGui.surfaceHeight, true);
        mUICreateListener.onSuccess();
    }

    public void showButtonsForRestart() {
        PlayerUIController videoGui = mUICreateListener.mUI;
        videoGui.hideBuffering();
        videoGui.setButtonsForRestart();
    }
}
