// Stand-in for the unserved Google (legacy) Consent SDK: ConsentStatus.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED
}
