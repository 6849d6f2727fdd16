/*
 * Describes a selectable playback quality by pairing the name passed to Quality with a track group
 * and a track index, plus an optional track id and bitrate. The three-argument constructor sets
 * only group and index, leaving the id null and the bitrate 0. The five-argument constructor calls
 * it first and then fills in both. Ordering is left entirely to the Quality superclass.
 */
package pl.prinodex.flexidata.quality;

public class WidevineQuality extends Quality {
    private int mTrackGroup;
    private int mTrackIndex;
    public static final int NOT_APPLICABLE = -1;
    private String mTrackId = null;
    private int  mTrackBitrate = 0;

    /**
     * The audioTrackIndex argument is stored as the track group, not as a track index.
     */
    public WidevineQuality(String name,int audioTrackIndex, int trackIndex) {
        super(name);
        mTrackGroup = audioTrackIndex;
        mTrackIndex = trackIndex;
    }

    @Override
    public int compareTo(Object other) {
        return super.compareTo(other);
    }

    public int getTrackBitrate() {
        return mTrackBitrate;
    }

    public int getTrackGroup() {
        return mTrackGroup;
    }

    public String getTrackId() {
        return mTrackId;
    }

    public int getTrackIndex() {
        return mTrackIndex;
    }

    public WidevineQuality(String name, int audioTrackIndex, int trackIndex, String trackId, int trackBitrate) {
        this(name, audioTrackIndex, trackIndex);
        mTrackId = trackId;
        mTrackBitrate = trackBitrate;
    }
}
