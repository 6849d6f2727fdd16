package pl.prinodex.flexidata.quality;

/**
 * One playable stream of a source: its URL and the quality it is offered as.
 */
public class Track {

    private final String mUrl;
    private final Quality mQuality;

    public Track(String url, Quality quality) {
        mUrl = url;
        mQuality = quality;
    }

    public String getUrl() {
        return mUrl;
    }

    public Quality getQuality() {
        return mQuality;
    }

    @Override
    public String toString() {
        return "Track{" + mQuality + " " + mUrl + "}";
    }
}
