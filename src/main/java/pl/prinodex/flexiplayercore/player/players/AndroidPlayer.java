/*
 * Plays a source through android.media.MediaPlayer and turns its callbacks into the base player's
 * states and errors. prepare refuses a protected source that is not pseudo-DRM, builds a
 * MediaPlayer with this object as every listener, and starts an asynchronous prepare. onPrepared
 * then sets mPrepared, which the playback and query methods check before touching the MediaPlayer.
 * A surface holder given before prepare is kept and attached when the MediaPlayer is created.
 * After release, queries return 0 and playback calls do nothing.
 */
package pl.prinodex.flexiplayercore.player.players;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;

/**
 * GenericPlayer over android.media.MediaPlayer. MediaPlayer has no DRM of its own here: a
 * protected source is played only when it is a pseudo-DRM one, whose URL the licence granted.
 */
class AndroidPlayer extends GenericPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener {

    /**
     * Header sent with the data-source request; its value is the inherited user agent.
     */
    private static final String PARAM_UA = "User-Agent";

    /**
     * Created in prepare and set to null in release; null before the first prepare.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * MediaPlayer answers position, duration and playback calls only once prepared.
     */
    private boolean mPrepared;
    /**
     * Kept so that a display set before prepare can be attached to the MediaPlayer created later.
     */
    private SurfaceHolder mHolder;

    AndroidPlayer(GenericDrmCallback drmCallback) {
        super(drmCallback);
    }

    @Override
    public void prepare() {
        // Only pseudo-DRM protected sources reach MediaPlayer; any other protected source ends in
        // an error, and no MediaPlayer is created.
        if (mSource.isProtected() && !mSource.isPseudo()) {
            onError(PlayerError.Error.ANDROID_INTERNAL_ERROR, 0, 0, "protected source needs a DRM player");
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put(PARAM_UA, mUserAgent);
            mMediaPlayer.setDataSource(mContext, Uri.parse(mUrl), headers);
            if (mHolder != null) {
                mMediaPlayer.setDisplay(mHolder);
            }
            // PREPARING is set before prepareAsync, so PREPARED, set later by onPrepared, comes
            // after it.
            setState(State.PREPARING);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            // An exception from setDataSource, setDisplay or prepareAsync is reported as an
            // internal error with codes 0 and the exception's message; mPrepared stays false.
            onError(PlayerError.Error.ANDROID_INTERNAL_ERROR, 0, 0, e.getMessage());
        }
    }

    @Override
    public void play() {
        // Before onPrepared this does nothing, and no state change is reported.
        if (mPrepared) {
            mMediaPlayer.start();
            setState(State.PLAYING);
        }
    }

    @Override
    public void pause() {
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setState(State.PAUSED);
        }
    }

    @Override
    public void seekTo(long positionMs) {
        if (mPrepared) {
            // MediaPlayer.seekTo takes int milliseconds, so the position is narrowed; before
            // preparation the seek is dropped.
            mMediaPlayer.seekTo((int) positionMs);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        // A live stream reports -1.
        return mPrepared ? Math.max(0, mMediaPlayer.getDuration()) : 0;
    }

    @Override
    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mHolder = holder;
        // Before prepare or after release there is no MediaPlayer; the holder waits for the next
        // prepare.
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setDisplay(holder);
            } catch (IllegalArgumentException e) {
                // The surface was released meanwhile; playback goes on without a picture.
                mHolder = null;
            }
        }
    }

    @Override
    public void release() {
        clearListeners();
        // Cleared before the MediaPlayer is dropped, so the query methods return 0 instead of
        // touching a released or missing player.
        mPrepared = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        setState(State.PREPARED);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(State.COMPLETED);
    }

    /**
     * Handled here, so MediaPlayer does not report a completion after the error.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // MediaPlayer's own what and extra codes are passed on unchanged, with no message.
        onError(PlayerError.Error.ANDROID_INTERNAL_ERROR, what, extra, null);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setState(State.BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // At the end of buffering, PLAYING or PAUSED is chosen by asking MediaPlayer whether
            // it is playing now; other info codes change nothing.
            setState(mp.isPlaying() ? State.PLAYING : State.PAUSED);
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // The buffered percentage becomes a position: 25 percent of a 120000 ms duration gives
        // 30000 ms, and a live stream, whose duration reads 0 here, gives 0.
        onBufferPosition(getDuration() * percent / 100);
    }
}
