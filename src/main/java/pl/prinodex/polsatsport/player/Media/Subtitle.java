package pl.prinodex.polsatsport.player.Media;

/**
 * A subtitle track of a material. The format is kept in lower case ("srt", "vtt", ...).
 */
public class Subtitle {
    public String src;
    public String name;
    public boolean isDefault;
    private String format;

    public void setFormat(String format) {
        this.format = format == null ? null : format.trim().toLowerCase();
    }
}
