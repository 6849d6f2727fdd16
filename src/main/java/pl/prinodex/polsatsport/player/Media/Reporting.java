package pl.prinodex.polsatsport.player.Media;

import java.util.ArrayList;
import java.util.List;

/**
 * The "reporting" part of the pre-play data: what each statistics system is told about the
 * material. Filled by ReportingParser; a system missing from the data stays null.
 */
public class Reporting {
    public GaStream gaStream;
    public Gaviews gaviews;
    public Gprism gPrism;
    public Gstream gStream;
    public Redevents redevents;

    public static class GaStream {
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
        /**
         * From the JSON key "androidAccounts".
         */
        public List<String> accounts = new ArrayList<>();
        public MediaId mediaId;
    }

    public static class Gaviews {
        public String service;
        public List<String> accounts = new ArrayList<>();
    }

    public static class Gprism {
        public int duration;
        public String mediaType;
        public String distributor;
        public String service;
        public String title;
        public String categoryPath;
        public List<String> accounts = new ArrayList<>();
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
        public List<Integer> categories = new ArrayList<>();
        public List<String> accounts = new ArrayList<>();
        public String additionalVector;
        public MediaId mediaId;
    }

    public static class Redevents {
        /**
         * Length of the material in seconds.
         */
        public int duration;
        public MediaId mediaId;
        public int interval;
        /**
         * Address of the RedEvents collector.
         */
        public String service;
        public String sellModel;
        public String portal;
        public String userAgent;
        public String intervalType;
        /**
         * -1 when the data had no usable value.
         */
        public int selectionSource = -1;
        public int algoId = -1;
    }
}
