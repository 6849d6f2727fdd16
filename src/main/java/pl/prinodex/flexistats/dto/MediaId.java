package pl.prinodex.flexistats.dto;

/**
 * Identifies the reported material: its id and its content provider id (cpid).
 */
public class MediaId {

    private String id;
    private int cpid;

    public MediaId() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCpid() {
        return cpid;
    }

    public void setCpid(int cpid) {
        this.cpid = cpid;
    }
}
