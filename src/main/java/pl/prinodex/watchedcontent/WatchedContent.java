/*
 * Keeps a process-wide cache of watched-content records keyed by media id, and keeps it in step
 * with a callback that provides storage, server download and change events. The cache is a static
 * map shared by every instance and guarded by the WatchedContent.class monitor; the static
 * synchronized lookup holds the same monitor, so nested locking is reentrant. setListener must
 * come first, because storage, download and events all go through mCallback. A usual cycle is:
 * preloadWatchedContentVodData fills the map from storage and optionally from the server, then
 * reads and writes go by media id, and a logout arriving through EventBus clears everything.
 */
package pl.prinodex.watchedcontent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.flexidataadapter.media.MediaId;
import pl.prinodex.flexidataadapter.media.WatchedContentData;

public class WatchedContent {

    private static final String TAG = WatchedContent.class.getSimpleName();

    /**
     * Static, so every instance sees the same records. destroy sets it to null for all of them
     * until loadMapFromDataBase replaces it.
     */
    private static Map<String, WatchedContentData> mWatchedContentDataMap = new HashMap<>();

    private WatchedContentInterface mCallback;

    /**
     * Per instance. It turns true after a preload finishes and false on clear, destroy or logout.
     */
    private boolean mIsDataPreloaded;

    private List<WatchedContentData> getWatchedContentDataList(String startFrom, int cpid, Float seenAbovePercent, Float seenBelowPercent, Integer seenAboveDuration, Integer seenBelowDuration, Integer offset, Integer limit) {
        WatchedContentDownloadResult watchedContentDownloadResult = getWatchedContentDataFromServer(startFrom, cpid, seenAbovePercent, seenBelowPercent, seenAboveDuration, seenBelowDuration, offset, limit);
        if (watchedContentDownloadResult != null) {
            return watchedContentDownloadResult.getWatchedContentDataList();
        }

        return null;
    }

    /**
     * Asks for changes since the stored timestamp, with cpid 1 and at most 300 records;
     * getWatchedContentDataFromServer merges and saves the result. The timestamp moves forward
     * only after the download returns. Any failure is swallowed, so the old timestamp is kept for
     * the next attempt.
     */
    private void loadDataFromServer() {
        try {
            String timeStamp = mCallback.getPreloadDataTimeStamp();
            int limit = 300;
            getWatchedContentDataList(timeStamp, 1, null, null, null, null, null, limit);
            mCallback.setPreloadDataTimeStamp(WatchedContentUtils.getCurrentDate());
        }
        catch (Throwable th) {
        }
    }

    private void loadMapFromDataBase() {
        synchronized (WatchedContent.class) {
            // Replaces the map object instead of merging into it, so in-memory entries that are
            // not in storage are dropped. A null from storage becomes an empty map.
            mWatchedContentDataMap = mCallback.getAll();
            if (mWatchedContentDataMap == null) {
                mWatchedContentDataMap = new HashMap<>();
            }
            else {
                for (WatchedContentData watchedContentData : mWatchedContentDataMap.values()) {
                    // Debug message is built but not logged
                    String message = watchedContentData.mediaId.id + " start from " + watchedContentData.lastDuration;
                }
            }
        }
    }

    /**
     * Unlike the list path, this puts a single record with no timestamp check, then saves it on
     * its own outside the lock.
     */
    private void storeWatchedContentData(WatchedContentData watchedContentData) {
        if (watchedContentData != null) {
            synchronized (WatchedContent.class) {
                WatchedContentUtils.addWatchedContentDataToMap(watchedContentData, mWatchedContentDataMap);
            }
            storeWatchedContentDataToDatabase(watchedContentData);
        }
    }

    /**
     * Merges only records newer than the cached ones, then saves the whole map, not just the
     * changed entries.
     */
    private void storeWatchedContentDataList(List<WatchedContentData> downloadedWatchedContentDataList) {
        synchronized (WatchedContent.class) {
            WatchedContentUtils.addWatchedContentDataListToMap(downloadedWatchedContentDataList, mWatchedContentDataMap);
        }
        storeWatchedContentDataMapToDatabase();
    }

    private void storeWatchedContentDataMapToDatabase() {
        synchronized (WatchedContent.class) {
            // With a null or empty map, saveAll is not called and nothing is written.
            if (mWatchedContentDataMap != null && !mWatchedContentDataMap.isEmpty()) {
                mCallback.saveAll(mWatchedContentDataMap);
            }
        }
    }

    private void storeWatchedContentDataToDatabase(WatchedContentData watchedContentData) {
        if (watchedContentData != null) {
            mCallback.save(watchedContentData);
        }
    }

    public void addWatchedContentDataToMap(WatchedContentData watchedContentData) {
        if (watchedContentData != null) {
            storeWatchedContentData(watchedContentData);
            // The change event fires only after the record is in the map and has been passed to
            // save.
            mCallback.postMediaChangeEvent();
        }
    }

    /**
     * Clears the map in place instead of nulling it, so later writes still have a target. An
     * exception is swallowed, and any steps after it are left undone.
     */
    public void clearWatchedContentData() {
        try {
            mIsDataPreloaded = false;
            mCallback.clearLastDataDownloadTimestamp();
            synchronized (WatchedContent.class) {
                if (mWatchedContentDataMap != null) {
                    mWatchedContentDataMap.clear();
                }
            }
            mCallback.clearAll();

        } catch (Exception e) {
        }
    }

    public void destroy() {
        synchronized (WatchedContent.class) {
            mWatchedContentDataMap = null;
        }
        mIsDataPreloaded = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null map and an unknown id both give -1.0.
     */
    public double getLastSeenPercentForMediaId(String mediaId) {
        synchronized (WatchedContent.class) {
            if (mWatchedContentDataMap == null) {
                return -1.0;
            }

            WatchedContentData watchedContentData = mWatchedContentDataMap.get(mediaId);
            if (watchedContentData != null) {
                return watchedContentData.lastPercent;
            }

            return -1.0;
        }
    }

    /**
     * Fetches one record through the callback on a new thread and waits at most 2000 ms. The
     * fetched record replaces the cached one only if its lastWatchTime is strictly later. On
     * timeout, the method returns whatever the worker has written by then, possibly null; the
     * worker keeps running and may still update the cache afterwards.
     */
    public WatchedContentData getWatchedContentData(final String id, final int cpid) {

        // A one-element array lets the anonymous thread hand back its result through a final
        // variable.
        final WatchedContentData[] watchedContentData = {null};
        final CountDownLatch latch = new CountDownLatch(1);
        Thread tr = new Thread(new Runnable() {
            @Override
            public void run() {
                watchedContentData[0] = getCallback(WatchedContent.this).getWatchedContentData(id, cpid);
                synchronized (WatchedContent.class) {
                    if (watchedContentData[0] != null) {
                        WatchedContentData oldWatchedContentData = getStoredWatchedContentData(id);
                        if (WatchedContentUtils.hasWatchedContentDataLatestTimestamp(oldWatchedContentData, watchedContentData[0])) {
                            storeWatchedContentOf(WatchedContent.this, watchedContentData[0]);
                        }
                    }
                }
                latch.countDown();
            }
        });
        tr.start();
        try {
            latch.await(2000, TimeUnit.MILLISECONDS);
        } catch (Exception ignored) {
        }

        return watchedContentData[0];
    }

    /**
     * Returns the callback's result unchanged. A null result, or one with a null list, is simply
     * not merged.
     */
    public WatchedContentDownloadResult getWatchedContentDataFromServer(String startFrom, int cpid, Float seenAbovePercent, Float seenBelowPercent, Integer seenAboveDuration, Integer seenBelowDuration, Integer offset, Integer limit) {
        WatchedContentDownloadResult downloadedWatchedContentDataResult = mCallback.getLatelyWatchedContentDataList(startFrom, cpid, seenAbovePercent, seenBelowPercent, seenAboveDuration, seenBelowDuration, offset, limit);
        if (downloadedWatchedContentDataResult != null && downloadedWatchedContentDataResult.getWatchedContentDataList() != null) {
            storeWatchedContentDataList(downloadedWatchedContentDataResult.getWatchedContentDataList());
        }

        return downloadedWatchedContentDataResult;
    }

    public List<String> getWatchedContentIdList() {
        synchronized (WatchedContent.class) {
            return WatchedContentUtils.getIdsFromWatchedContentDataMap(mWatchedContentDataMap);
        }
    }

    public boolean isDataPreloaded() {
        return mIsDataPreloaded;
    }

    /**
     * Only a logout event does anything: it drops the preload flag and wipes the cache, the
     * timestamp and storage.
     */
    @Subscribe
    public void onEvent(UserChangedEvent event) {
        if (event != null) {
            if (event.userLogingOut) {
                setDataPreloaded(false);
                clearWatchedContentData();
            }
        }
    }

    /**
     * Runs on the calling thread. The storage read, and the server download when startRefresh is
     * set, finish before the flag is set.
     */
    public void preloadWatchedContentVodData(boolean startRefresh) {
        loadMapFromDataBase();
        if (startRefresh) {
            loadDataFromServer();
        }

        mIsDataPreloaded = true;
    }

    public void registerToEventBus() {
        // Checks first so that a repeated call is harmless, since EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Changes only the in-memory map; storage and the change event are not touched. An existing
     * record is zeroed and stamped with timeNow. An unknown id gets a new record with the -1
     * defaults from getEmptyWatchedContentDataInstance, cpid 1 and the current time.
     */
    public void resetPositionFor(String vodName) {
        try {
            synchronized (WatchedContent.class) {
                if (mWatchedContentDataMap == null) {
                    return;
                }

                WatchedContentData watchedContentData = mWatchedContentDataMap.get(vodName);
                if (watchedContentData != null) {
                    watchedContentData.lastDuration = 0;
                    watchedContentData.lastPercent = 0.0;
                    watchedContentData.lastWatchTime = WatchedContentUtils.timeNow();
                }
                else {
                    WatchedContentData content = WatchedContentUtils.getEmptyWatchedContentDataInstance();
                    content.lastWatchTime = WatchedContentUtils.timeNow();
                    MediaId m = new MediaId();
                    m.id = vodName;
                    m.cpid = 1;
                    content.mediaId = m;

                    mWatchedContentDataMap.put(vodName, content);
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setDataPreloaded(boolean isDataPreloaded) {
        mIsDataPreloaded = isDataPreloaded;
    }

    public void setListener(WatchedContentInterface callback) {
        mCallback = callback;
    }

    /**
     * static synchronized locks WatchedContent.class, the same monitor as the blocks above, so it
     * can be called from inside them.
     */
    public static synchronized WatchedContentData getStoredWatchedContentData(String mediaId) {
        if (mWatchedContentDataMap == null) {
            return null;
        }
        return mWatchedContentDataMap.get(mediaId);
    }

    /**
     * Static bridges that let the anonymous thread in getWatchedContentData reach this instance's
     * private members.
     */
    public static void storeWatchedContentOf(WatchedContent watchedContent, WatchedContentData watchedContentData) {
        watchedContent.storeWatchedContentData(watchedContentData);
    }

    public static WatchedContentInterface getCallback(WatchedContent watchedContent) {
        return watchedContent.mCallback;
    }
}
