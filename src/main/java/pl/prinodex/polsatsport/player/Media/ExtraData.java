package pl.prinodex.polsatsport.player.Media;

/**
 * A name/value pair sent with adverts or statistics.
 */
public class ExtraData {
    public String name;
    public String value;
}
