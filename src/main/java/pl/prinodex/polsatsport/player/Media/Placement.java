package pl.prinodex.polsatsport.player.Media;

/**
 * An ad server placement: the id asked for at the given position ("video", "swirly" or "overlay",
 * see PlaybackItem.Ads.ADTYPE).
 */
public class Placement {
    public String id;
    public String position;
}
