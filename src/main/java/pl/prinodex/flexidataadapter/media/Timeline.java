package pl.prinodex.flexidataadapter.media;

/**
 * A marked stretch of the material, such as its opening titles ("head") or closing credits
 * ("tail"). start and stop are in seconds.
 */
public class Timeline {
    public static final String HEAD = "head";
    public static final String TAIL = "tail";

    public String type;
    public int start;
    public int stop;

    @Override
    public String toString() {
        return "Timeline{type=" + type + ", start=" + start + ", stop=" + stop + "}";
    }
}
