/*
 * Keeps the consent SDK's display settings in the private SharedPreferences file "OTH APPData" and
 * builds SDK objects from them. parseAndSaveMobileData must run first: it saves the server's
 * culture.MobileData section under MOB_DATA. bannerTheme later reads that section and picks light
 * or dark colors using the 0/1 flag from getCurrentSystemTheme. getOTConfiguration builds an SDK
 * configuration from the optional showVLConfirm preference and an optional view.
 * getOTEventListener supplies a listener that only logs some SDK events, and showDialog shows a
 * simple one-button alert.
 */
package pl.prinodex.polsatsport.onetrust.Helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTEventListener;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    private static final String LOG_TAG = "Utils";

    /**
     * Changes the vendor list journey only when the showVLConfirm key exists, so an absent key
     * leaves the builder's own default; a null view likewise leaves the sync notification view
     * unset. The same builder chain is returned so the caller can build it.
     */
    private OTConfiguration.OTConfigurationBuilder getBuilderWithVLConfirmButtonConfig(@NonNull Context mActivityContext,
                                                                                       OTConfiguration.OTConfigurationBuilder otConfigurationBuilder, @Nullable
                                                                                       View confirmChoicesUiView) {

        // The same file name is written by parseAndSaveMobileData and read by bannerTheme, so all
        // three share one store.
        final SharedPreferences sharedPreferences = mActivityContext.getSharedPreferences("OTH APPData", Context.MODE_PRIVATE);
        if (sharedPreferences.contains("showVLConfirm")) {
            String confirmButtonJourney = sharedPreferences.getBoolean("showVLConfirm", false) ?
                    "SHOW_CONFIRM_MY_CHOICE" :
                    "HIDE_CONFIRM_MY_CHOICE";

            otConfigurationBuilder = otConfigurationBuilder.setVendorListJourney(confirmButtonJourney);
        }

        if(null != confirmChoicesUiView) {
            otConfigurationBuilder = otConfigurationBuilder.setSyncNotificationView(confirmChoicesUiView);
        }

        return otConfigurationBuilder;
    }

    /**
     * Always returns true; the context is never read.
     */
    public boolean isNetworkAvailable(@NonNull Context context) {

        return true;

    }

    /**
     * The roundOff argument is the value from getCurrentSystemTheme: 1 picks each "...Dark" key
     * and any other value picks the light key. For example, with roundOff 1 the backgroundColor
     * entry comes from bannerData.general.backgroundColorDark. The result is empty when nothing
     * has been saved yet.
     */
    @NonNull
    public JSONObject bannerTheme(int roundOff, @NonNull Context mActivityContext) {

        final JSONObject bannerThemeObject = new JSONObject();
        final SharedPreferences sharedPreferences = mActivityContext.getSharedPreferences("OTH APPData", Context.MODE_PRIVATE);
        // With no saved data the default "{}" parses to an empty object, so neither branch runs
        // and an empty object is returned.
        final String mobDataJSON = sharedPreferences.getString("MOB_DATA", "{}");
        try {
            final JSONObject mobileJson = new JSONObject(mobDataJSON);

            if (mobileJson.has("bannerData")) {
                // Each getJSONObject throws JSONException if its section is missing. Because all
                // lookups come before any put, a missing section adds no color entries and also
                // skips the prompts block.
                final JSONObject bannerDataObject = mobileJson.getJSONObject("bannerData");
                final JSONObject generalObject = bannerDataObject.getJSONObject("general");
                final JSONObject buttonsObject = bannerDataObject.getJSONObject("buttons");
                final JSONObject acceptObject = buttonsObject.getJSONObject("acceptAll");
                final JSONObject summaryObject = bannerDataObject.getJSONObject("summary");
                final JSONObject descriptionObject = summaryObject.getJSONObject("description");

                // Extracting the colors (1 = dark theme)
                final String descriptionTextColor = (roundOff == 1)
                        ? descriptionObject.optString("textColorDark")
                        : descriptionObject.optString("textColor");
                // optString does not throw on a missing key, so a missing single color still lets
                // the other entries be written.
                final String backgroundColor = (roundOff == 1)
                        ? generalObject.optString("backgroundColorDark")
                        : generalObject.optString("backgroundColor");
                final String acceptButtonBackgroundColour = (roundOff == 1)
                        ? acceptObject.optString("colorDark")
                        : acceptObject.optString("color");
                final String acceptButtonTextColor = (roundOff == 1)
                        ? acceptObject.optString("textColorDark")
                        : acceptObject.optString("textColor");

                bannerThemeObject.put("backgroundColor", backgroundColor);
                // The key "color" holds the accept button's background color, not a text color.
                bannerThemeObject.put("color", acceptButtonBackgroundColour);
                bannerThemeObject.put("textColor", acceptButtonTextColor);
                bannerThemeObject.put("descriptionColor", descriptionTextColor);
            }
            if(mobileJson.has("prompts")) {
                JSONObject prompts = mobileJson.getJSONObject("prompts");
                if(prompts != null && prompts.has("ageGate")) {
                    JSONObject ageGate = prompts.getJSONObject("ageGate");
                    if(ageGate != null && ageGate.has("prePrompt")) {
                        // The flag is stored as the string "true" or "false"; optBoolean yields
                        // false when "show" is absent.
                        bannerThemeObject.put("SHOW_AGE_GATE", String.valueOf(ageGate.getJSONObject("prePrompt").optBoolean("show")));
                    }
                }

            }
        } catch (JSONException e) {
            // Entries put before the exception stay in the result; for example, colors already
            // written survive a malformed prompts section.
            e.printStackTrace();
        }
        return bannerThemeObject;
    }

    /**
     * A fresh builder is created on each call, so earlier calls leave no settings behind.
     */
    public OTConfiguration getOTConfiguration(@NonNull Context mActivityContext, @Nullable View confirmChoicesUiView) {
        return getBuilderWithVLConfirmButtonConfig(
                mActivityContext, OTConfiguration.OTConfigurationBuilder.newInstance(), confirmChoicesUiView
        ).build();
    }

    public static void loadExternalURL(@NonNull Context mActivityContext, @NonNull String serverResponse) {
        try {
            Uri.parse(serverResponse);
        } catch (Exception e) {

        }
    }

    // Returns 1 when the system is in night (dark) mode, 0 otherwise
    public static int getCurrentSystemTheme(@NonNull Context mActivityContext) {
        int roundOff = 0;
        // The mask isolates the night-mode bits of uiMode, so other mode bits cannot change the
        // result: night yes gives 1, and night no or undefined gives 0.
        if ((mActivityContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            roundOff = 1;
        }
        return roundOff;
    }

    /**
     * Each call returns a new listener. It logs display reasons and consent or legitimate interest
     * changes under LOG_TAG, and the remaining callbacks do nothing.
     */
    public OTEventListener getOTEventListener() {
        return new OTEventListener() {
            @Override
            public void onShowBanner(OTUIDisplayReason otUIDisplayReason) {
                Log.i(LOG_TAG, "Log show banner reason : " + otUIDisplayReason.logReason());
            }

            @Override
            public void onHideBanner() {
            }

            @Override
            public void onShowPreferenceCenter(OTUIDisplayReason otUIDisplayReason) {
                Log.i(LOG_TAG, "Log PC shown reason : " + otUIDisplayReason.logReason());
            }

            @Override
            public void onHidePreferenceCenter() {
            }

            @Override
            public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus) {
                Log.i(LOG_TAG,
                        "onPreferenceCenterPurposeConsentChanged called.  PurposeID = " + purposeId + " consentStatus = " + consentStatus);
            }

            @Override
            public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest) {
                Log.i(LOG_TAG,
                        "onPreferenceCenterPurposeLegitimateInterestChanged called. PurposeID = " + purposeId + " legitInterest = " + legitInterest);
            }

            @Override
            public void onPreferenceCenterAcceptAll() {
            }

            @Override
            public void onPreferenceCenterRejectAll() {
            }

            @Override
            public void onPreferenceCenterConfirmChoices() {
            }

            @Override
            public void onShowVendorList() {
            }

            @Override
            public void onVendorListVendorConsentChanged(String vendorId, int consentStatus) {
                Log.i(LOG_TAG,
                        "onVendorListVendorConsentChanged called. vendorId = " + vendorId + " consentStatus = " + consentStatus);
            }

            @Override
            public void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest) {
                Log.i(LOG_TAG,
                        "onVendorListVendorLegitimateInterestChanged called. vendorId = " + vendorId + " legitInterest = " + legitInterest);
            }

            @Override
            public void onBannerClickedAcceptAll() {
            }

            @Override
            public void onBannerClickedRejectAll() {
            }

            @Override
            public void onVendorConfirmChoices() {
            }

            @Override
            public void onHideVendorList() {
            }

            @Override
            public void onSDKNoAction(String interaction) {
                Log.i(LOG_TAG, "On SDK NoAction called. Interaction type : " + interaction);
            }

            @Override
            public void allSDKViewsDismissed(String interaction) {
                Log.i(LOG_TAG, "All SDK views dismissed called. Interaction type : " + interaction);

                if ("Banner - Back".equalsIgnoreCase(interaction)) {
                }
            }

            // This overload also receives the vendor list type and logs it with the vendor id and
            // status.
            @Override
            public void onVendorListVendorConsentChanged(String vendorListType, String vendorId, int consentStatus) {
                Log.i(LOG_TAG,
                        "onVendorListVendorConsentChanged called.vendorList type = " + vendorListType + "  vendorId = " + vendorId + " consentStatus = " + consentStatus);
            }
        };
    }

    /**
     * The click handler is empty, so the "GOT IT" button only closes the dialog.
     */
    public void showDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                        "GOT IT", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }
                )
                .show();
    }

    /**
     * Only culture.MobileData is kept, and it replaces any earlier MOB_DATA. If either key is
     * missing, the old value stays. apply writes asynchronously, and mode 0 equals MODE_PRIVATE.
     */
    public void parseAndSaveMobileData(@NonNull String serverResponse, @NonNull Context mActivityContext) {

        try {
            final JSONObject jsonObject = new JSONObject(serverResponse);
            if (jsonObject.has("culture")) {
                final JSONObject cultureObject = jsonObject.getJSONObject("culture");
                if (cultureObject.has("MobileData")) {
                    final JSONObject mobileData = cultureObject.getJSONObject("MobileData");
                    mActivityContext.getSharedPreferences("OTH APPData", 0)
                            .edit().putString("MOB_DATA", mobileData.toString()).apply();
                }
            }
        } catch (JSONException e) {
            // On malformed JSON nothing is stored and the error is only logged.
            Log.d(LOG_TAG, "Error in parseMobileData , message = " + e.getMessage());
        }
    }

}
