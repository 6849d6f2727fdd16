// Stand-in for the unserved (renamed) OneTrust headless consent SDK: OTUIDisplayReason, the reason
// handed to OTEventListener.onShowBanner/onShowPreferenceCenter, readable through logReason().
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {

    private final String reason;

    public OTUIDisplayReason(String reason) {
        this.reason = reason;
    }

    /** The reason as a log line. */
    public String logReason() {
        return "OTUIDisplayReason: " + reason;
    }
}
