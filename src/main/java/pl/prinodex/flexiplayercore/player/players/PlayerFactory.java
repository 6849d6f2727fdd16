package pl.prinodex.flexiplayercore.player.players;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.MediaTypeExtractor;

/**
 * Chooses and creates the player for a media type.
 */
public interface PlayerFactory {

    /**
     * @return the player, or null when no player handles the extractor's media type
     */
    GenericPlayer createPlayer(GenericDrmCallback drmCallback, MediaTypeExtractor extractor, boolean isVod);
}
