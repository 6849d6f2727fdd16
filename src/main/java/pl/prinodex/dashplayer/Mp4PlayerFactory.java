package pl.prinodex.dashplayer;

import pl.prinodex.dashplayer.Utils.DashFeatures;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;

/**
 * Creates the ExoPlayer-based player for MP4 files.
 */
public class Mp4PlayerFactory {

    /**
     * @param features    player options; none applies to MP4
     * @param offlineMode the file was downloaded; it is read from its local URL like any other
     */
    public static GenericPlayer createMp4Player(GenericDrmCallback drmCallback, DashFeatures features, boolean offlineMode) {
        return new ExoVideoPlayer(drmCallback);
    }
}
