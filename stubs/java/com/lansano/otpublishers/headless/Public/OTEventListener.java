// Stand-in for the unserved (renamed) OneTrust headless consent SDK: OTEventListener, the
// callbacks the consent UI reports to. Every callback does nothing unless a subclass overrides it;
// the stand-in SDK shows no consent UI, so none of them is called.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public abstract class OTEventListener {

    public void onShowBanner(OTUIDisplayReason reason) {
    }

    public void onHideBanner() {
    }

    public void onShowPreferenceCenter(OTUIDisplayReason reason) {
    }

    public void onHidePreferenceCenter() {
    }

    public void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus) {
    }

    public void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest) {
    }

    public void onPreferenceCenterAcceptAll() {
    }

    public void onPreferenceCenterRejectAll() {
    }

    public void onPreferenceCenterConfirmChoices() {
    }

    public void onShowVendorList() {
    }

    public void onHideVendorList() {
    }

    public void onVendorConfirmChoices() {
    }

    public void onVendorListVendorConsentChanged(String vendorId, int consentStatus) {
    }

    public void onVendorListVendorConsentChanged(String vendorListType, String vendorId, int consentStatus) {
    }

    public void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest) {
    }

    public void onBannerClickedAcceptAll() {
    }

    public void onBannerClickedRejectAll() {
    }

    public void onSDKNoAction(String interaction) {
    }

    public void allSDKViewsDismissed(String interaction) {
    }
}
