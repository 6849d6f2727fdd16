/*
 * Bundles what is needed to build one player for a source, namely the context, user agent,
 * quality, audio and quality type, and keeps the player once it is built. createPlayer hands these
 * to GenericPlayer.Factory with an internal listener. That listener stores a successful player in
 * mPlayer before forwarding to the caller's listener, so getPlayer returns it even when the
 * caller's listener is null.
 */
package pl.prinodex.flexiplayercore.player;

import android.content.Context;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;

class PlaybackItem {

    private Context mContext;
    private Source mSource;
    private Quality mQuality;
    private String mUserAgent;
    private Quality mAudio;
    private GenericPlayer mPlayer;
    /**
     * Stays -1 until setContinuationIndex is called.
     */
    private int mIsContinuationIndex = -1;
    private Quality.TYPE mQualityType;
    private GenericPlayer.Factory.CreationListener mCreationListener = new GenericPlayer.Factory.CreationListener() {
        @Override
        public void onCreationSuccess(GenericPlayer player) {
            mPlayer = player;
            if (mExternalCreationListener != null) {
                mExternalCreationListener.onCreationSuccess(player);
            }
        }

        @Override
        public void onCreationFailed(GenericPlayer.Factory.CreationException exception) {
            // On failure mPlayer keeps whatever it held before.
            if (mExternalCreationListener != null) {
                mExternalCreationListener.onCreationFailed(exception);
            }
        }
    };
    private GenericPlayer.Factory.CreationListener mExternalCreationListener;

    public PlaybackItem(Context context, String userAgent, Source source, Quality quality, Quality mAudio, Quality.TYPE qualityType) {
        mContext = context;
        mUserAgent = userAgent;
        mSource = source;
        mQuality = quality;
        this.mAudio = mAudio;
        mQualityType = qualityType;
    }

    public void setPlayer(GenericPlayer player) {
        mPlayer = player;
    }

    public GenericPlayer getPlayer() {
        return mPlayer;
    }

    public long getStartPosition() {
        return mSource.getStartPosition();
    }

    public long getEndPosition() {
        return mSource.getEndPosition();
    }

    public void createPlayer(PlayerFactory factory, GenericPlayer.Factory.CreationListener listener, GenericPlayer.StateListener stateListener, GenericPlayer.ErrorListener errorListener, GenericPlayer.EventListener eventListener) {
        // Each call replaces the forwarded listener, so an earlier creation still in progress
        // reports to the newest one.
        mExternalCreationListener = listener;
        new GenericPlayer.Factory().createPlayer(factory, mContext, mSource, mQuality, mQualityType, mAudio, mUserAgent, mCreationListener, stateListener, errorListener, eventListener);
    }

    public void setContinuationIndex(int index) {
        mIsContinuationIndex = index;
    }

    public Quality getQuality() {
        return mQuality;
    }

    public Source getSource() {
        return mSource;
    }

    public int getContinuationIndex() {
        return mIsContinuationIndex;
    }

    public String getUrl() {
        // Requires a non-null quality; returns null when the source has no track for its quality
        // string.
        Track track = mSource.getTrackForQuality(mQuality.getQualityString());
        return track != null ? track.getUrl() : null;
    }

    public void setQuality(Quality quality) {
        mQuality = quality;
    }

    /**
     * Writes into the shared Source object, so getSource and getStartPosition see the new value
     * too.
     */
    public void setStartPosition(long position) {
        mSource.setStartPosition(position);
    }

}
