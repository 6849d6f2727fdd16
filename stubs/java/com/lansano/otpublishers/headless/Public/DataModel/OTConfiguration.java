// Stand-in for the unserved (renamed) OneTrust headless consent SDK: OTConfiguration and its
// builder, a plain holder of the UI options the app sets (vendor-list journey, sync view).
package com.lansano.otpublishers.headless.Public.DataModel;

import android.view.View;

public class OTConfiguration {

    private final String vendorListJourney;
    private final View syncNotificationView;

    private OTConfiguration(OTConfigurationBuilder builder) {
        this.vendorListJourney = builder.vendorListJourney;
        this.syncNotificationView = builder.syncNotificationView;
    }

    @Override
    public String toString() {
        return "OTConfiguration{vendorListJourney=" + vendorListJourney
                + ", syncNotificationView=" + (syncNotificationView != null) + "}";
    }

    public static class OTConfigurationBuilder {

        private String vendorListJourney;
        private View syncNotificationView;

        private OTConfigurationBuilder() {
        }

        public static OTConfigurationBuilder newInstance() {
            return new OTConfigurationBuilder();
        }

        public OTConfigurationBuilder setVendorListJourney(String journey) {
            this.vendorListJourney = journey;
            return this;
        }

        public OTConfigurationBuilder setSyncNotificationView(View view) {
            this.syncNotificationView = view;
            return this;
        }

        public OTConfiguration build() {
            return new OTConfiguration(this);
        }
    }
}
