/*
 * Background job that refreshes the app configuration and the authorization token, then loads
 * categories once both have arrived. doWork calls startLoading, which compares stored timestamps
 * and reload periods to decide, for each of the two, whether to post to the server or to use the
 * loader's handleStuff path. Results come back through onLoadingCompleted, keyed by loader ID, and
 * a failed config or auth request falls back to the default one. Two flags let whichever handler
 * finishes second start loadCategory. A successful category load is stored and broadcast, then
 * queues FavouriteWorker, and fresh server auth also queues UpdateTokenWorker.
 */
package pl.prinodex.polsatsport.workermanager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.gemius.sdk.audience.AudienceConfig;
import com.google.gson.Gson;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.CategoryData;
import pl.prinodex.polsatsport.data.config.AuthResponse;
import pl.prinodex.polsatsport.data.config.Configuration;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderConstant;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.dataloader.ServiceConnection;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class ConfigWorker extends Worker implements DataLoaderListener {
    public String tag;
    public Context context;

    /**
     * Each of these two flags is set true when its handler runs and reset to false by the other
     * handler once categories are requested, so each config/auth pair starts exactly one category
     * load.
     */
    private boolean mConfigLoaded;
    private boolean mAuthLoaded;
    /**
     * Holds the isLoadLocal value of whichever handler finished first, so the second handler can
     * tell whether both results took the same path.
     */
    private boolean mLoadCatFromPref = false;

    public ConfigWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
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

        // Looper.prepare gives this background thread the Looper that Handler-based Android code
        // requires; it is created only if the thread lacks one.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        startLoading();
        Looper.myLooper().quit();
        // Success is returned whatever the requests end with, because their outcomes arrive only
        // through the listener callbacks.
        return Result.success();

    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
        // The IDs must match the strings given to getDataLoader here and those used by the
        // DataManager default and category calls, or the response is ignored.
        switch (dataLoader.getId()) {
            case "ID_LOAD_CONFIG":
                // The loader's isHandleStuff value is passed as isLoadLocal, so data that came
                // from the handleStuff path is not written back to preferences.
                handleConfigResponse(requestResponse.getData(), dataLoader.isHandleStuff, false);
                break;
            case "ID_LOAD_AUTH":
                handleAuthResponse(requestResponse.getData(), dataLoader.isHandleStuff, false);
                break;
            case "ID_GET_DEFAULT_CONFIG":
                // Default responses pass true for both flags, so nothing is persisted and the old
                // timestamps stay, which makes the next run ask the server again.
                handleConfigResponse(requestResponse.getData(), true, true);
                break;
            case "ID_GET_DEFAULT_AUTH":
                handleAuthResponse(requestResponse.getData(), true, true);
                break;


            case "ID_GET_CATEGORY":
                try {
                    // Any exception here, such as a failed cast or null categories, is caught and
                    // printed, so neither the broadcast nor FavouriteWorker happens.
                    CategoryData categoryData = (CategoryData) requestResponse.getObject();
                    DataPool.getInstance().setAllCategories(categoryData.getCategories());
                    // Only server responses with non-empty data overwrite PREF_CATEGORY.
                    if (!dataLoader.isHandleStuff) {
                        if (!TextUtils.isEmpty(requestResponse.getData())) {
                            PreferencesHelper.getInstance(context).putString("PREF_CATEGORY", requestResponse.getData());
                        }
                    }

                    DataManager.getInstance().unsubscribe(this);
                    Utils.isLoadCategorySuccess = true;
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("LOAD_CATEGORY_SUCCESS"));
                    // With the auth in, favourites not yet registered are sent.
                    WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(FavouriteWorker.class).build());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
        // Only config and auth failures have a fallback; a failed default or category request ends
        // the chain without a category load.
        switch (dataLoader.getId()) {
            case "ID_LOAD_CONFIG":
                loadDefaultConfiguration();
                break;
            case "ID_LOAD_AUTH":
                loadDefaultAuthorization();
                break;
        }
    }


    public void startLoading() {
        // Periods are stored in seconds and converted to milliseconds; the default 24*60*60 =
        // 86400 s becomes 86,400,000 ms.
        long currentConfigReloadPeriod = PreferencesHelper.getInstance(context).
                getLong("PREF_CONFIG_RELOAD_PERIOD", 24 * 60 * 60) * 1000;
        long currentAuthReloadPeriod = PreferencesHelper.getInstance(context).
                getLong("PREF_AUTH_RELOAD_PERIOD", 24 * 60 * 60) * 1000;

        long currentTime = System.currentTimeMillis();
        // A missing timestamp reads as 0, so on the first run the elapsed time exceeds any period
        // and both requests go to the server.
        long lastConfigUpdateTime = PreferencesHelper.getInstance(context).
                getLong("PREF_CONFIG_LAST_UPDATE", 0);
        long lastAuthUpdateTime = PreferencesHelper.getInstance(context).
                getLong("PREF_AUTH_LAST_UPDATE", 0);

        // Example: a config updated 90,000,000 ms ago with the default period gives true and a
        // network post; one updated 1,000,000 ms ago gives false and the handleStuff path.
        boolean needLoadConfig = (currentTime - lastConfigUpdateTime) > currentConfigReloadPeriod;
        boolean needLoadAuth = (currentTime - lastAuthUpdateTime) > currentAuthReloadPeriod;

        // Config is requested before auth, but the handlers accept completion in either order.
        loadConfiguration(needLoadConfig);
        loadAuthorization(needLoadAuth);

    }

    public void loadConfiguration(boolean isLoadLocal) {
        loadConfiguration(this, isLoadLocal);
    }


    /**
     * Load authorization token
     */
    public void loadAuthorization(boolean isLoadLocal) {
        loadAuthorization(this, isLoadLocal);
    }

    public void loadCategory(boolean isLoadLocal) {
        Utils.isLoadCategorySuccess = true;

        DataManager.getInstance().getCategory(isLoadLocal, this);
    }


    /**
     * Load default configuration
     */
    public void loadDefaultConfiguration() {
        // Clearing the flag means only the default response can mark config as loaded for the join
        // in handleAuthResponse.
        mConfigLoaded = false;
        DataManager.getInstance().getDefaultConfig(this);
    }

    public void loadDefaultAuthorization() {
        mAuthLoaded = false;
        DataManager.getInstance().getDefaultAuth(this);
    }


    public void loadAuthorization(DataLoaderListener dataLoaderListener, boolean isLoadLocal) {
        // if data already saved in local, then handle it
        if (!isLoadLocal) {
            DataLoader dataLoader = DataManager.getInstance().getDataLoader(dataLoaderListener, "ID_LOAD_AUTH");
            dataLoader.setResultParse(AuthResponse.class);
            dataLoader.handleStuff();
        } else {
            DataLoader dataLoader = DataManager.getInstance().getDataLoader(dataLoaderListener, "ID_LOAD_AUTH");
            // The device ID goes in the query string, and the body is built from bodyParams.
            dataLoader.setUrl(String.format("https://app.mediaservice.example/api/v2/auth/token/?device_id=%s", PolsatApplication.DEVICE_ID));
            dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
            dataLoader.setIsConfigAuthorization();
            dataLoader.setResultParse(AuthResponse.class);

            // An empty push token is sent here; the real token is sent separately by
            // UpdateTokenWorker.
            String pushToken = "";
            // The flat array alternates keys and values, so entries must stay in pairs.
            String[] bodyParams = {
                    "device_name", Utility.getDeviceName(),
                    "device_os", "android",
                    "os_version", Build.VERSION.RELEASE,
                    "push_token", pushToken,
                    "dev_crt", DataLoaderConstant.CERT
            };
            dataLoader.post(bodyParams);
        }
    }


    public void loadConfiguration(DataLoaderListener dataLoaderListener, boolean isLoadLocal) {
        // if data already saved in local, then handle it
        if (!isLoadLocal) {
            DataLoader dataLoader = DataManager.getInstance().getDataLoader(dataLoaderListener, "ID_LOAD_CONFIG");
            dataLoader.setResultParse(Configuration.class);
            dataLoader.handleStuff();
        } else {
            DataLoader dataLoader = DataManager.getInstance().getDataLoader(dataLoaderListener, "ID_LOAD_CONFIG");
            dataLoader.setUrl(String.format("https://app.mediaservice.example/api/v2/config/?device_id=%s", PolsatApplication.DEVICE_ID));
            dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
            dataLoader.setIsConfigAuthorization();
            dataLoader.setResultParse(Configuration.class);

            String pushToken = "";

            String[] bodyParams = {
                    "device_name", Utility.getDeviceName(),
                    "device_os", "android",
                    "os_version", Build.VERSION.RELEASE,
                    "push_token", pushToken,
                    "dev_crt", DataLoaderConstant.CERT
            };
            dataLoader.post(bodyParams);
        }
    }

    public void handleConfigResponse(String data, boolean isLoadLocal, boolean isDefaultData) {
        mConfigLoaded = true;

        Gson gson = new Gson();
        // Parsing comes first so the reload periods below can be read from the same response.
        Configuration configuration = gson.fromJson(data, Configuration.class);

        // Only fresh server data is persisted; its timestamp is what startLoading compares on the
        // next run.
        if (!isLoadLocal && !isDefaultData) {
            long lastUpdateConfigTimeMillis = DateTimeUtils.getCalendarInstance().getTimeInMillis();
            DataPool.getInstance().setLastUpdateConfigTimeMillis(lastUpdateConfigTimeMillis);
            PreferencesHelper.getInstance(context).
                    putString("PREF_CONFIG_APP", data);
            PreferencesHelper.getInstance(context).
                    putLong("PREF_CONFIG_LAST_UPDATE", lastUpdateConfigTimeMillis);


            // Periods are stored as received, and startLoading multiplies them by 1000, so they
            // are read as seconds.
            PreferencesHelper.getInstance(context).
                    putLong("PREF_CONFIG_RELOAD_PERIOD", configuration.getPeriodConfigTimeOut());
            PreferencesHelper.getInstance(context).
                    putLong("PREF_AUTH_RELOAD_PERIOD", configuration.getPeriodAuthTimeOut());
        }

        // The configuration reaches DataPool on every path, including local and default data.
        DataPool.getInstance().setConfiguration(configuration);

        // set script identifier
        if (configuration.getReporting().getAudience() != null && configuration.getReporting().getAudience().getAndroidAccount() != null) {
            AudienceConfig.getSingleton().setScriptIdentifier(configuration.getReporting().getAudience().getAndroidAccount());
        }

        // set hit collector host
        if (configuration.getReporting().getAudience() != null && configuration.getReporting().getAudience().getService() != null) {
            // If setting the host from the config throws, a fixed hit collector host is used
            // instead.
            try {
                AudienceConfig.getSingleton().setHitCollectorHost(configuration.getReporting().getAudience().getService());
            } catch (Exception e) {
                AudienceConfig.getSingleton().setHitCollectorHost("https://gapl.hit.gemius.pl");
            }
        }

        // Auth is already in, so this is the second result: the flag is cleared and categories are
        // requested.
        if (mAuthLoaded) {
            mConfigLoaded = false;

            PreferencesHelper.getInstance(context).checkFirstTimeOpenApp();
            // Categories use the local path only when both results were local. Example: auth
            // arrives first with isLoadLocal true, then config arrives from the network with
            // false, so loadCategory(false) runs.
            if (mLoadCatFromPref && isLoadLocal) {
                loadCategory(true);
            } else {
                loadCategory(false);
            }

        } else {
            mLoadCatFromPref = isLoadLocal;
        }
    }

    public void handleAuthResponse(String data, boolean isLoadLocal, boolean isDefaultData) {
        mAuthLoaded = true;

        // Auth is persisted through the application context, unlike the config handler, which uses
        // the worker's context.
        if (!isLoadLocal && !isDefaultData) {
            long lastUpdateAuthTimeMillis = DateTimeUtils.getCalendarInstance().getTimeInMillis();
            PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putString("PREF_AUTH_APP", data);
            PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putLong("PREF_AUTH_LAST_UPDATE", lastUpdateAuthTimeMillis);
        }

        Gson gson = new Gson();
        AuthResponse auth = gson.fromJson(data, AuthResponse.class);
        DataPool.getInstance().setAuth(auth.getAuth());

        // A token update is queued only after a fresh server auth, not for local or default data.
        if (!isDefaultData && !isLoadLocal) {
            handleUpdateToken(PolsatApplication.getAppContext());
        }

        if (mConfigLoaded) {
            mAuthLoaded = false;

            PreferencesHelper.getInstance(context).checkFirstTimeOpenApp();
            if (mLoadCatFromPref && isLoadLocal) {
                loadCategory(true);
            } else {
                loadCategory(false);
            }
        } else {
            mLoadCatFromPref = isLoadLocal;
        }
    }

    public void handleUpdateToken(Context context) {
        OneTimeWorkRequest updateTokenRequest = new OneTimeWorkRequest.Builder(UpdateTokenWorker.class)
                .build();
        // The request is queued with no constraints, so WorkManager may run it as soon as it can.
        WorkManager.getInstance(context).enqueue(updateTokenRequest);
    }

}
