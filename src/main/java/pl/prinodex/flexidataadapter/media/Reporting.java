/*
 * Gathers a material's statistics settings in one holder, with a nested section type per
 * statistics system and no accessors, checks or logic, so callers read and write the public fields
 * directly.
 */
package pl.prinodex.flexidataadapter.media;

import java.util.ArrayList;
import java.util.List;

/**
 * Statistics settings of a material, one section per statistics system: gaStream (Gemius
 * audience stream), gaviews (Gemius audience page views), gPrism and gStream (Gemius Prism and
 * Gemius Stream) and redevents. A section missing from the data stays null. Durations are in
 * seconds.
 */
public class Reporting {
    public GaStream gaStream;
    public Gaviews gaviews;
    public Gprism gPrism;
    public Gstream gStream;
    public Redevents redevents;

    public static class GaStream {
        /**
         * An int field, so a duration missing from the data reads 0, the same as an explicit zero;
         * the same holds for each duration below.
         */
        public int duration;
        public String series;
        public String partner;
        public String typology;
        public String mediaType;
        public String title;
        public String functionalCategory;
        public String distributor;
        public String categoryPath;
        public String premiereDate;
        public String service;
        public String userAgent;
        /**
         * Account lists start empty instead of null, so a section whose data names no accounts can
         * still be looped over without a null check.
         */
        public List<String> accounts = new ArrayList<>();
        public MediaId mediaId;
    }

    public static class Gaviews {
        public String service;
        public String userAgent;
        public List<String> accounts = new ArrayList<>();
    }

    public static class Gprism {
        public int duration;
        public String mediaType;
        public String distributor;
        public String service;
        public String title;
        public String categoryPath;
        public String userAgent;
        public List<String> accounts = new ArrayList<>();
        /**
         * Name and value pairs of the same ExtraData type that PlaybackItem.Ads turns into its
         * demography map.
         */
        public List<ExtraData> extraData = new ArrayList<>();
    }

    public static class Gstream {
        public String partner;
        public String service;
        public int duration;
        public String mediaType;
        public String title;
        public String distributor;
        public String keyCategory;
        public String userAgent;
        public String additionalVector;
        /**
         * Categories here are numbers, unlike the string categoryPath of the other sections.
         */
        public List<Integer> categories = new ArrayList<>();
        public List<String> accounts = new ArrayList<>();
        public MediaId mediaId;
    }

    public static class Redevents {
        public int duration;
        public MediaId mediaId;
        /**
         * interval and intervalType are held as received; nothing in this class checks or combines
         * them.
         */
        public int interval;
        public String service;
        public String sellModel;
        public String portal;
        public String userAgent;
        public String intervalType;
        /**
         * selectionSource and algoId also read 0 when absent from the data.
         */
        public int selectionSource;
        public int algoId;
    }
}
