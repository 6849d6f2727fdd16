package pl.prinodex.polsatsport.player.Core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.Map;

import pl.prinodex.flexiplayercore.player.HLSProxy;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

/**
 * The player itself: one android.media.MediaPlayer at a time, and for a live HLS stream the local
 * HLSProxy it is played through (mHlsProxy, null otherwise).
 */
public class PlayerManager {

    /**
     * What the owner hears from the player, on the main thread.
     */
    public interface Listener extends MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
            MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    }

    public HLSProxy mHlsProxy;

    private MediaPlayer mMediaPlayer;
    private boolean mPrepared;
    private boolean mError;
    private SurfaceHolder mDisplay;

    /**
     * Releases any current player and starts preparing url. A live HLS address is played through
     * a new HLSProxy. Returns false when the player would not take the address.
     */
    boolean open(Context context, String url, boolean live, final Listener listener) {
        releaseCurrentPlayer();

        String playUrl = url;
        if (live && url != null && url.startsWith("http://") && url.contains(".m3u8")) {
            mHlsProxy = new HLSProxy();
            mHlsProxy.setUserAgent(UserAgents.getAppUserAgent());
            mHlsProxy.init();
            try {
                mHlsProxy.start();
                playUrl = String.format("http://127.0.0.1:%d/%s", mHlsProxy.getPort(), url.replace("http://", ""));
            } catch (IllegalStateException e) {
                // the proxy could not bind a port; the stream is played directly
                mHlsProxy = null;
            }
        }

        final MediaPlayer mediaPlayer = new MediaPlayer();
        mMediaPlayer = mediaPlayer;
        mPrepared = false;
        mError = false;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp == mMediaPlayer) {
                    mPrepared = true;
                    listener.onPrepared(mp);
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mMediaPlayer && !mError) {
                    listener.onCompletion(mp);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != mMediaPlayer) {
                    return true;
                }
                mError = true;
                return listener.onError(mp, what, extra);
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                return mp == mMediaPlayer && listener.onInfo(mp, what, extra);
            }
        });

        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("User-Agent", UserAgents.getAppUserAgent());
            mediaPlayer.setDataSource(context, Uri.parse(playUrl), headers);
            mediaPlayer.setScreenOnWhilePlaying(true);
            if (mDisplay != null) {
                mediaPlayer.setDisplay(mDisplay);
            }
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            mError = true;
            return false;
        }
    }

    /**
     * The surface to draw on, kept for the next player too; null detaches it.
     */
    void setDisplay(SurfaceHolder holder) {
        mDisplay = holder;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setDisplay(holder);
            } catch (IllegalArgumentException e) {
                // the surface is already gone
                mDisplay = null;
            }
        }
    }

    boolean isPrepared() {
        return mMediaPlayer != null && mPrepared && !mError;
    }

    boolean isPreparing() {
        return mMediaPlayer != null && !mPrepared && !mError;
    }

    boolean isPlaying() {
        return isPrepared() && mMediaPlayer.isPlaying();
    }

    void start() {
        if (isPrepared()) {
            mMediaPlayer.start();
        }
    }

    void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    void seekTo(int positionMs) {
        if (isPrepared()) {
            mMediaPlayer.seekTo(positionMs);
        }
    }

    /**
     * In milliseconds; 0 without a prepared player.
     */
    int getCurrentPosition() {
        return isPrepared() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * In milliseconds; 0 without a prepared player or for a live stream.
     */
    int getDuration() {
        return isPrepared() ? Math.max(0, mMediaPlayer.getDuration()) : 0;
    }

    /**
     * Quality and seeking are not offered while there is no player, it is still preparing or it
     * failed.
     */
    public boolean isInWrongPlayerState() {
        return !isPrepared();
    }

    public void releaseCurrentPlayer() {
        if (mMediaPlayer != null) {
            MediaPlayer mediaPlayer = mMediaPlayer;
            mMediaPlayer = null;
            mPrepared = false;
            mediaPlayer.release();
        }
        if (mHlsProxy != null) {
            mHlsProxy.stop(false);
            mHlsProxy = null;
        }
    }
}
