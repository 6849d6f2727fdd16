package pl.prinodex.flexiplayercore.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.VideoSourcePseudo;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.flexistats.ReportStaticData;

/**
 * One player for one source, behind which a host player (MediaPlayer, ExoPlayer) decodes and
 * draws. Created by Factory; every call and callback is on the main thread. Positions are in
 * milliseconds of the media.
 */
public abstract class GenericPlayer {

    public enum State {
        PREPARING, PREPARED, BUFFERING, PLAYING, PAUSED, COMPLETED
    }

    public interface StateListener {
        void onStateChanged(State state, Source source);
    }

    public interface ErrorListener {
        /**
         * @param what  host player's error code, or 0
         * @param extra host player's extra code, or 0
         * @param data  the source the error happened on
         */
        void onError(PlayerError playerError, int what, int extra, Object data);
    }

    public interface EventListener {
        /**
         * How far the media is loaded, in milliseconds.
         */
        void onBufferPositionChanged(long bufferPositionMs);
    }

    public interface QualityChangedListener {
        void onQualityChanged(String quality);

        void onAudioChanged(String audio);

        /**
         * Quality string to start with; a source without it starts with its first quality.
         */
        String getDefaultQuality();

        String getDefaultAudio();

        Quality.TYPE getSelectedQualityType();
    }

    protected final GenericDrmCallback mDrmCallback;
    protected Context mContext;
    protected Source mSource;
    protected String mUrl;
    protected String mUserAgent;
    private StateListener mStateListener;
    private ErrorListener mErrorListener;
    private EventListener mEventListener;
    private State mState;

    protected GenericPlayer(GenericDrmCallback drmCallback) {
        mDrmCallback = drmCallback;
    }

    /**
     * Starts loading mUrl; ends in PREPARED or an error.
     */
    public abstract void prepare();

    public abstract void play();

    public abstract void pause();

    public abstract void seekTo(long positionMs);

    public abstract long getCurrentPosition();

    /**
     * 0 while unknown (not prepared yet, or a live stream).
     */
    public abstract long getDuration();

    public abstract boolean isPlaying();

    /**
     * Null detaches the surface; playback goes on without a picture.
     */
    public abstract void setDisplay(SurfaceHolder holder);

    /**
     * No listener is called after release.
     */
    public abstract void release();

    public State getState() {
        return mState;
    }

    public Source getSource() {
        return mSource;
    }

    protected void setState(State state) {
        mState = state;
        if (mStateListener != null) {
            mStateListener.onStateChanged(state, mSource);
        }
    }

    protected void onError(PlayerError.Error error, int what, int extra, String message) {
        if (message != null) {
            error.setErrorMessage(message);
        } else {
            error.setErrorMessage(null);
        }
        if (mErrorListener != null) {
            mErrorListener.onError(new PlayerError(error, this, mUrl, mSource.isAd(), null), what, extra, mSource);
        }
    }

    protected void onBufferPosition(long bufferPositionMs) {
        if (mEventListener != null) {
            mEventListener.onBufferPositionChanged(bufferPositionMs);
        }
    }

    /**
     * Passes the sell model and licence id of the callback's licence to the statistics. Called
     * once the licence is in, so what the callback reports is this licence's.
     */
    protected static void reportDrmBegun(GenericDrmCallback callback) {
        callback.setBeginDrmCallback(new BeginDrmCallback() {
            @Override
            public void onBeginDrm(String sellModel, String licenseId) {
                ReportStaticData data = ReportStaticData.getInstance();
                if (data != null) {
                    data.setSellModel(sellModel);
                    data.setCurrentLicenseId(licenseId);
                }
            }
        });
    }

    /**
     * Drops the listeners, so a released player reports nothing more.
     */
    protected void clearListeners() {
        mStateListener = null;
        mErrorListener = null;
        mEventListener = null;
    }

    /**
     * Creates the player for a source: resolves the URL of the chosen quality (a pseudo-DRM
     * source only through a licence from its DRM callback), checks it, lets the PlayerFactory
     * pick the player for its media type, and hands the player back ready for prepare(). The
     * checks and the licence need the network, so they run on a worker thread; the listener is
     * called on the main thread.
     */
    public static class Factory {

        public interface CreationListener {
            void onCreationSuccess(GenericPlayer player);

            void onCreationFailed(CreationException exception);
        }

        public static class CreationException extends Exception {
            private final PlayerError.Error mError;

            public CreationException(PlayerError.Error error, String message) {
                super(message);
                mError = error;
            }

            public PlayerError.Error getError() {
                return mError;
            }
        }

        /**
         * @param qualityType kind of the quality list; each quality here has its own track, so
         *                    the track of the quality is played whatever the kind
         * @param audio       audio language to play; the players here play the track's own audio
         */
        public void createPlayer(final PlayerFactory factory, final Context context, final Source source,
                                 final Quality quality, Quality.TYPE qualityType, Quality audio, final String userAgent,
                                 final CreationListener listener, final StateListener stateListener,
                                 final ErrorListener errorListener, final EventListener eventListener) {
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final GenericPlayer player = create(factory, source, quality, userAgent);
                        player.mContext = context;
                        player.mSource = source;
                        player.mUserAgent = userAgent;
                        player.mStateListener = stateListener;
                        player.mErrorListener = errorListener;
                        player.mEventListener = eventListener;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onCreationSuccess(player);
                            }
                        });
                    } catch (final CreationException e) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onCreationFailed(e);
                            }
                        });
                    }
                }
            }, "PlayerCreation").start();
        }

        private GenericPlayer create(PlayerFactory factory, Source source, Quality quality, String userAgent) throws CreationException {
            if (userAgent == null) {
                throw new CreationException(PlayerError.Error.PLAYER_CREATION_FAILED_UA_NULL, null);
            }
            String qualityString = quality != null ? quality.getQualityString() : null;
            Track track = source.getTrackForQuality(qualityString);
            String url = track != null ? track.getUrl() : null;
            if (source.isPseudo()) {
                url = getLicensedUrl((VideoSourcePseudo) source, qualityString);
            }
            if (url == null || url.isEmpty()) {
                throw new CreationException(PlayerError.Error.PLAYER_CREATION_FAILED_URL_NULL, null);
            }
            MediaTypeExtractor extractor = new MediaTypeExtractor(url, userAgent);
            if (extractor.getExtensionType() == MediaTypeExtractor.ExtensionType.UNSUPPORTED) {
                throw new CreationException(PlayerError.Error.PLAYER_CREATION_FAILED_EXTENSION_UNSUPPORTED, url);
            }
            if (!extractor.isReachable()) {
                throw new CreationException(PlayerError.Error.PLAYER_CREATION_FAILED_URL_UNREACHABLE, url);
            }
            // getMediaType reads the playlist of a stream and with it whether the stream is live.
            extractor.getMediaType();
            GenericPlayer player = factory.createPlayer(source.getDrmCallback(), extractor, !extractor.isLive());
            if (player == null) {
                throw new CreationException(PlayerError.Error.PLAYER_CREATION_FAILED_MEDIA_UNSUPPORTED, url);
            }
            player.mUrl = url;
            return player;
        }

        /**
         * The URL the licence grants for this quality. Without a licence there is no URL, and the
         * source is not played.
         */
        private String getLicensedUrl(VideoSourcePseudo source, String qualityString) throws CreationException {
            GenericDrmCallback callback = source.getDrmCallback();
            DrmData drmData = source.getDrmData(qualityString);
            Object url = null;
            if (drmData != null) {
                try {
                    url = callback.getRequiredDrmData(new PseudoDrmRequest(drmData));
                } catch (Exception e) {
                    throw new CreationException(PlayerError.Error.PSEUDO_DRM_ERROR, e.getMessage());
                }
            }
            if (!(url instanceof String)) {
                throw new CreationException(PlayerError.Error.PSEUDO_DRM_ERROR, callback.getError());
            }
            reportDrmBegun(callback);
            return (String) url;
        }
    }
}
