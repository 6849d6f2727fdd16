package pl.prinodex.flexidataadapter.media;

/**
 * How much of a material the user has watched. Percentages are 0..100; durations are in
 * seconds; lastWatchTime is a UTC time text as sent by the server.
 */
public class WatchedContentData {
    public MediaId mediaId;
    public int seenPercent;
    public int seenDuration;
    public double lastPercent;
    public int lastDuration;
    public String lastWatchTime;

    @Override
    public String toString() {
        return "WatchedContentData{mediaId=" + mediaId + ", seenPercent=" + seenPercent + ", seenDuration=" + seenDuration
                + ", lastPercent=" + lastPercent + ", lastDuration=" + lastDuration + ", lastWatchTime=" + lastWatchTime + "}";
    }
}
