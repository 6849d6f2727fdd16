package pl.prinodex.polsatsport.player.Media;

/**
 * Identifies a material: its id and the content provider id (cpid).
 */
public class MediaId {
    public String id;
    public int cpid;
}
