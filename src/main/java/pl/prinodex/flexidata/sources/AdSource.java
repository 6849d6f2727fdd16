package pl.prinodex.flexidata.sources;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;

/**
 * A video advert in the play list: one track (the ad's video) played whole, never protected.
 * Its type says where it was placed: TYPE_PRE_ROLL_AD, TYPE_MID_ROLL_AD or TYPE_POST_ROLL_AD.
 * The percentage report times are the percentages with tracking hits (see VideoAd).
 */
public class AdSource extends Source {

    private final int mType;
    private final VideoAd mVideoAd;

    public AdSource(Track track, VideoAd videoAd, int type) {
        super(track);
        if (type != TYPE_PRE_ROLL_AD && type != TYPE_MID_ROLL_AD && type != TYPE_POST_ROLL_AD) {
            throw new IllegalArgumentException("not an ad roll type: " + type);
        }
        mType = type;
        mVideoAd = videoAd;
        if (videoAd != null && !videoAd.getTrackingPercentages().isEmpty()) {
            setPercentageReportTimeList(videoAd.getTrackingPercentages());
        }
    }

    public VideoAd getVideoAd() {
        return mVideoAd;
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public List<Quality> getAvailableQualities() {
        List<Quality> qualities = new ArrayList<>();
        if (tracks != null) {
            for (Track track : tracks) {
                qualities.add(track.getQuality());
            }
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

    /**
     * An ad has one stream whatever quality is asked for: the first track, or null without
     * tracks.
     */
    @Override
    public Track getTrackForQuality(String qualityString) {
        return tracks != null && !tracks.isEmpty() ? tracks.get(0) : null;
    }

    /**
     * Ads are never protected.
     */
    @Override
    public GenericDrmCallback getDrmCallback() {
        return null;
    }

    @Override
    public String toString() {
        return "AdSource{type=" + mType + ", tracks=" + tracks + ", ad=" + mVideoAd + "}";
    }
}
