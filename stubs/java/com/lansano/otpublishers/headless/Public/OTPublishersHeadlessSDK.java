// Stand-in for the unserved (renamed) OneTrust headless consent SDK: OTPublishersHeadlessSDK.
// Consent is never given here: no domain data is downloaded, status queries answer 0 ("not
// given") and the preference centre shows nothing.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

public class OTPublishersHeadlessSDK {

    private static final String TAG = "OTHeadlessStub";
    /** Consent status answered for every purpose and SDK: not given. */
    private static final int CONSENT_NOT_GIVEN = 0;

    private static volatile int logLevel = Log.ERROR;

    private final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Sets the minimum level of this SDK's own log messages (android.util.Log levels). */
    public static void enableOTSDKLog(int level) {
        logLevel = level;
    }

    /** No consent data has been downloaded, so the domain groups are empty. */
    public JSONObject getDomainGroupData() {
        log("getDomainGroupData: no data downloaded");
        return new JSONObject();
    }

    /** There is no preference centre in this build; the call is logged and nothing is shown. */
    public void showPreferenceCenterUI(FragmentActivity activity) {
        log("showPreferenceCenterUI: preference centre not available");
    }

    public int getConsentStatusForGroupId(String groupId) {
        log("getConsentStatusForGroupId(" + groupId + ") = " + CONSENT_NOT_GIVEN);
        return CONSENT_NOT_GIVEN;
    }

    public int getConsentStatusForSDKId(String sdkId) {
        log("getConsentStatusForSDKId(" + sdkId + ") = " + CONSENT_NOT_GIVEN);
        return CONSENT_NOT_GIVEN;
    }

    private static void log(String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
