package pl.prinodex.polsatsport.data.softnet.standings;

import android.graphics.Color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one standings zone, such as a promotion or relegation band. The zone covers the
 * ranks from rankFrom to rankTo, both inclusive, and is drawn in its colour.
 */
public class Zones {

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Hex colour, with or without a leading '#', for example "#2e7d32" or "2e7d32".
     */
    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("from")
    private int rankFrom;

    @Expose
    @SerializedName("to")
    private int rankTo;

    /**
     * Parses the hex colour. A missing or malformed value gives Color.TRANSPARENT, so nothing is
     * painted for that zone.
     */
    public int getColor() {
        if (color == null || color.isEmpty()) {
            return Color.TRANSPARENT;
        }
        String hex = color.startsWith("#") ? color : "#" + color;
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public String getName() {
        return name;
    }

    public int getRankFrom() {
        return rankFrom;
    }

    public int getRankTo() {
        return rankTo;
    }
}
