package pl.prinodex.flexidata.sources;

/**
 * What a pseudo-DRM licence request needs about one media source: the licence URL
 * (authorizationServices.pseudo.url) and the source id. Wrapped in a PseudoDrmRequest by the
 * player and read back by the licence manager.
 */
public class DrmData {

    private final String mUrl;
    private final String mId;
    private final String mQuality;

    public DrmData(String url, String id) {
        this(url, id, null);
    }

    public DrmData(String url, String id, String quality) {
        mUrl = url;
        mId = id;
        mQuality = quality;
    }

    /**
     * The licence URL; null when the source names none (the licence then goes by id only).
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * The media source id.
     */
    public String getId() {
        return mId;
    }

    /**
     * The quality string of the media source this data belongs to.
     */
    public String getQuality() {
        return mQuality;
    }

    @Override
    public String toString() {
        return "DrmData{url=" + mUrl + ", id=" + mId + ", quality=" + mQuality + "}";
    }
}
