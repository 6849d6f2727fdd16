package pl.prinodex.flexidata.sources;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;

/**
 * The "swirly" advert: a picture shown for its duration while the next source loads. Its one
 * track points at the picture; the Ad carries the click and impression URLs. It is not an
 * AdSource, so isAd() is false and the video GUI is not switched to the advert GUI for it.
 */
public class AdSwirlySource extends Source {

    private final Ad mAd;

    public AdSwirlySource(Ad ad) {
        super(new Track(ad.getImageSource(), new Quality("swirly")));
        mAd = ad;
    }

    public Ad getAd() {
        return mAd;
    }

    @Override
    public int getType() {
        return TYPE_SWIRLY_AD;
    }

    @Override
    public List<Quality> getAvailableQualities() {
        List<Quality> qualities = new ArrayList<>();
        for (Track track : tracks) {
            qualities.add(track.getQuality());
        }
        return qualities;
    }

    @Override
    public long getStartPosition() {
        return startPosition;
    }

    @Override
    public long getEndPosition() {
        return endPosition;
    }

    @Override
    public Track getTrackForQuality(String qualityString) {
        return tracks.isEmpty() ? null : tracks.get(0);
    }

    @Override
    public GenericDrmCallback getDrmCallback() {
        return null;
    }

    @Override
    public String toString() {
        return "AdSwirlySource{ad=" + mAd + "}";
    }
}
