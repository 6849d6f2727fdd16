package pl.prinodex.flexidataadapter.media;

/**
 * An ad server placement: the id sent to the ad server for the given position (the kind of
 * advert: "video", "overlay" or "swirly"; see PlaybackItem.Ads.getPlacement).
 */
public class Placement {
    public String id;
    public String position;

    @Override
    public String toString() {
        return "Placement{id=" + id + ", position=" + position + "}";
    }
}
