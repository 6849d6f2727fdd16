package pl.prinodex.flexidataadapter.media;

/**
 * A name/value pair attached to adverts or statistics.
 */
public class ExtraData {
    public String name;
    public String value;

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
