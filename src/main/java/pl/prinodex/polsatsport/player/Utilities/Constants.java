/*
 * Collects app-wide constant values: user agent names, image width proportions, names for the
 * shared preference file and its keys and values, analytics names and CPID content type ids. They
 * have no behavior of their own; other code compares against them or uses them as keys, so
 * renaming a stored string changes what is read back from existing preferences.
 */
package pl.prinodex.polsatsport.player.Utilities;

public class Constants {
	
	// Network related constants
    public static final String USER_AGENT = "mediaapp_android";
    public static final String USER_AGENT_GEMIUS = "mediaapp_MOBILE";

    // Image size proportions
    public static final double VOD_POSTER_WIDTH_PROP_PHONE = 0.29;
    /**
     * Each proportion is a fraction applied to a width: 0.29 of 1000 pixels gives 290.
     */
    public static final double VOD_POSTER_WIDTH_PROP_TABLET = 0.15;
    public static final double VOD_MAIN_IMAGE_WIDTH_PROP_PHONE = 0.9;
    public static final double VOD_MAIN_IMAGE_WIDTH_PROP_TABLET = 0.4;

    // Media types
    public static final String MEDIA_TYPE_MOVIE = "movie";

	/**
	 * Two-valued enum with no fields or methods.
	 */
	public enum CHANNEL_TYPE {
		TV, LIVE
	}

    public static final long BACK_DELTA_TIME = 3000;

    // Settings related
    public static final String SHARED_PREFERENCES_SETTINGS_NAME = "cpgo_shared_preferences_settings";

    public static final String SHARED_PREFERENCES_KEY_SHOW_SWIPE_INFO = "show_swipe_info";
    public static final String SHARED_PREFERENCES_KEY_POOR_DEVICE = "poor_device";

    public static final String SHARED_PREFERENCES_VALUE_FIRST_PLAYER_PERM_SHOWN = "first_player_perm_shown";

    public static final String SHARED_PREFERENCES_KEY_SETTINGS_QUALITY_DEFAULT = "settings_quality_default";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_3G_STREAM = "settings_stream_via_3g";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_3G_DOWNLOAD = "settings_download_via_3g";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_SCREEN_ASPECT = "player_aspect";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_DOWNLOAD_BACKGROUND = "settings_download_in_background";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_QUALITY_LAST = "settings_quality_last";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_DOWNLOAD_ON_SD = "settings_download_on_sd";

    /**
     * Quality choices stored as plain strings: three relative ones and four fixed heights.
     */
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_BEST = "quality_best";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_LAST = "quality_last";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_WORST = "quality_worst";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_1080p = "quality_1080";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_720p = "quality_720";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_576p = "quality_576";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_320p = "quality_320";
    /**
     * Aspect ratio choices are stored as their literal ratio text.
     */
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_ASPECT_16_9 = "16:9";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_ASPECT_4_3 = "4:3";

    public static final String GEMIUS_PLATFORM_NAME = "Android";
    public static final String GEMIUS_CLIENT_NAME = "mediaapp";

    // CPID values
    public static final int CPID_LIVE = 0;
    /**
     * The ids are not consecutive, so code must compare against these names rather than ranges;
     * only CPID_LIVE and CPID_CATEGORY get their own report codes in RedEventsUtils.
     */
    public static final int CPID_VOD = 1;
    public static final int CPID_PACKAGE = 5;
    public static final int CPID_CATEGORY = 7;
}
