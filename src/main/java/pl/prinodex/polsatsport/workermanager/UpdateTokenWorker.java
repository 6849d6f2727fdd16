/*
 * Sends the stored push token and subscriber ID to the server when either differs from the last
 * pair the server accepted. requestPushToken reads the current values into fields and calls
 * DataManager.updatePushToken only if the recent-config and changed-value checks pass. On success
 * those field values become the stored old pair, so the same pair is not sent again. On failure it
 * retries on the main Looper every five minutes, making five attempts in all.
 */
package pl.prinodex.polsatsport.workermanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class UpdateTokenWorker extends Worker implements DataLoaderListener {
    public String tag;
    public Context context;

    /**
     * These fields hold the values read by the last requestPushToken call, so onLoadingCompleted
     * saves exactly what was sent.
     */
    public String pushToken = "";
    public String subscriberId = "";

    /**
     * 5 * 60 * 1000 = 300,000 ms between retries.
     */
    private static final int RETRY_PUSH_TOKEN_INTERVAL = 5 * 60 * 1000; // 5 minutes
    public int retriesLeft = 5;

    public UpdateTokenWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        tag = this.getClass().getName();
        this.context = context;
    }

    @Override
    public void onStartLoading(DataLoader dataLoader) {

    }

    @NonNull
    @Override
    public Result doWork() {

        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        requestPushToken();
        Looper.myLooper().quit();
        return Result.success();
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
        DataManager.getInstance().unsubscribe(this);
        PreferencesHelper.getInstance(context).putString("PREF_PUSH_TOKEN", pushToken);
        PreferencesHelper.getInstance(context).putString("PREF_OLD_SUBSCRIBER_ID", subscriberId);
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
        // The count drops before the check: starting at 5, failures take it to 4, 3, 2, 1 with a
        // retry each, and the fifth failure reaches 0 and stops.
        retriesLeft--;
        if (retriesLeft > 0) {
            // The retry is posted to the main Looper, which keeps running after doWork returns.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Each retry reads preferences again, so it sends the latest token and
                    // subscriber ID.
                    requestPushToken();
                }
            }, RETRY_PUSH_TOKEN_INTERVAL);
        }
    }


    /***
     * Base function to request push token before updating
     */
    public void requestPushToken() {
        pushToken = PreferencesHelper.getInstance(context).getString("PREF_KEY_TOKEN", "");
        subscriberId = PreferencesHelper.getInstance(context).getString("PREF_SUBSCRIBER_ID", "");
        if (TextUtils.isEmpty(pushToken)) {
            // With no token there is no request and no callback, so no retry is scheduled.
            return;
        }

        long lastUpdateConfigTime = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_LAST_UPDATE", 0L);

        String oldToken = PreferencesHelper.getInstance(context).getString("PREF_PUSH_TOKEN", "");
        String oldSusbcribeId = PreferencesHelper.getInstance(context).getString("PREF_OLD_SUBSCRIBER_ID", "");

        // The request is sent only when PreferencesHelper.isMoreThan24h returns false for the last
        // config update and the token or subscriber ID differs from its stored copy.
        if (!PreferencesHelper.isMoreThan24h(lastUpdateConfigTime) && (!pushToken.equals(oldToken) || !subscriberId.equals(oldSusbcribeId))) {
            // Send push token to server
            DataManager.getInstance().updatePushToken(this, pushToken, subscriberId);
        }

    }
}
