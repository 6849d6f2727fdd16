package pl.prinodex.flexiplayercore.player.players;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;

/**
 * Creates the player built on android.media.MediaPlayer, for MP4 files and HLS streams.
 */
public class AndroidPlayerFactory {

    /**
     * @param isExperimental asks for the experimental variant of the player; there is one Android
     *                       player, so both values give it
     */
    public static GenericPlayer createAndroidPlayer(boolean isExperimental, GenericDrmCallback drmCallback) {
        return new AndroidPlayer(drmCallback);
    }
}
