package pl.prinodex.polsatsport.utils;

/**
 * App-wide constants, plus the font size chosen in the settings dialog while it is open.
 */
public class Constants {

    /**
     * Partner id put in the pre-play data path: .../partner_api/v1/{APP_ID}/media/{id}/live/player_data.
     */
    public static final String APP_ID = "sportapp";

    /**
     * Font size position being edited: 0 normal, 1 big, 2 huge, the same scale as PREF_FONT_SIZE.
     * The settings dialogs reset it to the saved value each time they open.
     */
    public static int CUR_FONT = 0;

    /**
     * Ad slots whose app-start counts are kept by PolsatSharePreference. The name is the slot and
     * the number its creative height (100 for 320x100, 250 for 300x250).
     */
    public enum AdType {
        S2_100,
        S2_250,
        S3_250,
        S4_100,
        S4_250
    }

    /**
     * Keys read from Firebase Remote Config. Their defaults live in res/xml/default_remote_config.xml.
     */
    public static class RemoteConfigConstant {
        /**
         * Lowest version code still allowed to start. A larger value than this build's shows the
         * update dialog on the splash screen.
         */
        public static final String MIN_VERSION_CODE = "min_version_code";
    }
}
