package pl.prinodex.flexiplayercore.player.players;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.sources.DrmData;

/**
 * Asks a pseudo-DRM callback for the URL to play a source; the callback answers only when a
 * licence is granted.
 */
public class PseudoDrmRequest implements DrmRequest {

    private final DrmData mData;

    public PseudoDrmRequest(DrmData data) {
        mData = data;
    }

    public DrmData getData() {
        return mData;
    }
}
