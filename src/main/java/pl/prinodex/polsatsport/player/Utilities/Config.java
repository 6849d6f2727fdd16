/*
 * Holds build-time switches and version strings that the app reads as static fields.
 */
package pl.prinodex.polsatsport.player.Utilities;

public class Config {

    public static final boolean WITH_MINIPLAYER = true;

    public static final boolean APCS = false;

    public static final boolean SHOW_FULL_PLAYER_HUD = false;

    public static final boolean USING_ADVERT_OVERLAY = true;

    public static final boolean RED_EVENTS_PRODUCTION = true;

    public static final boolean AD_SWIRLY_TEST_URL = true;
    /**
     * Both are the inverse of AD_SWIRLY_TEST_URL, so either only the swirly flag is on or both of
     * these are.
     */
    public static final boolean AD_OVERLAY_TEST_URL = !AD_SWIRLY_TEST_URL;
    public static final boolean AD_VIDEO_TEST_URL = !AD_SWIRLY_TEST_URL;
    /**
     * Unlike the other settings, these two are not final and can be reassigned at run time.
     */
    public static int AD_SWIRLY_MAX_DURATION_IN_SECONDS = 10;
    public static String AD_PREPLAY_MOCK = "json/preplay_swirly.json";
    public static final int GEMIUS_PRISM_DELAY = 1;

    public static final boolean PSEUDO_DRM = false;

    public static final boolean SHOW_DEBUG = true;

    /**
     * RedEventsHit sends this value as the client field of every hit.
     */
    public static final String APP_VERSION_NAME = "1.10.70";
    public static final String APP_VERSION_CODE = Integer.toString(91);

    public static final boolean FULLSCREEN_WITHOUT_PREPLAY = true;
}
