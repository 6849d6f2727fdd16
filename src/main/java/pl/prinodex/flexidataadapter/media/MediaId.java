package pl.prinodex.flexidataadapter.media;

/**
 * Identifies a material: its id and the content provider id (cpid).
 */
public class MediaId {
    public String id;
    public int cpid;

    public MediaId() {
    }

    public MediaId(String id, int cpid) {
        this.id = id;
        this.cpid = cpid;
    }

    @Override
    public String toString() {
        return "MediaId{id=" + id + ", cpid=" + cpid + "}";
    }
}
