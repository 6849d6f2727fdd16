package pl.prinodex.polsatsport.data.softnet.standings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.utils.ThemeUtils;

/**
 * Gson model of one row of a standings table. The values are strings because they are shown as
 * they come; gateway is the goal (or point) ratio, for example "45:20".
 */
public class Participants {

    @Expose
    @SerializedName("rank")
    private String rank;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("matches")
    private String matches;

    @Expose
    @SerializedName("points")
    private String points;

    @Expose
    @SerializedName("gateway")
    private String gateway;

    private transient int color;

    /**
     * The background colour of the rank, set by updateColorFromZones.
     */
    public int getColor() {
        return color;
    }

    public String getGateway() {
        return gateway;
    }

    public String getMatches() {
        return matches;
    }

    public String getName() {
        return name;
    }

    public String getPoints() {
        return points;
    }

    public String getRank() {
        return rank;
    }

    /**
     * Takes the colour of the first zone whose rank range holds this rank. Without such a zone (or
     * with a rank that is not a number) the rank keeps the theme's plain rank colour.
     */
    public void updateColorFromZones(List<Zones> zones) {
        color = ThemeUtils.getColor(PolsatApplication.getAppContext(), R.color.blue_low, R.color.blue_low_dark_mode);
        if (zones == null || rank == null) {
            return;
        }
        int position;
        try {
            position = Integer.parseInt(rank.trim().replace(".", ""));
        } catch (NumberFormatException e) {
            return;
        }
        for (Zones zone : zones) {
            if (zone != null && position >= zone.getRankFrom() && position <= zone.getRankTo()) {
                color = zone.getColor();
                return;
            }
        }
    }
}
