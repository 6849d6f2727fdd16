/*
 * Keeps download packages in a map keyed by media id, together with a queue of ids, and drives a
 * bound DownloaderService through callbacks into this manager. initDM settles the download
 * directory and starts one background loader. The loader merges the packages read by
 * DownloaderMainDownloadsFile into memory, queues those whose status isn't 6, saves, and starts
 * downloading. Until the loader sets mDatabaseLoaded, the listing methods return null or wait, and
 * saving reruns initDM instead of writing. Add, start, stop and remove calls change a package's
 * numeric status and the queue, persist the map, and fire events to registered CPDownloadListener
 * objects. The loader and setAppActive replace the map and queue objects outright, so each lock is
 * taken on whichever object the field holds at that moment.
 */
package pl.prinodex.downloader;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import pl.prinodex.downloader.Service.DownloaderService;
import pl.prinodex.downloader.Service.DownloaderServiceCallbacks;
import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.DownloaderSharedPrefs;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.WidevineQuality;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.gmapi.utils.UserSessionData;

public class CPDownloadManager {
    private final boolean showDebug = true;
    private final String tag = getClass().getCanonicalName();
    private String mUserAgent;
    private Context mAppContext;
    /**
     * Read by isApplicationInProperState and the service callbacks; setAppActive(true) also starts
     * a reconciliation of packages and queue.
     */
    private boolean mAppActive;
    private boolean mAppMinimaized;

    /**
     * Holds the authoritative package objects by media id. The field is reassigned by the loader
     * and by setAppActive, so a reference obtained earlier through getPackages can point at a map
     * that is no longer used.
     */
    private ConcurrentHashMap<String, DownloaderPackage> mPackages = new ConcurrentHashMap<>();
    /**
     * Media ids in the order they were queued; adds check contains first, so an id normally
     * appears once. An id whose package has left the map stays here and is skipped when the next
     * package is picked.
     */
    private Vector<String> mDownloadQueue = new Vector<>();
    private UserSessionData mUserSessionData;
    private AppDedicatedInfoFetcher mAppDedicatedInfoFetcher;
    private DownloaderMainDownloadsFile mMainFile;
    /**
     * Prefix for each package file name; createPackage joins it with the media id, so id "123"
     * becomes ".movie123".
     */
    public static final String DOWNLOAD_MOVIES_PREFFIX = ".movie";
    public static final String DOWNLOAD_DASH_MANIFEST = ".manifest.mpd";
    /**
     * Set by saveDownloadDirectory to the directory in use before the change; when it differs from
     * the new one, the loader deletes the main file in it.
     */
    private String mPrevDownloadDirectory;
    private String mDownloadDirectory;
    /**
     * Cached File for mDownloadDirectory; saveDownloadDirectory sets it to null so the next
     * readiness check rebuilds it for the new path.
     */
    private File movDir;
    /**
     * True only after a loader has merged a loaded map; guards saving, queue picking and the
     * listing methods.
     */
    private AtomicBoolean mDatabaseLoaded = new AtomicBoolean(false);
    /**
     * Changed only through the synchronized increment and decrement methods, by the loader and by
     * the service callbacks.
     */
    public int dmThreadCount = 0;
    /**
     * Counts consecutive failed bindService attempts in startDownloads; reset on success or when
     * it reaches 5.
     */
    private int mStartServiceRetryCount = 0;
    private Set<CPDownloadListener> mListeners;
    /**
     * Index 0 is always the primary external storage root; later entries are SD card mount points.
     * Path arithmetic elsewhere strips the index 0 prefix, so that order must hold.
     */
    private List<File> mBaseDirs;
    private int mBaseDirIndexSelected = 0;
    /**
     * Non-null while a loader thread runs; initDM starts no second loader while it is set.
     */
    private volatile Thread mInitDmThread;
    /**
     * Becomes true once any loader has finished, so getAllDownloads can stop waiting when loading
     * failed.
     */
    private volatile boolean mLoaderEnded;

    /**
     * The package the service reports as running; startDownloads prefers it over a fresh pick from
     * the queue.
     */
    private DownloaderPackage mCurrentlyRunningPackage;

    /**
     * Created and loaded on the first getSettings call and reused afterwards.
     */
    private DownloaderSharedPrefs mSettings;

    /**
     * Creates the main-file handler bound to this manager and leaves the session data null;
     * nothing is loaded until initDM runs.
     */
    public CPDownloadManager(
            Context context,
            String userAgent,
            AppDedicatedInfoFetcher fetcher
    ) {
        this.mUserAgent = userAgent;
        this.mAppContext = context;
        this.mAppDedicatedInfoFetcher = fetcher;
        this.mMainFile = new DownloaderMainDownloadsFile(this);

        mUserSessionData = null;
    }

    /**
     * Same as the three-argument constructor, then keeps the given session data for
     * getUserSessionData.
     */
    public CPDownloadManager(
        Context context,
        String userAgent,
        AppDedicatedInfoFetcher fetcher,
        UserSessionData userSessionData
    ) {
        this(context, userAgent, fetcher);
        mUserSessionData = userSessionData;
    }

    /**
     * Supplies user and device details; createPackage reads the login and user id when building a
     * package.
     */
    public interface AppDedicatedInfoFetcher {
        String getUserLogin();
        String getUserPass();
        String getMachineId();
        String getUserAgent();
        String getUser();
        long getUserId();
        DownloaderNotification getDownloaderNotification(String id);
    }

    /**
     * Orders packages by ascending date added; getAllDownloads uses it, so the oldest additions
     * come first.
     */
    public class DownloaderPackageComparator implements Comparator<DownloaderPackage> {
        @Override
        public int compare(DownloaderPackage downloaderPackage, DownloaderPackage t1) {
            return downloaderPackage.getDateAdded().compareTo(t1.getDateAdded());
        }
    }

    /**
     * Null-tolerant ordering: any null, non-package or missing date yields 0, so those entries
     * compare equal to everything.
     */
    public class DownloaderPackageCacheObjectComparator implements Comparator<Object> {

        @Override
        public int compare(Object lhs, Object rhs) {
            if (lhs != null && rhs != null) {
                if (lhs instanceof DownloaderPackage && rhs instanceof DownloaderPackage) {
                    if (((DownloaderPackage) lhs).getDateAdded() != null && ((DownloaderPackage) rhs).getDateAdded() != null) {
                        return ((DownloaderPackage) lhs).getDateAdded().compareTo(((DownloaderPackage) rhs).getDateAdded());
                    }
                }
            }
            return 0;
        }
    }

    /**
     * Synchronized, so a nested call from saveDownloadDirectory re-enters on the same thread.
     * First run with nothing stored: the stored value defaults to the internal files path without
     * a slash, and the new path ends in "/". They differ, so the nested initDM runs, finds the
     * paths equal and starts the loader. The outer call then returns at the loader check. Any
     * exception while resolving paths is swallowed, and the loader still starts.
     */
    public synchronized void initDM() {
        mBaseDirs = new ArrayList<>();
        try {
            String state = Environment.getExternalStorageState();
            File fs = Environment.getExternalStorageDirectory();
            String path = null;
            // The primary storage root always takes index 0, ahead of any SD card paths.
            mBaseDirs.add(fs);
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                // Uses the app-specific directory on external storage when it is mounted and
                // available, otherwise the internal files directory.
                File directory = mAppContext.getExternalFilesDir(null);
                if (directory == null) {
                    path = mAppContext.getFilesDir().getAbsolutePath();
                } else {
                    path = directory.getAbsolutePath();
                }
            } else {
                path = mAppContext.getFilesDir().getAbsolutePath();
            }
            // Returns null when no card is found, hence the check.
            List<String> str = getExternalSDCardPaths();
            if (str != null) {
                for (String currentStr : str) {
                    mBaseDirs.add(new File(currentStr));
                }
            }

            // The trailing slash makes the stored directory ready for plain concatenation;
            // checkExternalCard appends "test" to it directly.
            path += "/";
            saveDownloadDirectory(path);
        } catch (Exception e) {
        }

        // Only one loader runs at a time; a call made while one runs only refreshes the base dirs
        // and the stored directory.
        if (mInitDmThread != null) {
            return;
        }

        mInitDmThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Records whether incrementCount ran, so the catch block decrements only when it
                // has to.
                boolean counted = false;
                try {
                    if (mPackages == null) {
                        mPackages = new ConcurrentHashMap<>();
                    }

                    boolean dirReady;
                    // Without a usable directory nothing is loaded, the flag stays false, and
                    // getAllDownloads returns null once this loader ends.
                    dirReady = isDownloadingDirReady();

                    if (dirReady) {
                        long startTime = System.currentTimeMillis();

                        ConcurrentHashMap<String, DownloaderPackage> loadedPackages = mMainFile.loadDownloadFiles();
                        incrementCount();
                        counted = true;

                        if (loadedPackages != null) {
                            boolean isNotEmpty = true;

                            // An empty in-memory map is swapped for the loaded one; isNotEmpty
                            // then stays false.
                            if (mPackages == null || mPackages.size() <= 0) {
                                isNotEmpty = false;
                                mPackages = loadedPackages;
                            }

                            Set<String> keys1 = loadedPackages.keySet();
                            Set<String> keys2 = mPackages.keySet();

                            // Copies the loaded availability onto each in-memory package, then
                            // stores the in-memory object into the loaded map. An in-memory
                            // package therefore wins over a loaded one with the same id, and ids
                            // known only in memory are carried over.
                            for (String key : keys2) {
                                if (loadedPackages.get(key) != null && mPackages.get(key) != null) {
                                    mPackages.get(key).setAvailabilityStatus(loadedPackages.get(key).getAvailabilityStatus());
                                }

                                loadedPackages.put(key, mPackages.get(key));
                            }

                            // The download directory changed: remove the main file and the old directory
                            if (mPrevDownloadDirectory != null && !mPrevDownloadDirectory.equals(mDownloadDirectory)) {
                                File previousDir = new File(mPrevDownloadDirectory);
                                new File(previousDir.getPath() + "/" + ".downloadMainFile").delete();
                                // File.delete removes a directory only when it is empty, so a
                                // previous directory still holding package files stays on disk.
                                previousDir.delete();
                            }

                            // The merged map becomes the live one before the queue is built from
                            // its keys.
                            mPackages = loadedPackages;

                            // Each merged package whose status isn't 6 is queued once, in the key
                            // iteration order of the map.
                            synchronized (mDownloadQueue) {
                                for (String key : keys1) {
                                    DownloaderPackage dp = loadedPackages.get(key);
                                    if (dp.getStatus() != 6 && !mDownloadQueue.contains(key)) {
                                        mDownloadQueue.add(key);
                                    }
                                    if (isNotEmpty) {
                                        if (!mPackages.containsKey(dp.getId()))
                                            mPackages.put(dp.getId(), dp);
                                        else {
                                            if ((mPackages.get(key).getAvailabilityStatus() != dp.getAvailabilityStatus())) {
                                                mPackages.get(key).setAvailabilityStatus(dp.getAvailabilityStatus());
                                            }
                                        }
                                    }
                                }
                            }

                            // Must be set before saveAllDownloads; otherwise that call would run
                            // initDM again and return without writing.
                            mDatabaseLoaded.set(true);

                            // Writes the merged state back through the main file.
                            saveAllDownloads();

                            // Drops packages that fail isPackageValid from the map only; their ids
                            // stay queued and are skipped when the next package is picked.
                            checkPackages();

                            long totalTime = System.currentTimeMillis() - startTime;
                            // Starts the service for the first ready package, if there is one.
                            startDownloads();
                        } else {
                            mDatabaseLoaded.set(false);
                        }
                        // Balances the earlier incrementCount on every path that reached it
                        // without an exception.
                        decrementCount();
                    } else {
                        mDatabaseLoaded.set(false);
                    }
                    // mLoaderEnded is set before the thread field is cleared, so a waiting
                    // getAllDownloads never sees both "no loader" and "not ended" after this
                    // point.
                    mLoaderEnded = true;
                    mInitDmThread = null;
                } catch (Throwable t) {
                    t.printStackTrace();
                    if (counted) {
                        decrementCount();
                    }
                    mLoaderEnded = true;
                    mInitDmThread = null;
                }
            }
        });
        mInitDmThread.start();
    }

    /**
     * Collects the invalid keys first and removes them in a second pass, so the map isn't changed
     * during the scan.
     */
    private void checkPackages() {
        Set<String> keys = mPackages.keySet();
        HashSet<String> removeList = new HashSet<>();
        for (String key : keys) {
            DownloaderPackage dp = mPackages.get(key);
            if (!dp.isPackageValid()) {
                removeList.add(key);
            }
        }

        if (!removeList.isEmpty()) {
            for (String key : removeList) {
                mPackages.remove(key);
            }
        }
    }

    /**
     * True when the app is active and either not minimized or allowed by settings to download
     * while minimized. Example: active, minimized, and the setting off gives false.
     */
    public boolean isApplicationInProperState() {
        if ((mAppActive && !mAppMinimaized) ||
                (getSettings(mAppContext).mAllowDownloadIfAppIsMinimalized && mAppActive)
                ) {
            return true;
        }
        return false;
    }

    public boolean isApplicationActive() {
        return mAppActive;
    }

    public boolean isNetworkConnectionReady() {
        return true;
    }

    /**
     * Returns false whenever external storage is not mounted, before the directory is looked at.
     * Otherwise it resolves the stored directory if needed, creates it with mkdirs if it is
     * absent, and returns true only when it exists afterwards; any exception yields false.
     */
    public boolean isDownloadingDirReady() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (mDownloadDirectory == null) {
                getSaveDownloadDirectory();
            }

            if (mDownloadDirectory != null) {
                try {
                    if (movDir == null) {
                        movDir = new File(mDownloadDirectory);
                    }
                    if (movDir.exists()) {
                        return true;
                    } else {
                        movDir.mkdirs();

                        if (movDir.exists()) {
                            return true;
                        }
                    }
                } catch (Throwable t) {
                }
            }
        }
        return false;
    }

    /**
     * Synchronized on the manager, so the loader and service threads don't lose updates.
     */
    public synchronized void incrementCount() {
        dmThreadCount++;
    }

    public synchronized void decrementCount() {
        dmThreadCount--;
    }

    /**
     * Reads the count without the lock.
     */
    public int getThreadCount() {
        return dmThreadCount;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public ConcurrentHashMap<String, DownloaderPackage> getPackages() {
        return mPackages;
    }

    /**
     * Before loading has finished this only starts initDM and writes nothing; the loader saves
     * once it has merged. After loading, it writes both files only when the directory is ready,
     * and passes force only to saveAll.
     */
    public void saveAllDownloads(boolean force) {
        if (!mDatabaseLoaded.get()) {
            initDM();
            return;
        }

        if (isDownloadingDirReady()) {
            mMainFile.saveAllData(mPackages);
            mMainFile.saveAll(mPackages, force);
        }
    }

    /**
     * Forces the full save.
     */
    public void saveAllDownloads() {
        saveAllDownloads(true);
    }

    /**
     * Synchronized with setRunningPackage; stopMovie and removeMovieFromDownload read and write
     * the field directly.
     */
    public synchronized DownloaderPackage getCurrentlyRunningPackage() {
        return mCurrentlyRunningPackage;
    }

    public synchronized void setRunningPackage(DownloaderPackage packageRunning) {
        mCurrentlyRunningPackage = packageRunning;
    }

    /**
     * Picks the next package from the download queue: a downloading one first, then one with status 1,
     * then the held one waiting the longest, then one with status 4.
     */
    public DownloaderPackage getFirstReadyPackageToDownload() {
        // Holding the queue lock keeps adds and removals out during the scan. The result is null
        // when the directory is not ready or loading has not finished.
        synchronized (mDownloadQueue) {
            if (isDownloadingDirReady() && mDatabaseLoaded.get()) {
                DownloaderPackage downloadingPackage = null;
                DownloaderPackage statusOnePackage = null;
                DownloaderPackage waitingPackage = null;
                DownloaderPackage statusFourPackage = null;
                // Walks the whole queue once. The first status 4 and the first status 1 packages
                // are kept in queue order, and of the status 5 packages the one with the oldest
                // last-action time is kept.
                for (int i = 0; i < mDownloadQueue.size(); i++) {
                    DownloaderPackage dp = mPackages.get(mDownloadQueue.elementAt(i));
                    // Ids whose packages have been removed from the map are skipped.
                    if (dp == null) {
                        continue;
                    }
                    if (dp.getStatus() == 5) {
                        // A strict less-than keeps the earlier queued package when times are
                        // equal.
                        if (waitingPackage == null || dp.getDateLastActionEvent() < waitingPackage.getDateLastActionEvent()) {
                            waitingPackage = dp;
                        }
                    } else if (dp.getStatus() == 4 && statusFourPackage == null) {
                        statusFourPackage = dp;
                    } else if (dp.getStatus() == 1 && statusOnePackage == null) {
                        statusOnePackage = dp;
                    } else if (dp.getStatus() == 0) {
                        // The scan changes statuses as it goes. Queue [a with status 0 and time
                        // 200, b with status 0 and time 100] gives: a is kept, then b is older, so
                        // a is set to 5 and b is returned. On equal times the later-queued package
                        // gets status 5.
                        if (downloadingPackage == null) {
                            downloadingPackage = dp;
                        } else if (dp.getDateLastActionEvent() >= downloadingPackage.getDateLastActionEvent()) {
                            // Only the earliest downloading package keeps its status, the others are put on hold
                            dp.setStatus(5);
                        } else {
                            downloadingPackage.setStatus(5);
                            downloadingPackage = dp;
                        }
                    }
                }
                // Returns by priority: the kept status 0 package, then status 1, then the oldest
                // status 5, then status 4.
                if (downloadingPackage != null) {
                    return downloadingPackage;
                }
                if (statusOnePackage != null) {
                    return statusOnePackage;
                }
                if (waitingPackage != null) {
                    return waitingPackage;
                }
                if (statusFourPackage != null) {
                    return statusFourPackage;
                }
            }
            return null;
        }
    }

    /**
     * The free-space check can set the new package to status 7 and report it through
     * onPackageStatusChanged.
     */
    private void onPackageAdded(DownloaderPackage downloaderPackage) {
        callbackPackageAdded(downloaderPackage);

        checkIfEnoughFreeSpaceForPackage(downloaderPackage);
    }

    /**
     * Listeners are told first. The status is copied onto the map's package only when both have
     * the same saved quality string, since the argument may be a different object. A status of 0
     * or 7 then fires the start or no-disk-space event.
     */
    public void onPackageStatusChanged(DownloaderPackage downloaderPackage) {
        callbackStatusChanged(downloaderPackage);
        if (mPackages.get(downloaderPackage.getId()).getSavedQuality().equals(downloaderPackage.getSavedQuality()))
            mPackages.get(downloaderPackage.getId()).setStatus(downloaderPackage.getStatus());

        if (downloaderPackage.getStatus() == 0) {
            callbackStartDownloading(downloaderPackage);
        } else if (downloaderPackage.getStatus() == 7) {
            callbackNoDiskSpace(downloaderPackage);
        }
    }

    public void onPackageProgressChanged(DownloaderPackage downloaderPackage, int downloadSpeed) {
        callbackProgressUpdated(downloaderPackage, downloadSpeed);
    }

    private void onPackageRemoved(DownloaderPackage downloaderPackage) {
        callbackPackageDeleted(downloaderPackage);
    }

    private void callbackPackageAdded(DownloaderPackage downloaderPackage) {
        if (mListeners == null) return;
        Set<CPDownloadListener> listenersCopy = mListeners;
        List<CPDownloadListener> listeners;

        // The listener set is synchronized, and iterating it needs its lock. Copying under the
        // lock and calling outside it lets a listener add or remove listeners without a
        // concurrent-modification failure. The other callback methods follow the same pattern.
        synchronized (listenersCopy) {
            listeners = new ArrayList<>(listenersCopy);
        }

        for (CPDownloadListener list : listeners) {
            if (list != null) {
                list.onDownloaderPackagePackageAdded(downloaderPackage);
            }
        }
    }

    private void callbackPackageDeleted(DownloaderPackage downloaderPackage) {
        if (mListeners == null) return;
        Set<CPDownloadListener> listenersCopy = mListeners;
        List<CPDownloadListener> listeners;

        synchronized (listenersCopy) {
            listeners = new ArrayList<>(listenersCopy);
        }

        for (CPDownloadListener list : listeners) {
            if (list != null) {
                list.onDownloaderPackagePackageDeleted(downloaderPackage);
            }
        }
    }

    private void callbackStartDownloading(DownloaderPackage downloaderPackage) {
        if (mListeners == null) return;

        Set<CPDownloadListener> listenersCopy = mListeners;
        List<CPDownloadListener> listeners;

        synchronized (listenersCopy) {
            listeners = new ArrayList<>(listenersCopy);
        }

        for (CPDownloadListener list : listeners) {
            if (list != null) {
                list.onDownloaderPackageStartDownloading(downloaderPackage);
            }
        }
    }

    /**
     * Receives the package whose status became 7 from onPackageStatusChanged.
     */
    private void callbackNoDiskSpace(Object object) {
        if (mListeners == null) return;

        Set<CPDownloadListener> listenersCopy = mListeners;
        List<CPDownloadListener> listeners;

        synchronized (listenersCopy) {
            listeners = new ArrayList<>(listenersCopy);
        }

        for (CPDownloadListener list : listeners) {
            if (list != null) {
                list.onDownloaderNoDiskSpace(object);
            }
        }
    }

    private void callbackCanNotStart(String id, Object object) {
        if (mListeners == null) return;

        Set<CPDownloadListener> listenersCopy = mListeners;
        List<CPDownloadListener> listeners;

        synchronized (listenersCopy) {
            listeners = new ArrayList<>(listenersCopy);
        }

        for (CPDownloadListener list : listeners) {
            if (list != null) {
                list.onDownloaderPackageCanNotStart(id, object);
            }
        }
    }

    private void callbackStatusChanged(DownloaderPackage downloaderPackage) {
        if (mListeners == null) return;

        Set<CPDownloadListener> listenersCopy = mListeners;
        List<CPDownloadListener> listeners;

        synchronized (listenersCopy) {
            listeners = new ArrayList<>(listenersCopy);
        }

        for (CPDownloadListener list : listeners) {
            if (list != null) {
                list.onDownloaderPackageStateChanged(downloaderPackage);
            }
        }
    }

    private void callbackProgressUpdated(DownloaderPackage downloaderPackage, int downloadSpeed) {
        if (mListeners == null) return;

        Set<CPDownloadListener> listenersCopy = mListeners;
        List<CPDownloadListener> listeners;

        synchronized (listenersCopy) {
            listeners = new ArrayList<>(listenersCopy);
        }

        for (CPDownloadListener list : listeners) {
            if (list != null) {
                list.onDownloaderPackageProgressUpdated(downloaderPackage, downloadSpeed);
            }
        }
    }

    /**
     * The set is created on first use; adding a listener that is already present has no effect.
     */
    public void setListener(CPDownloadListener listener) {
        if (mListeners == null) mListeners = Collections.synchronizedSet(new HashSet<CPDownloadListener>());

        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    /**
     * Matches by reference, then removes the matched object from the set.
     */
    public void removeListener(CPDownloadListener listener) {
        if (mListeners == null) return;

        synchronized (mListeners) {
            CPDownloadListener listenerRem = null;
            for (CPDownloadListener list : mListeners) {
                if (list == listener) {
                    listenerRem = list;
                }
            }
            if (listenerRem != null) {
                mListeners.remove(listenerRem);
            }
        }
    }

    /**
     * Passes a null Widevine fetcher, so the quality is not cast to WidevineQuality.
     */
    public void addMediaToDownload(
            String mediaId,
            Quality qualityItem,
            String mediaDirPath,
            PlaybackItem playbackItem,
            byte[] mediaDefBinary,
            ArrayList<DownloadedSubtitle> subtitles,
            String thumbnailUrl
    ) {
        addMediaToDownload(mediaId, qualityItem, mediaDirPath, playbackItem, mediaDefBinary, subtitles, null, thumbnailUrl);
    }

    /**
     * Builds and queues the package, then starts downloading in the background.
     */
    public void addMediaToDownload(
            String mediaId,
            Quality qualityItem,
            String mediaDirPath,
            PlaybackItem playbackItem,
            byte[] mediaDefBinary,
            ArrayList<DownloadedSubtitle> subtitles,
            WidevineDataFetcher widevineDataFetcher,
            String thumbnailUrl
    ) {
        createPackage(mediaId, qualityItem, mediaDirPath, playbackItem, mediaDefBinary, subtitles, widevineDataFetcher, thumbnailUrl);
        startDownloads();
    }

    /**
     * Builds a new package for the media id, stores and queues it, saves, and announces it. Any
     * earlier package for the same id is removed first, with its files if the directory is ready.
     */
    private void createPackage(
            String mediaId,
            Quality qualityItem,
            String mediaDirPath,
            PlaybackItem playbackItem,
            byte[] mediaDefBinary,
            ArrayList<DownloadedSubtitle> subtitles,
            WidevineDataFetcher widevineDataFetcher,
            String thumbnailUrl
    ) {
        // Adding an id again replaces its old package instead of keeping two.
        removeMovieFromDownload(mediaId);
        DownloaderPackage downloaderPackage = new DownloaderPackage(this, mAppDedicatedInfoFetcher.getUserLogin(), mAppDedicatedInfoFetcher.getUserId(), mediaId);
        if(null != widevineDataFetcher) {
            // With a fetcher present, the quality must be a WidevineQuality; any other Quality
            // throws ClassCastException here.
            widevineDataFetcher.setSelectedQuality((WidevineQuality) qualityItem);
        }
        downloaderPackage.setSavedQuality(qualityItem.getQualityString());
        downloaderPackage.setCurrentSize(0L);
        downloaderPackage.setFullSize(0L);
        // New packages start at status 5 with the same creation time for all three dates, so among
        // status 5 packages they rank by when they were added.
        downloaderPackage.setStatus(5);
        downloaderPackage.setDateLastModified(System.currentTimeMillis());
        downloaderPackage.setDateAdded(downloaderPackage.getDateLastModified());
        downloaderPackage.setDateLastActionEvent(downloaderPackage.getDateLastModified());
        downloaderPackage.setFileName(DOWNLOAD_MOVIES_PREFFIX + mediaId);
        downloaderPackage.setPlaybackItem(playbackItem);
        downloaderPackage.setMediaDefBinary(mediaDefBinary);
        downloaderPackage.setSubtitles(subtitles);
        downloaderPackage.setThumbnailUrl(thumbnailUrl);
        // Files are prepared before the package enters the map and queue.
        downloaderPackage.createFilesForDownload(mediaDirPath, widevineDataFetcher);
        synchronized (mPackages) {
            mPackages.put(mediaId, downloaderPackage);
        }

        // The queue is locked separately from the map, not nested inside it.
        synchronized (mDownloadQueue) {
            if (!mDownloadQueue.contains(mediaId)) {
                mDownloadQueue.add(mediaId);
            }
        }

        // Persists only when the directory is usable; the added event fires either way.
        if (isDownloadingDirReady()) {
            saveAllDownloads();
        }
        onPackageAdded(downloaderPackage);
    }

    public UserSessionData getUserSessionData() {
        return mUserSessionData;
    }

    public boolean isMovieDownloaded(String mediaId) {
        DownloaderPackage downloaderPackage = getPackageForMovie(mediaId);
        if (downloaderPackage == null) {
            return false;
        }

        return downloaderPackage.isDownloadFinished();
    }

    /**
     * Only with more than one base dir, treating the last one as the SD card. True when the
     * package directory path contains that card's absolute path, for example a package under
     * "/storage/card/movies" against a card path "/storage/card".
     */
    public boolean isMovieSavedOnSDCard(String mediaId) {
        List<File> fs = getBaseDirs();
        if (fs != null && fs.size() > 1) {
            DownloaderPackage downloaderPackage = getPackageForMovie(mediaId);
            if (downloaderPackage == null) {
                return false;
            }
            // The last base dir is the last SD card path found by getExternalSDCardPaths.
            String extMediaPath = fs.get(fs.size() - 1).getAbsolutePath();
            String dirPath = downloaderPackage.getPackageDir();
            if (dirPath.contains(extMediaPath)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Exact string match of the saved quality; false when there is no package.
     */
    public boolean isQualityDownloaded(String mediaId, String mediaQuality) {
        DownloaderPackage downloaderPackage = getPackageForMovie(mediaId);
        if (downloaderPackage == null) {
            return false;
        }

        if (downloaderPackage.getSavedQuality().equals(mediaQuality)) {
            return true;
        }

        return false;
    }

    public boolean isMovieInDownloader(String mediaId) {
        DownloaderPackage downloaderPackage = getPackageForMovie(mediaId);
        if (downloaderPackage == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Start/Stop methods
     */

    public void stopMovie(String mediaId) {
        // For the running package, the time is refreshed, the status set to 2 and the running slot
        // cleared. This method fires callbackStatusChanged itself only for a package that isn't
        // the running one.
        if (mCurrentlyRunningPackage != null &&
                mCurrentlyRunningPackage.getId().equals(mediaId)) {
            mCurrentlyRunningPackage.setDateLastActionEvent(System.currentTimeMillis());
            mCurrentlyRunningPackage.setStatus(2);
            mCurrentlyRunningPackage=null;
        } else {
            final DownloaderPackage localPackage = mPackages.get(mediaId);
            if (localPackage != null) {
                localPackage.setDateLastActionEvent(System.currentTimeMillis());
                localPackage.setStatus(2);
                callbackStatusChanged(localPackage);
            }
        }
    }

    /**
     * Does nothing for unknown ids. Otherwise the package goes back to status 5 with a fresh
     * last-action time. Status 5 selection prefers the oldest time, so a restarted package ranks
     * behind ones that have waited longer.
     */
    public void startMovie(String mediaId) {
        DownloaderPackage localPackage = mPackages.get(mediaId);
        if (localPackage != null) {
            localPackage.setDateLastActionEvent(System.currentTimeMillis());
            localPackage.setStatus(5);
            // Becomes the running package only when none is set; startDownloads then sends that
            // package to the service.
            if (getCurrentlyRunningPackage() == null) {
                setRunningPackage(localPackage);
            }
            onPackageStatusChanged(localPackage);
            // When free space is reported negative, the package is set to status 7 and no download
            // is started.
            if(checkIfEnoughFreeSpaceForPackage(localPackage)) {
                startDownloads();
            }
        }
    }

    /**
     * Uses getAllDownloads, which can block until loading ends and returns null if loading failed.
     * Each package whose status is neither 6 nor 3 is started in date-added order.
     */
    public void startAll() {
        ArrayList<DownloaderPackage> downloaderPackages = getAllDownloads();
        if (downloaderPackages != null) {
            for (DownloaderPackage dp : downloaderPackages) {
                if (dp.getStatus() != 6 &&
                        dp.getStatus() != 3) {
                    startMovie(dp.getId());
                }
            }
        }
    }

    /**
     * Same filter and order as startAll, stopping each matching package.
     */
    public void stopAll() {
        ArrayList<DownloaderPackage> downloaderPackages = getAllDownloads();
        if (downloaderPackages != null) {
            for (DownloaderPackage dp : downloaderPackages) {
                if (dp.getStatus() != 6 &&
                        dp.getStatus() != 3) {
                    stopMovie(dp.getId());
                }
            }
        }
    }

    /**
     * The map lock is taken before the queue lock, the same order setAppActive uses, so the two
     * never wait on each other in reverse.
     */
    public void removeMovieFromDownload(String mediaId) {
        DownloaderPackage downloaderPackage = null;
        boolean isRemoved = false;
        synchronized (mPackages) {

            downloaderPackage = mPackages.get(mediaId);
            if (downloaderPackage != null) {
                try {
                    // Status 3 is set first, so other threads scanning the package see it as
                    // removed before it leaves the map.
                    downloaderPackage.setStatus(3);

                    DownloaderPackage currentPackage = mCurrentlyRunningPackage;
                    if (currentPackage != null) {
                        if (currentPackage.getId().equals(downloaderPackage.getId())) {
                            mCurrentlyRunningPackage = null;
                        }
                    }

                    // Files are deleted only when the directory is usable; deletion errors are
                    // ignored and removal continues.
                    if (isDownloadingDirReady()) {
                        try {
                            downloaderPackage.removePackage();
                        } catch (Throwable t) {

                        }
                    }

                    // Removes the first matching id; adds keep ids unique, so one removal empties
                    // the queue of it.
                    synchronized (mDownloadQueue) {
                        for (int i = 0; i < mDownloadQueue.size(); i++) {
                            if (mDownloadQueue.elementAt(i).equals(mediaId)) {
                                mDownloadQueue.remove(i);
                                break;
                            }
                        }
                    }

                    // Any exception before this point leaves isRemoved false, so nothing is saved
                    // or announced.
                    mPackages.remove(downloaderPackage.getId());
                    isRemoved = true;
                } catch (Exception e) {
                }
            }
        }

        if (isRemoved) {
            try {
                // Saves without force and outside the locks, then fires the deleted event.
                saveAllDownloads(false);
                onPackageRemoved(downloaderPackage);
            } catch (Exception e) {
            }
        }
    }

    public void removeMoviesFromDownload(ArrayList<DownloaderPackage> mediaList) {
        for (DownloaderPackage currentDownloaderPackage : mediaList) {
            removeMovieFromDownload(currentDownloaderPackage.getId());
        }
    }

    /**
     * Walks a date-sorted snapshot from the end and removes packages with status 6 or 3; an error
     * on one item skips only that item.
     */
    public void removeAllFinished() {
        ArrayList<DownloaderPackage> downloaderPackages = getAllDownloads();
        if (downloaderPackages != null) {
            for (int i = downloaderPackages.size() - 1; i >= 0; i--) {
                try {
                    DownloaderPackage dp = downloaderPackages.get(i);
                    if (dp.getStatus() == 6 ||
                            dp.getStatus() == 3) {
                        removeMovieFromDownload(dp.getId());
                    }
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * Removes only the packages whose isWidevine is true.
     */
    public void removeAllWidevineMoviesFromDownload(ArrayList<DownloaderPackage> mediaList) {
        for (DownloaderPackage currentDownloaderPackage : mediaList) {
            if(currentDownloaderPackage.isWidevine()) {
                removeMovieFromDownload(currentDownloaderPackage.getId());
            }
        }
    }

    /**
     * Runs on a new thread each call. It returns at once when the running package has status 0.
     * Otherwise it uses the running package, whatever its status, or else the queue's next ready
     * package, and binds and starts the service with that package's notification.
     */
    public void startDownloads() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloaderPackage currPackage = getCurrentlyRunningPackage();
                // Because of this early return, repeated calls while a download has status 0 never
                // bind the service again.
                if(currPackage !=null && currPackage.getStatus() == 0)return;
                DownloaderPackage readyPackage = getFirstReadyPackageToDownload();
                // A running package takes precedence over the queue pick, even when the pick
                // differs.
                DownloaderPackage packToDownload = currPackage;
                if (packToDownload == null) packToDownload=readyPackage;
                if (packToDownload == null) {
                    return;
                }
                Intent serviceIntent = new Intent(mAppContext, DownloaderService.class);
                serviceIntent.setAction("pl.redefine.ipla.ACTION_START_DOWNLOADS");
                serviceIntent.putExtra("UserAgent", mUserAgent);
                serviceIntent.putExtra("Notification", packToDownload.getDownloaderNotification().getNotification());
                serviceIntent.putExtra("NotificationID", packToDownload.getDownloaderNotification().getNotificationId());


                // The ServiceConnection below receives the binder once the service is up.
                if (!mAppContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    mStartServiceRetryCount++;

                    // Each failed bind retries through a new call, so five binds are attempted in
                    // total. The counter goes 1, 2, 3, 4, and the fifth failure resets it to 0 and
                    // gives up.
                    if (mStartServiceRetryCount == 5) {
                        mStartServiceRetryCount = 0;
                        return;
                    }

                    startDownloads();
                } else {
                    // Put the service into the foreground
                    startServiceInForeground(serviceIntent);
                    // A successful bind clears the failure count for the next attempt.
                    mStartServiceRetryCount = 0;
                }
            }
        }

        ).

                start();
    }

    /**
     * On connection, stores the bound service and installs callbacks that route every request from
     * the service to this manager. The service thereby reads the packages, picks the next package,
     * reports status and progress, and triggers saves.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            DownloaderService.LocalBinder binder = (DownloaderService.LocalBinder) iBinder;
            downloaderService = binder.getService();
            bound = true;

            // Each callback forwards to the same-named manager method, so the service never holds
            // the map or queue directly.
            downloaderService.setCallbacks(new DownloaderServiceCallbacks() {
                @Override
                public void onPackageProgressChanged(DownloaderPackage downloaderPackage, int downloadSpeed) {
                    CPDownloadManager.this.onPackageProgressChanged(downloaderPackage, downloadSpeed);
                }

                @Override
                public void setRunningPackage(DownloaderPackage packageRunning) {
                    CPDownloadManager.this.setRunningPackage(packageRunning);
                }

                @Override
                public boolean isApplicationActive() {
                    return CPDownloadManager.this.isApplicationActive();
                }

                @Override
                public void incrementCount() {
                    CPDownloadManager.this.incrementCount();
                }

                @Override
                public void startDownloads() {
                    CPDownloadManager.this.startDownloads();
                }

                @Override
                public DownloaderPackage getFirstReadyPackageToDownload() {
                    return CPDownloadManager.this.getFirstReadyPackageToDownload();
                }

                @Override
                public boolean isApplicationInProperState() {
                    return CPDownloadManager.this.isApplicationInProperState();
                }

                @Override
                public DownloaderPackage getCurrentlyRunningPackage() {
                    return CPDownloadManager.this.getCurrentlyRunningPackage();
                }

                @Override
                public void saveAllDownloads() {
                    CPDownloadManager.this.saveAllDownloads();
                }

                @Override
                public void onPackageStatusChanged(DownloaderPackage downloaderPackage) {
                    CPDownloadManager.this.onPackageStatusChanged(downloaderPackage);
                }

                @Override
                public int getThreadCount() {
                    return CPDownloadManager.this.getThreadCount();
                }

                @Override
                public boolean isNetworkConnectionReady() {
                    return CPDownloadManager.this.isNetworkConnectionReady();
                }

                @Override
                public boolean isDownloadingDirReady() {
                    return CPDownloadManager.this.isDownloadingDirReady();
                }

                @Override
                public void onDownloadPausedBecauseOfLackOfSDCard() {
                    CPDownloadManager.this.onDownloadPausedBecauseOfLackOfSDCard();
                }

                @Override
                public void decrementCount() {
                    CPDownloadManager.this.decrementCount();
                }

                @Override
                public ConcurrentHashMap<String, DownloaderPackage> getPackages() {
                    return CPDownloadManager.this.getPackages();
                }
            }

            );
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is cleared; the service reference is kept, and stopService then skips
            // unbinding.
            bound = false;
        }
    };

    private boolean bound = false;
    private DownloaderService downloaderService;

    /**
     * Callbacks are detached before unbinding, so the service can no longer call into this manager
     * afterwards.
     */
    public void stopService() {
        if (bound) {
            downloaderService.setCallbacks(null);
            mAppContext.unbindService(serviceConnection);
            bound = false;
        }
    }

    /**
     * Returns a new DownloadTasksManager on every call.
     */
    public DownloadTasksManager getDownloadTasksManager() {
        return new DownloadTasksManager();
    }

    public Context getContext() {
        return mAppContext;
    }

    /**
     * Starts the service with the keep-running action without binding it, so it stays in the
     * foreground after downloading pauses for lack of an SD card.
     */
    public void onDownloadPausedBecauseOfLackOfSDCard()
    {
        Intent serviceIntent = new Intent(mAppContext, DownloaderService.class);
        serviceIntent.putExtra("UserAgent", mUserAgent);
        serviceIntent.setAction("pl.redefine.ipla.ACTION_KEEP_RUNNING_TO_MAKE_SAVE");

        startServiceInForeground(serviceIntent);
    }

    /**
     * From Android 8.0 on, a service started this way has to call startForeground soon after
     * starting, or the platform stops it.
     */
    private void startServiceInForeground(Intent serviceIntent)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mAppContext.startForegroundService(serviceIntent);
        } else {
            mAppContext.startService(serviceIntent);
        }
    }

    /**
     * Splits on single spaces and returns the second token, or "" when there is none. For a
     * /proc/mounts line "device mountpoint type options" this is the mount point.
     */
    private String getSecondElementInLine(String line) {
        String[] stringsArray = line.split(" ");
        if (stringsArray.length > 1) {
            return stringsArray[1];
        }
        return "";
    }

    /**
     * Scans /proc/mounts for removable storage. Mount points of vold block devices that exist and
     * are outside /mnt/secure are taken directly; the rest are kept as candidates. A later line
     * starting with a candidate, or a fuse line, supplies a mount point under /storage. Otherwise
     * a candidate under /storage other than /storage/sdcard0 is taken itself. Returns null when
     * nothing is found.
     */
    private List<String> getExternalSDCardPaths() {
        List<String> pathArray = new ArrayList<String>();
        try {
            File fstab = new File("/proc/mounts");
            if (fstab.exists()) {
                Scanner scanner = new Scanner(fstab);

                List<String> possibleSDCardsPaths = new ArrayList<String>();
                while (scanner.hasNext()) {
                    String line = scanner.nextLine();
                    // Lines of vold block devices yield the first candidates; /mnt/sdcard is never
                    // one.
                    if (line.startsWith("/dev/block/vold/")) {
                        String path = getSecondElementInLine(line);
                        if (!path.equals("/mnt/sdcard")) {
                            File file = new File(path);
                            // Paths that don't exist, or that lie under /mnt/secure, are deferred
                            // and resolved against later lines.
                            if (file.exists() && !path.startsWith("/mnt/secure")) {
                                pathArray.add(path);
                            } else {
                                possibleSDCardsPaths.add(path);
                            }
                        }
                    } else {
                        // Only runs while deferred candidates remain; each accepted candidate is
                        // removed through the iterator.
                        if (possibleSDCardsPaths.size() > 0) {
                            Iterator<String> iterator = possibleSDCardsPaths.iterator();
                            while (iterator.hasNext()) {
                                String possPath = iterator.next();
                                // A line starting with the candidate, or a fuse line, contributes
                                // its mount point when that point lies under /storage.
                                if (line.startsWith(possPath) || line.startsWith("/dev/fuse")) {
                                    String resultPath = getSecondElementInLine(line);
                                    if (resultPath.startsWith("/storage")) {
                                        if (line.startsWith("/dev/fuse")) {
                                            // A fuse mount is accepted only when its last path
                                            // segment matches the candidate's. Candidate
                                            // "/mnt/media_rw/ABCD" with "/storage/ABCD" matches;
                                            // "/storage/emulated" doesn't and is dropped.
                                            if (possPath.lastIndexOf("/") > 0 && resultPath.lastIndexOf("/") > 0 &&
                                                    !possPath.substring(possPath.lastIndexOf("/")).equals(resultPath.substring(resultPath.lastIndexOf("/")))) {
                                                resultPath = null;
                                            }
                                        }
                                        if (resultPath != null) {
                                            pathArray.add(resultPath);
                                            iterator.remove();
                                        }
                                    }
                                } else if (possPath.startsWith("/storage")) {
                                    // A candidate under /storage is accepted as it stands, unless
                                    // it is /storage/sdcard0.
                                    if (!possPath.equals("/storage/sdcard0")) {
                                        pathArray.add(possPath);
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                }
                scanner.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Callers must handle null instead of an empty list.
        if (pathArray.size() == 0) pathArray = null;
        return pathArray;
    }

    /**
     * Needs initDM to have filled the base dirs, and a download directory that starts with the
     * index 0 root. Directory "/storage/emulated/0/Android/data/x/files/" and base "/storage/card"
     * give "/storage/card/Android/data/x/files/test". True when that test directory already exists
     * or can be created; either way it is deleted again.
     */
    public boolean checkExternalCard(int baseExtDirIndex) {
        if (baseExtDirIndex < mBaseDirs.size() && mDownloadDirectory != null) {
            // The stored directory ends with "/", so "test" is appended without a separator.
            File movTest = new File(mBaseDirs.get(baseExtDirIndex).getAbsolutePath() + mDownloadDirectory.substring(mBaseDirs.get(0).getAbsolutePath().length()) + "test");

            if (movTest.exists()) {
                movTest.delete();
                return true;
            } else {
                // Creating the directory proves the chosen base is writable; a failed mkdirs falls
                // through to false.
                if (movTest.mkdirs()) {
                    if (movTest.exists()) {
                        movTest.delete();
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public ArrayList<DownloaderPackage> getAllDownloads() {
        // Blocks the calling thread, polling every 500 ms, until the database flag is set, or until
        // a loader has ended without setting it and no other runs. Interrupts are swallowed.
        while (!mDatabaseLoaded.get() && (mInitDmThread != null || !mLoaderEnded)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
        }

        // The wait ended because a loader finished without loading, so there is nothing to list.
        if (!mDatabaseLoaded.get()) {
            return null;
        }

        ArrayList<DownloaderPackage> array = new ArrayList<DownloaderPackage>();
        Set<String> keys = mPackages.keySet();

        for (String key : keys) {
            DownloaderPackage downloaderPackage = mPackages.get(key);

            // Status 3 packages are left out.
            if (downloaderPackage.getStatus() != 3) {
                array.add(downloaderPackage);
            }
        }
        // Sorted by ascending date added; a null date here throws, unlike with the cache
        // comparator.
        Collections.sort(array, new DownloaderPackageComparator());

        return array;
    }

    /**
     * Unlike getAllDownloads, this doesn't wait for loading and returns null until it has
     * finished; only status 6 packages are listed.
     */
    public ArrayList<DownloaderPackage> getFinishedDownloads() {
        if (!mDatabaseLoaded.get()) {
            return null;
        }

        ArrayList<DownloaderPackage> array = new ArrayList<DownloaderPackage>();
        Set<String> keys = mPackages.keySet();
        for (String key : keys) {
            DownloaderPackage downloaderPackage = mPackages.get(key);
            if (downloaderPackage.getStatus() == 6) {
                array.add(downloaderPackage);
            }
        }
        Collections.sort(array, new DownloaderPackageCacheObjectComparator());
        return array;
    }

    /**
     * Returns null before loading; lists packages with any status other than 6 and 3.
     */
    public ArrayList<DownloaderPackage> getNotFinishedDownloads() {
        if (!mDatabaseLoaded.get()) {
            return null;
        }

        ArrayList<DownloaderPackage> array = new ArrayList<DownloaderPackage>();
        Set<String> keys = mPackages.keySet();
        for (String key : keys) {
            DownloaderPackage downloaderPackage = mPackages.get(key);
            if ((downloaderPackage.getStatus() != 6) &&
                    (downloaderPackage.getStatus() != 3)) {
                array.add(downloaderPackage);
            }
        }
        Collections.sort(array, new DownloaderPackageCacheObjectComparator());
        return array;
    }

    /**
     * Reads the stored directory once and caches it, decoding the Uri-encoded value. When nothing
     * is stored, the default is the internal files path.
     */
    public String getSaveDownloadDirectory() {
        if (mDownloadDirectory == null) {
            SharedPreferences t = mAppContext.getSharedPreferences(DownloaderSharedPrefs.SP_DOWNLOAD_DIR_FILE_NAME, Context.MODE_PRIVATE);
            // The stored value is Uri-encoded by saveDownloadDirectory, so decoding restores the
            // original path.
            mDownloadDirectory = Uri.decode(t.getString(DownloaderSharedPrefs.SP_DOWNLOAD_DIR, mAppContext.getFilesDir().getAbsolutePath()));
        }

        return mDownloadDirectory;
    }

    /**
     * Null or empty paths are ignored. Otherwise the path is stored encoded, movDir is reset, and
     * the old directory is kept as the previous one. A changed path reruns initDM, whose loader
     * deletes the old main file.
     */
    public void saveDownloadDirectory(String paramDownloadDirectory) {
        String prevDownloadDir = getSaveDownloadDirectory();
        if (paramDownloadDirectory != null && paramDownloadDirectory.length() > 0) {
            SharedPreferences t = mAppContext.getSharedPreferences(DownloaderSharedPrefs.SP_DOWNLOAD_DIR_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor e = t.edit();
            e.putString(DownloaderSharedPrefs.SP_DOWNLOAD_DIR, Uri.encode(paramDownloadDirectory));
            e.apply();
            // Forces isDownloadingDirReady to rebuild its File for the new path.
            movDir = null;
            mDownloadDirectory = paramDownloadDirectory;
            mPrevDownloadDirectory = prevDownloadDir;
            // initDM is synchronized and re-entrant, so a call made from inside initDM runs the
            // nested load setup on the same thread.
            if (prevDownloadDir == null || !paramDownloadDirectory.equals(prevDownloadDir)) {
                initDM();
            }
        }
    }

    /**
     * The context is used only on the first call; later calls return the cached settings whatever
     * context is passed.
     */
    public DownloaderSharedPrefs getSettings(Context context) {
        if (mSettings == null) {
            mSettings = new DownloaderSharedPrefs(context);
            mSettings.loadData();
        }
        return mSettings;
    }

    /**
     * Going inactive also clears the minimized flag. Going active refreshes the cached directory
     * and starts a background pass that reconciles the packages with what is available on disk.
     */
    public void setAppActive(boolean val) {
        mAppActive = val;
        if (val == false) {
            mAppMinimaized = false;
        } else {
            getSaveDownloadDirectory();

            // Errors in this pass are swallowed; the pass is then skipped and nothing is saved or
            // started.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A running loader fills the map first; the locks keep adds and removals
                        // out until both fields hold the new objects.
                        Thread loader = mInitDmThread;
                        if (loader != null) loader.join();
                        synchronized (mPackages) {
                            synchronized (mDownloadQueue) {
                                // The new queue keeps only ids of available packages, matched
                                // ignoring case and without duplicates. Its order follows the
                                // iteration order of the available map, not the old queue order.
                                Vector<String> newQueue = new Vector<String>();
                                ConcurrentHashMap<String, DownloaderPackage> packAviable = DownloaderMainDownloadsFile.checkPackagesAvailability(mPackages);

                                Set<String> keys = packAviable.keySet();
                                // Outer loop over available keys, inner loop over the old queue;
                                // each match is copied once.
                                for (String key : keys) {
                                    for (int i = 0; i < mDownloadQueue.size(); i++) {
                                        if (key.equalsIgnoreCase(mDownloadQueue.get(i))) {
                                            if (!newQueue.contains(mDownloadQueue.get(i))) {
                                                newQueue.add(mDownloadQueue.get(i));
                                            }
                                        }
                                    }
                                }
                                // Both fields are replaced while both locks are held.
                                mPackages = packAviable;
                                mDownloadQueue = newQueue;
                            }
                        }
                        saveAllDownloads();
                        startDownloads();

                    } catch (Exception e) {
                    }
                }
            }).start();
        }
    }

    /**
     * True when a file whose name contains the media id is found in the download directory, or in
     * the same relative directory under any base dir.
     */
    public boolean isMovieStillOnSDCard(String mediaId) {
        boolean returnBool = false;

        if (isDownloadingDirReady()) {

            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {

                if (movDir != null) {
                    for (File f : mBaseDirs) {
                        // Swaps the index 0 prefix of the download directory for each base dir's
                        // path. This relies on the download directory starting with that root.
                        File tmpDir = new File(f.getAbsolutePath() + movDir.getAbsolutePath().substring(mBaseDirs.get(0).getAbsolutePath().length()));
                        File[] contents = tmpDir.listFiles();
                        if (contents != null) {
                            for (File currentFile : contents) {
                                // The break leaves only the inner loop; the scan of the remaining
                                // base dirs continues, but the result stays true.
                                if (currentFile.getName().contains(mediaId)) {
                                    returnBool = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return returnBool;

    }

    public List<MediaSource> getNotDownloadedSources(PlaybackItem playbackItem) {
        return getNotDownloadedSources(playbackItem.mediaItem.id);
    }

    /**
     * Returns the package's sources whose quality differs from the saved one, or null when the id
     * has no package. Saved "320p" is compared as "384p", so sources 384p and 720p yield just the
     * 720p source.
     */
    public List<MediaSource> getNotDownloadedSources(String mediaId) {
        final DownloaderPackage downloaderPackage = getPackageForMovie(mediaId);
        if (downloaderPackage != null) {
            String pickedQuality = null;
            List<MediaSource> sourcesLeftToDownload = new ArrayList<>();
            pickedQuality = downloaderPackage.getSavedQuality();
            // Saved quality "320p" is matched against sources labelled "384p".
            if (pickedQuality.equals("320p")) pickedQuality = "384p";
            List<MediaSource> mediaSources = downloaderPackage.getPlaybackItem().mediaItem.playback.mediaSources;
            for (MediaSource mediaSource : mediaSources) {
                if (!mediaSource.quality.equals(pickedQuality)) {
                    sourcesLeftToDownload.add(mediaSource);
                }
            }
            return sourcesLeftToDownload;
        }
        return null;
    }

    /**
     * Locks whichever map object the field holds at the time of the call.
     */
    public DownloaderPackage getPackageForMovie(String mediaId) {
        synchronized (mPackages) {
            return mPackages.get(mediaId);
        }
    }

    public int getBaseDirIndexSelected() {
        return mBaseDirIndexSelected;
    }

    public List<File> getBaseDirs() {
        return mBaseDirs;
    }

    /**
     * The last index when at least one SD card path was found, otherwise -1.
     */
    public int getSDCardIndex() {
        List<File> baseDirs = getBaseDirs();
        if (baseDirs != null && baseDirs.size() > 1)
            return baseDirs.size() - 1;
        else
            return -1;
    }

    public AppDedicatedInfoFetcher getAppDedicatedInfoFetcher() {
        return mAppDedicatedInfoFetcher;
    }

    public DownloaderMainDownloadsFile getMainFile() {
        return mMainFile;
    }

    public void setBaseDirIndexSelected(int index) {
        mBaseDirIndexSelected = index;
    }

    /**
     * Free bytes at the given path, as reported by DiskUtils.
     */
    public long getFreeDiskSpace(String downloadDestination) {
        return DiskUtils.getFreeDiskSpaceInBytes(true, downloadDestination);
    }

    /**
     * Only a negative free-space value fails: the package gets a fresh time, status 7, and a
     * status-changed event that fires the no-disk-space callback. Zero or more passes.
     */
    private boolean checkIfEnoughFreeSpaceForPackage(DownloaderPackage downloaderPackage) {
        if(getFreeDiskSpace(getSaveDownloadDirectory())<0) {
            downloaderPackage.setDateLastActionEvent(System.currentTimeMillis());
            downloaderPackage.setStatus(7);
            onPackageStatusChanged(downloaderPackage);
            return false;
        }
        return true;
    }

}
