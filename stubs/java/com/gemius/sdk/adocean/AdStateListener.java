// Stand-in for the unserved Gemius AdOcean SDK: AdStateListener, the ad state callbacks of
// BillboardAd. The stand-in billboard only ever reports onFail.
package com.gemius.sdk.adocean;

public interface AdStateListener {

    void onAdReady(boolean ready);

    void onFail(Throwable throwable);

    void onAdClosed();

    void onContentReady();
}
