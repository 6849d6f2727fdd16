package pl.prinodex.flexidata.sources;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Track;

/**
 * A video source behind pseudo-DRM: a track URL is not played as it is. The player wraps the
 * DrmData of the chosen quality in a PseudoDrmRequest and asks the source's DRM callback, which
 * answers with the URL to play once a licence is granted (or null when it is not).
 */
public class VideoSourcePseudo extends VideoSource {

    private final Map<String, DrmData> mDrmData = new LinkedHashMap<>();

    /**
     * @param drmData one entry per track, in the tracks' order (matched by quality string)
     * @param drmCallback the pseudo-DRM callback; must not be null
     */
    public VideoSourcePseudo(List<Track> tracks, List<DrmData> drmData, GenericDrmCallback drmCallback,
                             long startPosition, long endPosition) {
        super(tracks, startPosition, endPosition);
        if (drmCallback == null) {
            throw new IllegalArgumentException("a pseudo-DRM source needs its DRM callback");
        }
        this.drmCallback = drmCallback;
        for (DrmData data : drmData) {
            mDrmData.put(data.getQuality(), data);
        }
    }

    @Override
    public GenericDrmCallback getDrmCallback() {
        return drmCallback;
    }

    /**
     * The DRM data of the track getTrackForQuality picks for this quality.
     */
    public DrmData getDrmData(String qualityString) {
        Track track = getTrackForQuality(qualityString);
        if (track == null || track.getQuality() == null) {
            return null;
        }
        return mDrmData.get(track.getQuality().getQualityString());
    }

    /**
     * The DRM data of the first track.
     */
    public DrmData getDrmData() {
        return tracks == null || tracks.isEmpty() ? null : getDrmData(tracks.get(0).getQuality().getQualityString());
    }

    /**
     * A copy for another stretch of the same material (used to split it around mid-roll ads).
     */
    public VideoSourcePseudo copy(long startPosition, long endPosition) {
        return new VideoSourcePseudo(tracks, new java.util.ArrayList<>(mDrmData.values()), drmCallback, startPosition, endPosition);
    }

    @Override
    public String toString() {
        return "VideoSourcePseudo{" + startPosition + ".." + endPosition + ", tracks=" + tracks + ", drm=" + mDrmData.values() + "}";
    }
}
