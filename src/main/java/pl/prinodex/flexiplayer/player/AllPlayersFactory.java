/*
 * Picks a player implementation for a media source from the type reported by MediaTypeExtractor.
 * The flags and DashFeatures given to a constructor stay fixed for the factory's life and steer
 * every createPlayer call. Any media type without a branch that assigns a player yields null.
 */
package pl.prinodex.flexiplayer.player;

import pl.prinodex.dashplayer.DashPlayerFactory;
import pl.prinodex.dashplayer.Mp4PlayerFactory;
import pl.prinodex.dashplayer.Utils.DashFeatures;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.MediaTypeExtractor;
import pl.prinodex.flexiplayercore.player.players.AndroidPlayerFactory;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;

public class AllPlayersFactory implements PlayerFactory {
    private DashFeatures mFeatures;
    private boolean mIsExperimental = false;
    private boolean mMp4VodInExo = false;
    private boolean mOfflineMode = false;

    public AllPlayersFactory(boolean mIsExperimental) {
        this.mIsExperimental = mIsExperimental;
    }

    public AllPlayersFactory(boolean mIsExperimental, boolean mMp4VodInExo, DashFeatures features) {
        this.mIsExperimental = mIsExperimental;
        this.mMp4VodInExo = mMp4VodInExo;
        this.mFeatures = features;
    }

    public AllPlayersFactory(boolean mIsExperimental, boolean mMp4VodInExo, DashFeatures features, boolean mOfflineMode) {
        this.mIsExperimental = mIsExperimental;
        this.mMp4VodInExo = mMp4VodInExo;
        this.mFeatures = features;
        this.mOfflineMode = mOfflineMode;
    }

    public AllPlayersFactory() {
    }

    @Override
    public GenericPlayer createPlayer(GenericDrmCallback drmCallback, MediaTypeExtractor extractor, boolean isVod) {
        GenericPlayer genericPlayer = null;

        // getMediaType may download the manifest or playlist on its first call, so this can block
        // on the network. It also needs getExtensionType to have run on the extractor first;
        // otherwise the type resolves to UNSUPPORTED and null is returned.
        switch (extractor.getMediaType()) {

            case ANDROID:
                // Only VOD content goes to the Mp4 player, and only when mMp4VodInExo is set. Live
                // content, or a cleared flag, uses the Android player with the experimental flag.
                if(mMp4VodInExo && isVod) {
                    genericPlayer = Mp4PlayerFactory.createMp4Player(drmCallback, null, mOfflineMode);
                } else {
                    genericPlayer = AndroidPlayerFactory.createAndroidPlayer(mIsExperimental, drmCallback);
                }
                break;

            case DASH:
                genericPlayer =
                    DashPlayerFactory.createDashPlayer(drmCallback, mFeatures, mOfflineMode);
                break;
            case IRDETO:

                break;
        }

        return genericPlayer;
    }

}
