/*
 * Drives the offline downloader end to end under Robolectric. The DownloaderService itself is
 * built and bound to the application, and the test feeds it the start intents the manager asks
 * Android for. A proxy listener records each package callback as "Name:status" for the test thread
 * to poll. Media files and preplay JSON come from the shared test server, so tests can count its
 * requests. The paths covered are a permitted download that finishes, survives a new manager and
 * is deleted on removal; a media whose data forbids saving, which fails with no file request; a
 * restored download kept or dropped by its stored licence; and a bounded answer with storage
 * unmounted.
 */
package pl.prinodex.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.prinodex.downloader.Database.DownloadData;
import pl.prinodex.downloader.Database.DownloadsDatabase;
import pl.prinodex.downloader.Database.FileData;
import pl.prinodex.downloader.Service.DownloaderService;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseManagerTest;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.pseudodrmcallback.PseudoDrmParser;

/** The offline downloader, a library nothing in the app calls, driven as its README example does. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written from the listener, which may run off the test thread, and read by polling, hence a
     * copy-on-write list.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private DownloaderService service;

    @Before
    public void device() throws Exception {
        // a device with mounted storage and room on it, where Android binds and starts the declared service
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1,000,000 blocks at the root path with 500,000 free and available, so space
        // checks find room.
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        service = Robolectric.buildService(DownloaderService.class).create().get();
        // bindService for DownloaderService returns the binder of the service built above, and the
        // next line makes the bind call onServiceConnected at once.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloaderService.class), service.onBind(null));
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true);
    }

    /**
     * Fetches a fixture from the test server's static folder as UTF-8 text.
     */
    static String preplay(String name) throws Exception {
        try (InputStream in = new URL(TestPolsatApplication.server().baseUrl() + "/static/" + name).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Answers the manager's user questions: login "user", id 7, and a notification built from the
     * first argument; every other method gets null.
     */
    CPDownloadManager.AppDedicatedInfoFetcher info = (CPDownloadManager.AppDedicatedInfoFetcher) java.lang.reflect.Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{CPDownloadManager.AppDedicatedInfoFetcher.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getUserLogin": return "user";
                    case "getUserId": return 7L;
                    case "getDownloaderNotification": return new DownloaderNotification(app, (String) args[0], "Pobieranie");
                    default: return null;
                }
            });

    CPDownloadListener listener = (CPDownloadListener) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{CPDownloadListener.class}, (proxy, method, args) -> {
                // Only calls whose first argument is a DownloaderPackage are recorded; for example
                // onDownloaderPackageStateChanged with status 6 is stored as "StateChanged:6".
                if (args != null && args[0] instanceof DownloaderPackage) {
                    heard.add(method.getName().replace("onDownloaderPackage", "") + ":" + ((DownloaderPackage) args[0]).getStatus());
                }
                // hashCode and equals answer by identity so the manager can hold and compare the
                // listener in collections; other methods return null.
                return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.getName().equals("equals") ? proxy == args[0] : null;
            });

    /** Android delivers the start the manager asked for to the bound service. */
    private void deliverStart(int startId) throws Exception {
        Intent started = null;
        // Robolectric records startService instead of running it. This polls up to 200 times 50
        // ms, about 10 s; if nothing was started, started stays null and the next line fails the
        // test.
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(50);
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(DownloaderService.class.getName(), started.getComponent().getClassName());
        // Calls onStartCommand by hand with the given start id, as Android would.
        service.onStartCommand(started, 0, startId);
    }

    private void waitToHear(String what) throws Exception {
        // Polls for the same 10 s; when the entry never comes, the assertion prints everything
        // heard so far.
        for (int i = 0; i < 200 && !heard.contains(what); i++) Thread.sleep(50);
        assertTrue(heard.toString(), heard.contains(what));
    }

    @Test
    public void aMediaThatMayBeSavedIsDownloadedKeptByANewManagerAndDeletedWhenRemoved() throws Exception {
        // the README example
        CPDownloadManager dm = new CPDownloadManager(app, "ua", info);
        dm.setListener(listener);
        dm.setAppActive(true);
        dm.getAllDownloads();
        PlaybackItem item = PlaybackItemParser.parse(preplay("preplay-download.json"));
        String id = item.mediaItem.id;
        dm.addMediaToDownload(id, new Quality("720p"), dm.getSaveDownloadDirectory(), item, null, null, null);
        deliverStart(1);
        // Blocks until the listener reports status 6 for the package, for up to about 10 s.
        waitToHear("StateChanged:6");
        File movie = new File(dm.getPackageForMovie(id).getMoviePathOnDisk());
        // The saved movie must match the size of the served file at this path, which is relative
        // to the working directory.
        assertEquals(Files.size(Paths.get("stubs/server/data/static/test-720.mp4")), movie.length());
        dm.stopService();

        // a new process's manager finds it in the downloads database; removing it deletes it
        CPDownloadManager restored = restore();
        assertTrue(restored.isMovieDownloaded(id));
        restored.setListener(listener);
        restored.removeMovieFromDownload(id);
        waitToHear("PackageDeleted:3");
        // Removal deletes the movie's folder, not only the file.
        assertFalse(movie.getParentFile().exists());
        // A further manager no longer finds the package, so the database row went too.
        assertNull(restore().getPackageForMovie(id));
    }

    @Test
    public void aMediaItsDataDoesNotLetBeSavedIsRefusedAndTheListenerToldWithoutFetchingIt() throws Exception {
        // Counts movie requests made so far, to compare at the end: the refused media must add
        // none.
        long fetched = received("/static/test-");
        // the README example
        CPDownloadManager dm = new CPDownloadManager(app, "ua", info);
        dm.setListener(listener);
        dm.setAppActive(true);
        dm.getAllDownloads();
        PlaybackItem item = PlaybackItemParser.parse(preplay("preplay-direct.json"));
        dm.addMediaToDownload(item.mediaItem.id, new Quality("720p"), dm.getSaveDownloadDirectory(), item, null, null, null);
        // allowDownload is false for every source of this media: the service fails the package
        deliverStart(1);
        waitToHear("StateChanged:4");
        // heard.get(0) is the first callback, so the package was reported added, with status 5,
        // before it failed.
        assertEquals("PackageAdded:5", heard.get(0));
        String id = item.mediaItem.id;
        heard.clear();
        // Restarting the refused media goes through a second start id and fails the same way,
        // after first reporting status 5.
        dm.startMovie(id);
        deliverStart(2);
        waitToHear("StateChanged:4");
        assertEquals("StateChanged:5", heard.get(0));
        dm.stopMovie(id);
        // After stopMovie the package is left with status 2.
        assertEquals(2, dm.getPackageForMovie(id).getStatus());
        dm.stopService();
        assertEquals(fetched, received("/static/test-"));
    }

    /** Restores the saved downloads as a new process's manager does, and waits for it. */
    private CPDownloadManager restore() throws Exception {
        CPDownloadManager dm = new CPDownloadManager(app, "ua", info);
        dm.initDM();
        // Reads the manager's private loader thread by reflection; when present, joins it for up
        // to 20 s so the restored list is complete before use.
        Thread loader = ReflectionHelpers.getField(dm, "mInitDmThread");
        if (loader != null) loader.join(20_000);
        return dm;
    }

    @Test
    public void aRestoredDownloadIsKeptWithAValidSavedLicenceAndDroppedWhenTheLicenceIsRefused() throws Exception {
        PlaybackItem item = PlaybackItemParser.parse(preplay("preplay-license.json"));
        String id = item.mediaItem.id;
        String licenceUrl = item.mediaItem.playback.mediaSources.get(0).authorizationServices.pseudo.url;
        // a finished download of it, in the downloads database with its file on disk
        File movie = new File(app.getExternalFilesDir(null), ".movie" + id + "/." + id + ".mp4");
        movie.getParentFile().mkdirs();
        java.nio.file.Files.write(movie.toPath(), "0123456789".getBytes());
        long now = System.currentTimeMillis();
        // Status 6, as heard after a finished download, and 10 bytes, matching the ten characters
        // written above.
        DownloadData data = new DownloadData(id, 6, "720p", now, now, now, 10, movie.getParent(), "user", 7, null, item.getBytes());
        data.addFileData(new FileData(id, 0, 6, "http://cdn/x.mp4", movie.getName(), 10, GenericDownloaderFile.TYPE_MOVIE));
        DownloadsDatabase.getInstance(app).storeDownloadData(data);
        // the licence the server gave for downloading it, stored as LicenseManager stores one
        PseudoDrmRequest request = new PseudoDrmRequest(new DrmData(licenceUrl, "p720", "720p"));
        LicenseManager.getInstance(app).parseAndStoreLicense(LicenseManagerTest.pseudoJson("http://cdn/x.mp4", -1, 1, null), request,
                HttpRequestUtils.createPseudoLicenseParams("tira", id, 1, "DEVICE_ID_PLACEHOLDER", 2, null, "1", 1, "user", "", "720p"), new PseudoDrmParser());

        assertTrue(restore().isMovieDownloaded(id));
        assertTrue(movie.exists());

        // a later answer for it carries the server's refusal
        LicenseManager.getInstance(app).parseAndStoreLicense(LicenseManagerTest.pseudoJson("http://cdn/x.mp4", -1, 2, "Licencja cofnięta"), request,
                HttpRequestUtils.createPseudoLicenseParams("tira", id, 1, "DEVICE_ID_PLACEHOLDER", 2, null, "1", 1, "user", "", "720p"), new PseudoDrmParser());
        // Stored second, the refusal is what the next restore sees: the package is dropped and its
        // file deleted.
        assertNull(restore().getPackageForMovie(id));
        assertFalse(movie.exists());
    }

    @Test
    public void withTheStorageUnmountedTheDownloadsListAnswersInsteadOfWaitingForever() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        CPDownloadManager dm = restore();
        Thread list = new Thread(dm::getAllDownloads);
        // A daemon thread, so a call that never returns cannot keep the test JVM alive; the 10 s
        // join bounds the wait.
        list.setDaemon(true);
        list.start();
        list.join(10_000);
        assertFalse(list.isAlive());
    }

    private static long received(String path) {
        // Counts the test server's recorded requests whose path starts with the prefix.
        return TestPolsatApplication.server().received().stream().filter(r -> r.path.startsWith(path)).count();
    }
}
