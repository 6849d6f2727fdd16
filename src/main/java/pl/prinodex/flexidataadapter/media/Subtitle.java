package pl.prinodex.flexidataadapter.media;

import java.util.Locale;

/**
 * A subtitle track of a material. The format is kept as the lower-case text the server sent
 * ("srt", "vtt", ...); getFormat tells whether it is one the player knows.
 */
public class Subtitle {

    public enum FORMAT {
        SRT, VTT, TTML, DFXP, SSA, ASS, UNKNOWN
    }

    public String src;
    public String name;
    public boolean isDefault;
    private String format;

    public void setFormat(String format) {
        this.format = format == null ? null : format.trim().toLowerCase(Locale.ROOT);
    }

    /**
     * The format text, lower case, or null when the server gave none.
     */
    public String getFormatString() {
        return format;
    }

    public FORMAT getFormat() {
        if (format == null) {
            return FORMAT.UNKNOWN;
        }
        switch (format) {
            case "srt":
                return FORMAT.SRT;
            case "vtt":
            case "webvtt":
                return FORMAT.VTT;
            case "ttml":
            case "xml":
                return FORMAT.TTML;
            case "dfxp":
                return FORMAT.DFXP;
            case "ssa":
                return FORMAT.SSA;
            case "ass":
                return FORMAT.ASS;
            default:
                return FORMAT.UNKNOWN;
        }
    }

    @Override
    public String toString() {
        return "Subtitle{name=" + name + ", format=" + format + ", src=" + src + ", default=" + isDefault + "}";
    }
}
