package pl.prinodex.polsatsport.data.softnet.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a standings table: {"id": "...", "groups": [Groups, ...]}. The display name is not
 * in the JSON; it is the configured name of the table.
 */
public class Standings {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("groups")
    private Groups[] groups;

    private transient CharSequence displayName;

    public CharSequence getDisplayName() {
        return displayName;
    }

    public Groups[] getGroups() {
        return groups;
    }

    public String getId() {
        return id;
    }

    public void setDisplayName(CharSequence displayName) {
        this.displayName = displayName;
    }
}
