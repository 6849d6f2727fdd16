// Stand-in for the unserved Google (legacy) Consent SDK: ConsentInformation, a per-process holder of
// the settings the app makes (test devices, under-age tag, debug geography). No consent is ever
// requested or given in this build.
package com.google.ads.consent;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConsentInformation {

    private static ConsentInformation instance;

    private final Set<String> testDevices = new LinkedHashSet<>();
    private boolean tagForUnderAgeOfConsent;
    private DebugGeography debugGeography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED;

    private ConsentInformation() {
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public synchronized void addTestDevice(String deviceId) {
        if (deviceId != null) {
            testDevices.add(deviceId);
        }
    }

    public synchronized void setTagForUnderAgeOfConsent(boolean underAge) {
        this.tagForUnderAgeOfConsent = underAge;
    }

    public synchronized void setDebugGeography(DebugGeography geography) {
        this.debugGeography = geography;
    }
}
