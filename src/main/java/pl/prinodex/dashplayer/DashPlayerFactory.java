package pl.prinodex.dashplayer;

import pl.prinodex.dashplayer.Utils.DashFeatures;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.players.AndroidPlayerFactory;

/**
 * Creates the player for DASH manifests. ExoPlayer's DASH module is not part of this build, so a
 * manifest goes to the Android player. That player has no Widevine: a DASH source with a Widevine
 * callback is refused by it, never played unprotected.
 */
public class DashPlayerFactory {

    public static GenericPlayer createDashPlayer(GenericDrmCallback drmCallback, DashFeatures features, boolean offlineMode) {
        return AndroidPlayerFactory.createAndroidPlayer(false, drmCallback);
    }
}
