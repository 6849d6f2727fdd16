package pl.prinodex.flexidataadapter.media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The pre-play data of one material, as PlaybackItemParser reads it: what to play
 * (mediaItem.playback.mediaSources), how to show it (mediaItem.displayInfo), which adverts to
 * ask for (ads), what to report (reporting), how much was watched (watchedContentData) and what
 * comes next (playbackQueue). Parts missing from the data stay null.
 */
public class PlaybackItem {
    public MediaItem mediaItem;
    public Ads ads;
    public PlaybackQueue playbackQueue;
    public Reporting reporting;
    public WatchedContentData watchedContentData;
    /**
     * The copy (source id) chosen for download or licensing; null until one is chosen.
     */
    public String selectedCopy;

    private byte[] bytes;

    /**
     * Keeps the raw data the item was parsed from (the downloader saves it with the package).
     */
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * The subtitles of the material, the same list displayInfo holds, or null when there are none.
     */
    public List<Subtitle> getSubtitlesData() {
        if (mediaItem == null || mediaItem.displayInfo == null) {
            return null;
        }
        return mediaItem.displayInfo.subtitles;
    }

    public static class MediaItem {
        public String id;
        public int cpid;
        public MediaId mediaId;
        public DisplayInfo displayInfo;
        public Playback playback;

        public static class DisplayInfo {
            public String title;
            public int ageGroup;
            public List<Subtitle> subtitles;
            public CamerasDisplay camerasDisplay;
        }

        public static class Playback {
            /**
             * Length in seconds; 0 for live material.
             */
            public int duration;
            public String mediaType;
            public MediaId mediaId;
            public List<MediaSource> mediaSources;
            public HashMap<String, Timeline> timelines;
            public CamerasInfo camerasInfo;
        }
    }

    public static class PlaybackQueue {
        public List<MediaId> successors;
    }

    public static class CamerasDisplay {
        public List<CameraDisplay> cameras = new ArrayList<>();

        public static class CameraDisplay {
            public int id;
            public String name;
            public boolean defaultCamera;
            public Position position;

            public static class Position {
                public int x;
                public int y;
            }
        }
    }

    public static class CamerasInfo {
        public List<CameraInfo> cameras = new ArrayList<>();

        public static class CameraInfo {
            public int id;
            public boolean default_;
            public List<MediaSource> mediaSources;
        }
    }

    /**
     * Where to ask for adverts: the ad server address (url, JSON "adserver"), the keyword tags,
     * extra targeting pairs and one placement per kind of advert, keyed by position.
     */
    public static class Ads {
        public enum ADTYPE {
            VIDEO, OVERLAY, SWIRLY
        }

        public String url;
        public List<String> tags = new ArrayList<>();
        public Map<String, Placement> placement = new LinkedHashMap<>();
        public List<ExtraData> extraData = new ArrayList<>();

        /**
         * The placement id for this kind of advert, or null when the data has no placement for
         * it (then no such advert is asked for). A placement matches when its position is the
         * type's name ("video", "overlay", "swirly") or one of the older names ("preroll",
         * "midroll", "postroll" for video, "loader" for swirly), ignoring case.
         */
        public String getPlacement(ADTYPE type) {
            Placement found = findPlacement(type);
            return found == null || found.id == null || found.id.isEmpty() ? null : found.id;
        }

        public boolean hasPlacement(ADTYPE type) {
            return getPlacement(type) != null;
        }

        private Placement findPlacement(ADTYPE type) {
            if (placement == null || type == null) {
                return null;
            }
            for (String name : positionNames(type)) {
                for (Map.Entry<String, Placement> entry : placement.entrySet()) {
                    if (entry.getKey() != null && entry.getKey().trim().toLowerCase(Locale.ROOT).equals(name)) {
                        return entry.getValue();
                    }
                }
            }
            return null;
        }

        private static String[] positionNames(ADTYPE type) {
            switch (type) {
                case VIDEO:
                    return new String[]{"video", "preroll", "pre-roll", "midroll", "mid-roll", "postroll", "post-roll"};
                case OVERLAY:
                    return new String[]{"overlay"};
                case SWIRLY:
                default:
                    return new String[]{"swirly", "loader"};
            }
        }

        /**
         * The extra targeting pairs (extraData) as a map, in their order; pairs without a name
         * are left out. Never null.
         */
        public Map<String, String> getDemography() {
            Map<String, String> demography = new LinkedHashMap<>();
            if (extraData != null) {
                for (ExtraData data : extraData) {
                    if (data != null && data.name != null && !data.name.isEmpty()) {
                        demography.put(data.name, data.value == null ? "" : data.value);
                    }
                }
            }
            return demography;
        }
    }
}
