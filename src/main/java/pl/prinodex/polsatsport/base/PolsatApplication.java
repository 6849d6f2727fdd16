/*
 * Sets up process-wide state once when the app process starts: onCreate initializes the analytics,
 * push, player, consent and ad SDKs, and fills static fields (application instance, context,
 * device id, screen size) that the rest of the app reads through static getters. Those getters
 * return null or zero until onCreate has run. A lifecycle callback counts started activities to
 * flip isInBackground and post foreground or background events on the EventBus. registerPush
 * chains two futures, first creating a push subscriber and then fetching its token, and sends the
 * pair to the backend only when it differs from the last pair the backend accepted.
 */
package pl.prinodex.polsatsport.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.gemius.sdk.adocean.AdOceanConfig;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.DebugGeography;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.firebase.FirebaseApp;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.pushpushgo.sdk.PushPushGo;
import com.wooplr.spotlight.prefs.PreferencesManager;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.advertising.PolsatAdModel;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.RateAppUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class PolsatApplication extends MultiDexApplication {

    /**
     * Broadcast action that checkPlayServicesExist sends when Play services has a user-resolvable
     * problem; a receiver must register for this exact string to react.
     */
    public static final String BROADCAST_ACTION_NEED_PLAY_SERVICE = "BROADCAST_ACTION_NEED_PLAY_SERVICE";
    /**
     * Slot keys callers pass to AdManager; registerAds binds seven of these keys to an ad unit
     * path and size.
     */
    public static final String AD_KEY_S1_250 = "AD_KEY_S1_250";
    public static final String AD_KEY_S2_250 = "AD_KEY_S2_250";
    public static final String AD_KEY_S3_250 = "AD_KEY_S3_250";
    public static final String AD_KEY_SF = "AD_KEY_SF";
    public static final String AD_KEY_S2_100 = "AD_KEY_S2_100";
    public static final String AD_KEY_S4_100 = "AD_KEY_S4_100";
    public static final String AD_KEY_S4_250 = "AD_KEY_S4_250";
    public static final String AD_KEY_ART_S1 = "AD_KEY_ART_S1";
    public static final String AD_KEY_ART_S2 = "AD_KEY_ART_S2";
    public static final String AD_KEY_ART_WIDEO = "AD_KEY_ART_WIDEO";
    public static final String AD_KEY_BTF_250 = "AD_KEY_BTF_250";
    public static final String AD_KEY_BTF_50 = "AD_KEY_BTF_50";

    private static final String TAG = "PolsatApplication";
    /**
     * Empty until onCreate reads Settings.Secure.ANDROID_ID into it.
     */
    public static String DEVICE_ID = "";
    private static final String TWITTER_KEY = "TWITTER_KEY_PLACEHOLDER";
    private static final String TWITTER_SECRET = "TWITTER_SECRET_PLACEHOLDER";
    /**
     * Pixel size of the default display, written once in onCreate; both stay 0 if read earlier.
     */
    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
    /**
     * Written only by mActivityCallbacks: true after the last started activity stops, false when
     * one starts again.
     */
    public boolean isInBackground;
    private static final int RETRY_PUSH_TOKEN_INTERVAL = 5 * 60 * 1000; //5min
    private String mPWRegId = null;
    private int mRetryTimes = 5;
    /**
     * Set at the start of onCreate's own setup; getAppContext and isTablet depend on it, so they
     * must not be used before that.
     */
    private static PolsatApplication _application;
    private static Context mContext;
    private Handler mHandler;
    /**
     * Holds the handler that was the default before handleUncaughtException replaced it, so
     * crashes can be forwarded to it.
     */
    private static Thread.UncaughtExceptionHandler DefaultUEH;
    public static Thread.UncaughtExceptionHandler getDefaultUEH() {
        return DefaultUEH;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Runs before onCreate, so MultiDex.install loads the secondary dex files before any onCreate
     * code needs classes from them.
     */
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS and false for every other code. For a
     * user-resolvable error it also posts the broadcast 2000 ms later, through a Handler bound to
     * the calling thread's looper, so the caller must be on a looper thread.
     */
    private boolean checkPlayServicesExist() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode == ConnectionResult.SUCCESS)
            return true;
        if (googleApiAvailability.isUserResolvableError(resultCode)) {
            if (mContext != null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getContext().sendBroadcast(new Intent(BROADCAST_ACTION_NEED_PLAY_SERVICE));
                    }
                }, 2000);
            }
        }
        return false;
    }

    public static PolsatApplication getAppContext() {
        return _application;
    }

    public void initApplication() {
        // A missing preference defaults to 1, so push registration runs unless the user has stored
        // 0.
        if (PreferencesHelper.getInstance(getAppContext()).getInt("PREF_NOTIFICATION_ON_OFF", 1) != 0) {
            registerPush();
        }
    }

    public static boolean isTablet() {
        // Smallest width of 600 dp or more counts as a tablet, in either orientation; needs
        // _application, so call only after onCreate.
        return _application.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Counts the crash for the rate-app logic first, then delegates so the previously installed
     * handler still ends the process as before.
     */
    private static Thread.UncaughtExceptionHandler CaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            RateAppUtils.incrementCrashCount();
            getDefaultUEH().uncaughtException(thread, ex);
        }
    };

    public static MixpanelAPI getMixpanel() {
        return mixpanel;
    }
    /**
     * Assigned in onCreate; getMixpanel returns null before that.
     */
    private static MixpanelAPI mixpanel;

    /**
     * Each call binds a slot key to an ad unit path and creative size in the AdManager singleton;
     * keys not registered here are not bound by this class.
     */
    private void registerAds() {
        AdManager.getInstance().registerAdExchange(AD_KEY_S1_250, "/121764058/Polsatsport_appNew/polsatsport_app_S1", PolsatAdModel.PolsatAdSize.S_300x250 , null, null);
        AdManager.getInstance().registerAdExchange(AD_KEY_S2_250, "/121764058/Polsatsport_appNew/polsatsport_app_S2", PolsatAdModel.PolsatAdSize.S_300x250 , null, null);
        AdManager.getInstance().registerAdExchange(AD_KEY_S3_250, "/121764058/Polsatsport_appNew/polsatsport_app_S3", PolsatAdModel.PolsatAdSize.S_300x250 , null, null);
        AdManager.getInstance().registerAdExchange(AD_KEY_SF, "/121764058/Polsatsport_appNew/polsatsport_app_SF", PolsatAdModel.PolsatAdSize.S_320x50, null, null);
        AdManager.getInstance().registerAdExchange(AD_KEY_ART_S1, "/121764058,21684415393/polsatsport.pl_o3b_display_o3b_app_ART-BTF", PolsatAdModel.PolsatAdSize.S_300x250, null, null);
        AdManager.getInstance().registerAdExchange(AD_KEY_ART_S2, "/121764058,21684415393/polsatsport.pl_o3b_display_o3b_app_ART-MID", PolsatAdModel.PolsatAdSize.S_300x250, null, null);
        AdManager.getInstance().registerAdExchange(AD_KEY_ART_WIDEO, "/121764058/Polsatsport_appNew/polsatsport_app_wideo_S1", PolsatAdModel.PolsatAdSize.S_300x250, null, null);
    }

    private void handleUncaughtException() {
        // The current default must be read before it is replaced; swapping these two lines would
        // make the forwarding handler forward to itself.
        DefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(CaughtExceptionHandler);
    }


    private void initImageLoader(Context context) {
        // Two low-priority loader threads, LIFO order so the most recently requested images load
        // first, one cached size per image in memory, and a 50 MiB disk cache with MD5 file names.
        // Images download through Common.AuthDownloader. ImageLoader must be initialized like this
        // before any display call.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .threadPoolSize(2)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024) // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .imageDownloader(new Common.AuthDownloader(context))
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * numStarted counts started but not yet stopped activities. Example: A starts (0 to 1,
     * foreground event), B starts (1 to 2), A stops (2 to 1, no event), B stops (1 to 0,
     * background event). When moving between screens the new activity starts before the old one
     * stops, so no background event fires.
     */
    private Application.ActivityLifecycleCallbacks mActivityCallbacks = new Application.ActivityLifecycleCallbacks() {
        private int numStarted;

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

            if (numStarted == 0) {
                // app went to foreground
                isInBackground = false;
                RuntimeVariableManager.getInstance().onAppEnterForeground();
                EventBus.getDefault().post(new EventData(EventData.EVENT_APP_ENTER_FOREGROUND));
            }
            numStarted++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Pre-decrement, so the test sees the count after this activity has stopped.
            if (--numStarted == 0) {
                // app went to background
                isInBackground = true;
                RuntimeVariableManager.getInstance().onAppEnterBackground();
                EventBus.getDefault().post(new EventData(EventData.EVENT_APP_ENTER_BACKGROUND));
            }
        }
    };

    @Override
    public void onCreate() {
        // The SDK setup happens before _application is set, so those calls must not reach
        // getAppContext.
        super.onCreate();
        FirebaseApp.initializeApp(this);
        PushPushGo.getInstance(this);
        LgDualScreenUtils.INSTANCE.setup(this);
        OTPublishersHeadlessSDK.enableOTSDKLog(Log.VERBOSE);
        _application = this;

        Utility.setUpContrast();
        // DataManager is initialized before Player because Player takes its cookie manager.
        DataManager.initialize(this);
        Player.getInstance().initialize(this, DataManager.getInstance().getCookieManager());
        mContext = this;
        // Created on the main thread, so this Handler posts to the main looper.
        mHandler = new Handler();
        DEVICE_ID = android.provider.Settings.Secure.getString(this.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // A failure in WebView cookie setup is only printed, so startup continues without it.
        try {
            CookieSyncManager.createInstance(this);
            CookieManager.getInstance().setAcceptCookie(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File httpCacheDir = new File(getCacheDir(), "http");
            long httpCacheSize = 10 * 1024 * 1024; // 10 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            // the app works without the HTTP response cache
        }
        initImageLoader(this);
        // Runs after _application and DataManager are set, since registerPush and its callbacks
        // use both.
        initApplication();
        Common.Initialize();
        AudienceReporter.getInstance(this);
        // Wraps whatever default handler is in place at this point, including one set by an
        // earlier step of onCreate.
        handleUncaughtException();
        RateAppUtils.incrementAppLaunchCount();

        // Registered before any activity starts, so numStarted begins at zero and the first start
        // counts as entering the foreground.
        registerActivityLifecycleCallbacks(mActivityCallbacks);

        DataPool.getInstance().spotlightManager = new PreferencesManager(this);

        // Relies on mContext, which is assigned earlier in onCreate.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        SCREEN_WIDTH = size.x;
        SCREEN_HEIGHT = size.y;

        mixpanel = MixpanelAPI.getInstance(this, "MIXPANEL_TOKEN_PLACEHOLDER");

        AdOceanConfig.setEmitterHost("https://redefine.hit.stat24.com");

        registerAds();

        // These calls configure the ConsentInformation singleton: test device ids, no under-age
        // tag, and an EEA debug geography.
        ConsentInformation.getInstance(this).addTestDevice("BE6E0EC0EF5933D2730EE3B45F7496DB");

        ConsentInformation.getInstance(this).addTestDevice("1860C0295B2BABE615BAA0C5BB647BF0");

        ConsentInformation.getInstance(this).addTestDevice("BE6E0EC0EF5933D2730EE3B45F7496DB");

        ConsentInformation.getInstance(this).setTagForUnderAgeOfConsent(false);

        ConsentInformation.getInstance(this).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);

        FontHelper.init(this);

        // Flexi Init
        ReportStaticData.init(this);
        // ReportStaticData.init must come first, because getInstance is used right after it to set
        // fixed user and version values.
        ReportStaticData.getInstance().setUserId("555");
        ReportStaticData.getInstance().setAppVersion(-1);
        ReportStaticData.getInstance().setAppVersionName("");
    }

    public static void requestAudioFocus() {
        try {
            // Needs mContext, so it only works after onCreate. Every Throwable is swallowed,
            // including one from a null mContext, so a failed request goes unreported.
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
                            @Override
                            public void onAudioFocusChange(int focusChange) {}
                        },
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request permanent focus.
                        AudioManager.AUDIOFOCUS_GAIN);
        } catch (Throwable e) {
        }
    }

    /**
     * A failure at either stage is ignored and nothing is retried within this call; the next
     * registerPush call, for example from the next onCreate, starts the whole chain again. Both
     * callbacks run on the main thread executor.
     */
    public static void registerPush() {
        Futures.addCallback(
                PushPushGo.getInstance().createSubscriber(),
                new FutureCallback<String>() {
                    @Override
                    public void onFailure(Throwable thrown) {
                    }

                    @Override
                    public void onSuccess(final String subscriberId) {
                        // Runs only after a subscriber id exists, then the token is requested for
                        // that subscriber.
                        PushPushGo.getInstance().registerSubscriber();

                        Futures.addCallback(
                                PushPushGo.getInstance().getPushToken(),
                                new FutureCallback<String>() {
                                    @Override
                                    public void onSuccess(final String token) {
                                        boolean shouldUpdate = false;

                                        // The backend is updated when the token or the subscriber
                                        // id differs from the last pair it accepted. Example: the
                                        // stored token is t1 and the stored subscriber is s1; a
                                        // new result of t1 and s2 triggers an update.
                                        if (!PreferencesHelper.getInstance(getAppContext()).getString("PREF_PUSH_TOKEN", "").equals(token) || !PreferencesHelper.getInstance(getAppContext()).getString("PREF_OLD_SUBSCRIBER_ID", "").equals(subscriberId))
                                            shouldUpdate = true;

                                        // The latest pair is stored at once under separate keys,
                                        // whatever the backend answers, while the accepted pair is
                                        // written only after success.
                                        PreferencesHelper.getInstance(getAppContext()).putString("PREF_KEY_TOKEN", token);
                                        PreferencesHelper.getInstance(getAppContext()).putString("PREF_SUBSCRIBER_ID", subscriberId);

                                        if (shouldUpdate) {
                                            DataManager.getInstance().updatePushToken(new DataLoaderListener() {
                                                @Override
                                                public void onStartLoading(DataLoader dataLoader) {

                                                }

                                                @Override
                                                public void onLoadingCompleted(DataLoader dataLoader, RequestResponse data) {
                                                    // Written only on success, so after a failed update
                                                    // the accepted pair stays old and the next
                                                    // registerPush tries again.
                                                    PreferencesHelper.getInstance(getAppContext()).putString("PREF_PUSH_TOKEN", token);
                                                    PreferencesHelper.getInstance(getAppContext()).putString("PREF_OLD_SUBSCRIBER_ID", subscriberId);
                                                }

                                                @Override
                                                public void onLoadingFailed(DataLoader dataLoader, RequestResponse data) {

                                                }
                                            }, token, subscriberId);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable thrown) {

                                    }
                                },
                                ContextCompat.getMainExecutor(getAppContext()));
                    }
                },
                ContextCompat.getMainExecutor(getAppContext()));
    }

    public void unregisterPush() {
        // Only unregisters at PushPushGo; the stored token and subscriber preferences are left as
        // they are.
        PushPushGo.getInstance().unregisterSubscriber();
    }

}
