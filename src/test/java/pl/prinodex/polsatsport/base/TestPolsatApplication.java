package pl.prinodex.polsatsport.base;

import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.wooplr.spotlight.SpotlightView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.alarmlocal.AlarmManagerProvider;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.fragment.RateAppDialog;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderConstant;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.socket.SocketManager;
import pl.prinodex.standin.StandInServer;

/**
 * Robolectric's host for the manifest's Application (Robolectric uses a Test-prefixed class in the
 * same package by itself): before the app's own onCreate it does what this machine's Android
 * would, pointing the one backend setting at the stand-in server and starting WorkManager, which
 * the manifest's start-up provider does on a device and Robolectric leaves undone.
 */
public class TestPolsatApplication extends PolsatApplication {

    private static StandInServer server;

    /** The host device's ANDROID_ID. */
    public static final String DEVICE_ANDROID_ID = "5e1f0c2a7b9d3e64";

    /** The stand-in backend, one for the whole run. */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer(0, Paths.get("stubs/server/data")).start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    @Override
    public void onCreate() {
        System.setProperty(DataLoaderConstant.BACKEND_PROPERTY, server().baseUrl());
        // Each Robolectric test is a new process for the app, so WorkManager starts afresh, as the
        // manifest's start-up provider starts it before the application.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManager.initialize(this, new Configuration.Builder().build());
        // and the app's singletons start afresh: the preferences, the database, the data manager
        // and pool, the event bus, the alarm manager, the live-feed socket (the earlier test's is
        // closed), the deep link, the guides' state, the licence and download databases and the
        // rate prompt's flag.
        PreferencesHelper.mPrefs = null;
        ReflectionHelpers.setStaticField(SqliteManager.class, "instance", null);
        ReflectionHelpers.setStaticField(AlarmManagerProvider.class, "sAlarmManager", null);
        ReflectionHelpers.setStaticField(DataManager.class, "_instance", null);
        ReflectionHelpers.setStaticField(DataPool.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        SocketManager socket = ReflectionHelpers.getStaticField(SocketManager.class, "_instance");
        if (socket != null) socket.disconnect();
        ReflectionHelpers.setStaticField(SocketManager.class, "_instance", null);
        Utils.isLoadCategorySuccess = false;
        MainActivity.deeplink = null;
        MainActivity.isDeepLinkArticle = false;
        SpotlightView.isShowingGuide = false;
        SpotlightView.skipAll = false;
        ReflectionHelpers.setStaticField(pl.prinodex.licensemanager.LicenseManager.class, "sLicenseManager", null);
        ReflectionHelpers.setStaticField(pl.prinodex.downloader.Database.DownloadsDatabase.class, "sInstance", null);
        RateAppDialog.mIsShown = false;
        // A device always has an ANDROID_ID (Robolectric's has none): this one's.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ANDROID_ID);
        // The host's decoder: any data source (the stand-in's test media) plays as a 95 s video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95_000, 0));
        super.onCreate();
    }
}
