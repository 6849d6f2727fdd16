// Stand-in for the unserved Google (legacy) Consent SDK: DebugGeography, the debug geography a
// test device is treated as being in.
package com.google.ads.consent;

public enum DebugGeography {
    DEBUG_GEOGRAPHY_DISABLED,
    DEBUG_GEOGRAPHY_EEA
}
