package pl.prinodex.flexistats;

import pl.prinodex.flexistats.dto.MediaId;

/**
 * What every report system knows about the played material. Each system's info class adds its
 * own fields.
 */
public class BaseSystemInfo {

    private String userAgent;
    private MediaId mediaId;

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public MediaId getMediaId() {
        return mediaId;
    }

    public void setMediaId(MediaId mediaId) {
        this.mediaId = mediaId;
    }
}
