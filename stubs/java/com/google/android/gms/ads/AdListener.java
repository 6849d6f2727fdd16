// Stand-in for the unserved Google Mobile Ads SDK: AdListener, the ad view callbacks. Every
// callback does nothing unless overridden (the app calls the super methods).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }
}
