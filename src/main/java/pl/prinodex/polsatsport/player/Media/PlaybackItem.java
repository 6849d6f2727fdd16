package pl.prinodex.polsatsport.player.Media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The pre-play data of one material: what to play (mediaItem), its adverts, what follows it and
 * what to report. Built by PlaybackItemParser.
 */
public class PlaybackItem {
    public MediaItem mediaItem;
    public Ads ads;
    public PlaybackQueue playbackQueue;
    public Reporting reporting;

    public PlaybackItem() {
    }

    public static class MediaItem {
        public Playback playback;
        public DisplayInfo displayInfo;
        public String id;
        /**
         * Content provider id; Constants.CPID_LIVE marks a live transmission.
         */
        public int cpid;
        public MediaId mediaId;

        public static class DisplayInfo {
            public String title;
            public int ageGroup;
            public List<Subtitle> subtitles = new ArrayList<>();
        }

        public static class Playback {
            /**
             * In seconds.
             */
            public int duration;
            public MediaId mediaId;
            public List<MediaSource> mediaSources = new ArrayList<>();
            public String mediaType;
        }
    }

    public static class PlaybackQueue {
        /**
         * Pre-play data addresses of the materials to play after this one.
         */
        public List<String> successors = new ArrayList<>();
    }

    public static class Ads {

        /**
         * The kinds of advert; each is asked for at the placement whose position is its name in
         * lower case.
         */
        public enum ADTYPE {
            VIDEO, SWIRLY, OVERLAY
        }

        public String adserver;
        public List<String> tags = new ArrayList<>();
        /**
         * Placements by position. Shared by all items: each parse fills it with its item's.
         */
        public static Map<String, Placement> placement = new HashMap<>();
        public static List<ExtraData> extraData = new ArrayList<>();

        public static String getPosition(ADTYPE type) {
            return type.name().toLowerCase(Locale.ROOT);
        }

        /**
         * Whether a placement is known for this kind of advert.
         */
        public static boolean isPlacement(ADTYPE type) {
            Placement p = placement.get(getPosition(type));
            return p != null && p.id != null && p.id.length() > 0;
        }
    }
}
