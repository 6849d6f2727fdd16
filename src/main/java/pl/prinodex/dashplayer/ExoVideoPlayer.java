/*
 * Adapts a SimpleExoPlayer to the GenericPlayer calls and states. prepare builds the progressive
 * media source and the player, registers this object as the player's listener and starts loading.
 * ExoPlayer's callbacks then drive the generic states, and the first READY sets mPrepared, which
 * play, pause, seekTo and getDuration wait for. When a Widevine session is attached, its key
 * requests come back to executeKeyRequest and its provisioning requests go out over HTTP through
 * the same factory. release drops the player and resets mPrepared, so prepare has to run again
 * before any further playback.
 */
package pl.prinodex.dashplayer;

import android.media.MediaCodec;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.Collections;
import java.util.UUID;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;

/**
 * GenericPlayer over ExoPlayer for progressive media (MP4). A source with a DRM callback that is
 * not pseudo-DRM is played through Widevine: every key request goes to the callback, and without
 * a licence from it nothing is decrypted.
 */
class ExoVideoPlayer extends GenericPlayer implements Player.Listener, MediaDrmCallback {

    /**
     * Null before prepare and after release. play, pause, seekTo and getDuration read it only
     * behind mPrepared, which release resets at the same time.
     */
    private SimpleExoPlayer mPlayer;
    /**
     * Built in prepare, so it exists before any DRM request. Provisioning reuses it and so sends
     * the same user agent as the media requests.
     */
    private DefaultHttpDataSource.Factory mHttpFactory;
    /**
     * Kept so that a surface given before prepare is attached once the player is built.
     */
    private SurfaceHolder mHolder;
    /**
     * ExoPlayer reports READY again after every seek and stall; the first one is PREPARED.
     */
    private boolean mPrepared;

    ExoVideoPlayer(GenericDrmCallback drmCallback) {
        super(drmCallback);
    }

    @Override
    public void prepare() {
        mHttpFactory = new DefaultHttpDataSource.Factory().setUserAgent(mUserAgent);
        ProgressiveMediaSource.Factory sourceFactory =
                new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(mContext, mHttpFactory));
        // A pseudo source, or a player without a callback, gets no Widevine session manager. Only
        // this branch makes this object the MediaDrmCallback.
        if (mDrmCallback != null && !mSource.isPseudo()) {
            sourceFactory.setDrmSessionManager(new DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .build(this));
        }
        mPlayer = new SimpleExoPlayer.Builder(mContext).build();
        // The listener is added before prepare(), so the first BUFFERING and READY events are
        // seen.
        mPlayer.addListener(this);
        if (mHolder != null) {
            mPlayer.setVideoSurfaceHolder(mHolder);
        }
        mPlayer.setMediaSource(sourceFactory.createMediaSource(MediaItem.fromUri(mUrl)));
        setState(State.PREPARING);
        mPlayer.prepare();
    }

    @Override
    public void play() {
        // A call before the first READY is dropped, not queued.
        if (mPrepared) {
            mPlayer.setPlayWhenReady(true);
            setState(State.PLAYING);
        }
    }

    @Override
    public void pause() {
        // Checking playWhenReady keeps PAUSED from being set when playback was never started or is
        // already paused.
        if (mPrepared && mPlayer.getPlayWhenReady()) {
            mPlayer.setPlayWhenReady(false);
            setState(State.PAUSED);
        }
    }

    @Override
    public void seekTo(long positionMs) {
        // A seek before the first READY is dropped.
        if (mPrepared) {
            mPlayer.seekTo(positionMs);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        // Live streams, unprepared players and an unknown duration (TIME_UNSET) all return 0, so 0
        // means no known duration.
        if (!mPrepared || mPlayer.isCurrentWindowLive()) {
            return 0;
        }
        long duration = mPlayer.getDuration();
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // The holder is stored even without a player. A null holder detaches the surface.
        mHolder = holder;
        if (mPlayer != null) {
            if (holder != null) {
                mPlayer.setVideoSurfaceHolder(holder);
            } else {
                mPlayer.clearVideoSurface();
            }
        }
    }

    @Override
    public void release() {
        clearListeners();
        // Resetting this lets the next prepare report PREPARED again on its first READY.
        mPrepared = false;
        if (mPlayer != null) {
            // The listener is removed before release, so no callbacks reach a released player.
            mPlayer.removeListener(this);
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                // Buffering before the first READY is part of PREPARING and is not reported.
                if (mPrepared) {
                    setState(State.BUFFERING);
                }
                break;
            case Player.STATE_READY:
                if (!mPrepared) {
                    mPrepared = true;
                    setState(State.PREPARED);
                } else {
                    // After a seek or a stall, READY maps to PLAYING or PAUSED according to
                    // playWhenReady.
                    setState(mPlayer.getPlayWhenReady() ? State.PLAYING : State.PAUSED);
                }
                break;
            case Player.STATE_ENDED:
                // STATE_IDLE has no case and leaves the state unchanged.
                setState(State.COMPLETED);
                break;
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        onBufferPosition(mPlayer.getBufferedPosition());
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The ExoPlayer error type is passed as the extra code and 0 as the second code.
        onError(toError(error), error.type, 0, error.getMessage());
    }

    private static PlayerError.Error toError(ExoPlaybackException error) {
        // Unexpected and remote errors are classified by their type alone, before any cause is
        // examined.
        if (error.type == ExoPlaybackException.TYPE_UNEXPECTED || error.type == ExoPlaybackException.TYPE_REMOTE) {
            return PlayerError.Error.MP4_UNEXPECTED_ERROR;
        }
        // The first matching cause wins. For example, a source error caused by
        // BehindLiveWindowException maps to MP4_BEHIND_LIVE_WINDOW_ERROR, not MP4_SOURCE_ERROR.
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            if (cause instanceof KeysExpiredException) {
                return PlayerError.Error.MP4_LICENSE_KEY_EXPIRED_ERROR;
            } else if (cause instanceof MediaCodec.CryptoException) {
                return PlayerError.Error.MP4_MEDIACODEC_CRYPTO_ERROR;
            } else if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                return PlayerError.Error.MP4_DECODER_INIT_ERROR;
            } else if (cause instanceof BehindLiveWindowException) {
                return PlayerError.Error.MP4_BEHIND_LIVE_WINDOW_ERROR;
            }
        }
        // With no known cause, TYPE_SOURCE maps to the source error and every other type to the
        // renderer error.
        return error.type == ExoPlaybackException.TYPE_SOURCE
                ? PlayerError.Error.MP4_SOURCE_ERROR
                : PlayerError.Error.MP4_RENDERER_ERROR;
    }

    /**
     * Device provisioning goes to Google's provisioning server, as the request names it.
     */
    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        // The null default licence URL does not matter, because this helper is used only for
        // provisioning.
        return new HttpMediaDrmCallback(null, mHttpFactory).executeProvisionRequest(uuid, request);
    }

    /**
     * Runs on ExoPlayer's DRM thread. The licence comes only from the source's DRM callback.
     */
    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        Object license;
        Exception cause = null;
        try {
            // The callback is given the raw key request and the licence URL named by the media. It
            // must return the licence response bytes.
            license = mDrmCallback.getRequiredDrmData(new WidevineDrmRequest(uuid, request.getData(), request.getLicenseServerUrl()));
        } catch (Exception e) {
            license = null;
            cause = e;
        }
        // Null, or any result that is not a byte array, counts as no licence.
        if (!(license instanceof byte[])) {
            if (cause == null) {
                // When the callback threw nothing, its getError text becomes the cause.
                cause = new IllegalStateException("no licence: " + mDrmCallback.getError());
            }
            String url = request.getLicenseServerUrl();
            // MediaDrmCallbackException needs a DataSpec. With no licence URL, its URI is "drm:".
            DataSpec dataSpec = new DataSpec.Builder().setUri(url == null || url.isEmpty() ? "drm:" : url).build();
            // Response code 0 and empty headers, because no HTTP exchange took place here.
            throw new MediaDrmCallbackException(dataSpec, dataSpec.uri, Collections.emptyMap(), 0, cause);
        }
        // Reported only after a licence has been obtained.
        reportDrmBegun(mDrmCallback);
        return (byte[]) license;
    }
}
