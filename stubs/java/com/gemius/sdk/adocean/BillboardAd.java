// Stand-in for the unserved Gemius AdOcean SDK: BillboardAd, an ad slot view. It is an empty
// FrameLayout: load() shows no ad and reports the failure to the listener on the main thread, so
// the app's no-ad path runs.
package com.gemius.sdk.adocean;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BillboardAd extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int reloadIntervalSeconds;
    private String placementId;
    private AdStateListener adStateListener;

    public BillboardAd(Context context) {
        super(context);
    }

    public void setReloadInterval(int seconds) {
        this.reloadIntervalSeconds = seconds;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setAdStateListener(AdStateListener listener) {
        this.adStateListener = listener;
    }

    /** No ad is served: the listener set at delivery time gets onFail on the main thread. */
    public void load() {
        final String placement = placementId;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AdStateListener listener = adStateListener;
                if (listener != null) {
                    listener.onFail(new IllegalStateException("No ad for placement " + placement));
                }
            }
        });
    }
}
