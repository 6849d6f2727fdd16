/*
 * Base for a playable item: one or more tracks, start and end positions, an optional DRM callback
 * and a list of percentage report times. Every constructor ends in create. Single-track forms wrap
 * the track in a new list, and forms without positions use 0 for both. Subclasses supply the type,
 * qualities, positions, track lookup and DRM callback. isAd, isSwirly and isPseudo classify the
 * source by its runtime subclass.
 */
package pl.prinodex.flexidata.sources;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;

public abstract class Source {
    // ===========================================================
    // types
    // ===========================================================
    public static final int TYPE_VIDEO = 0;
    /**
     * Values that getType returns; each subclass picks one.
     */
    public static final int TYPE_PRE_ROLL_AD = 1;
    public static final int TYPE_MID_ROLL_AD = 2;
    public static final int TYPE_POST_ROLL_AD = 3;
    public static final int TYPE_SWIRLY_AD = 4;


    /**
     * A non-null value marks the source as protected; isProtected reads this field directly, not
     * getDrmCallback().
     */
    public GenericDrmCallback drmCallback;


    public List percentageReportTimes;

    /**
     * The given list is stored by reference, so later changes made by the caller show through
     * tracks.
     */
    private void create(List<Track> tracks ,long startPosition, long endPosition) {
        this.tracks = tracks;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    public long startPosition;
    public long endPosition;
    public List<Track> tracks;

    /**
     * Delegates to the three-argument constructor with positions 0 and 0, which wraps the track in
     * a one-element list.
     */
    public Source(Track track)
    {
        this(track,0,0);
    }

    public Source(List<Track> tracks,long startPosition, long endPosition)
    {
        create(tracks,startPosition,endPosition);
    }

    public Source(Track track,long startPosition, long endPosition)
    {
        List<Track> tracks = new ArrayList<>();
        tracks.add(track);
        create(tracks,startPosition,endPosition);
    }

    public Source(List<Track> tracks) {
        create(tracks,0L,0L);
    }

    // ===========================================================
    // abstract methods
    // ===========================================================
    public abstract int getType();

    public abstract List<Quality> getAvailableQualities();



    public abstract long getStartPosition();

    public abstract long getEndPosition();

    public abstract Track getTrackForQuality(String qualityString);


    // ===========================================================
    // Non abstract methods
    // ===========================================================

    public abstract GenericDrmCallback getDrmCallback();

    /**
     * These are instanceof checks, so a subclass of AdSource also counts as an ad.
     */
    public boolean isAd() {
        return this instanceof AdSource;
    }

    public boolean isSwirly() {
        return this instanceof AdSwirlySource;
    }

    public boolean isPseudo() {
        return this instanceof VideoSourcePseudo;
    }

    public boolean isProtected() { return drmCallback != null;}

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    /**
     * Returns null until setPercentageReportTimeList is called, unless a subclass fills the public
     * field.
     */
    public List<Integer> getPercentageReportTimeList() {
        return percentageReportTimes;
    }

    public void setPercentageReportTimeList(List<Integer> percentageReportTimes) {
        this.percentageReportTimes = percentageReportTimes;
    }

}
