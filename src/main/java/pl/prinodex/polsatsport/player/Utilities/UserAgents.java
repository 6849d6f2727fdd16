package pl.prinodex.polsatsport.player.Utilities;

import android.os.Build;

/**
 * User-Agent texts sent by the player and the app: the base names come from Constants, the version
 * from Config.
 */
public class UserAgents {

    /**
     * App agent for player requests and RedEvents, for example
     * "mediaapp_android/1.10.70 (Android 14; Google Pixel 7)".
     */
    public static String getAppUserAgent() {
        return Constants.USER_AGENT + "/" + Config.APP_VERSION_NAME + " " + getDeviceInfo();
    }

    /**
     * Short agent for Gemius stream stats: "mediaapp_MOBILE/1.10.70".
     */
    public static String getShortUserAgentForGemius() {
        return Constants.USER_AGENT_GEMIUS + "/" + Config.APP_VERSION_NAME;
    }

    /**
     * Long agent for Gemius and the app's own API calls: the short one followed by the system
     * agent of the runtime, for example
     * "mediaapp_MOBILE/1.10.70 Dalvik/2.1.0 (Linux; U; Android 14; Pixel 7 Build/UQ1A)".
     */
    public static String getUAForGemius() {
        return getShortUserAgentForGemius() + " " + getSystemAgent();
    }

    /**
     * Agent for AdOcean ad requests: the system agent followed by the app name and version.
     */
    public static String getUAForAdOcean() {
        return getSystemAgent() + " " + Constants.USER_AGENT + "/" + Config.APP_VERSION_NAME;
    }

    private static String getSystemAgent() {
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.trim().length() == 0) {
            agent = "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        return agent;
    }

    private static String getDeviceInfo() {
        return "(Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }
}
