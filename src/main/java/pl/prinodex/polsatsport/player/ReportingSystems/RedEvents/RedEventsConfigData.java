package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

import pl.prinodex.polsatsport.player.Media.Reporting;

/**
 * Where RedEvents hits go and the user agent they carry, as the material's pre-play data gives
 * them ("service" and "userAgent"). Null values make RedEventsHit use its defaults.
 */
public class RedEventsConfigData {

    private static RedEventsConfigData mInstance;

    private String mUrl;
    private String mUserAgent;

    public static synchronized RedEventsConfigData getInstance() {
        if (mInstance == null) {
            mInstance = new RedEventsConfigData();
        }
        return mInstance;
    }

    public void setMaterial(Reporting.Redevents redevents) {
        mUrl = redevents != null ? redevents.service : null;
        mUserAgent = redevents != null ? redevents.userAgent : null;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUserAgent() {
        return mUserAgent;
    }
}
