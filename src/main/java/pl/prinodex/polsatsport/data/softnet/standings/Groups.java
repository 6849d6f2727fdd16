package pl.prinodex.polsatsport.data.softnet.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Gson model of one group of a standings table: its zones and its participants. participants is a
 * JSON object keyed by participant id; the entries keep the JSON order, which is the table order.
 */
public class Groups {

    @Expose
    @SerializedName("zones")
    private List<Zones> zones;

    @Expose
    @SerializedName("participants")
    private Map<String, Participants> participants;

    public Map<String, Participants> getParticipants() {
        return participants;
    }

    public List<Zones> getZones() {
        return zones;
    }
}
