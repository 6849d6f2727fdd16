package pl.prinodex.watchedcontent;

import java.util.Map;

import pl.prinodex.flexidataadapter.media.WatchedContentData;

/**
 * What WatchedContent needs from the app: storage of the watched-content map, the server
 * requests, the timestamp of the last download, and a way to tell listeners the data changed.
 * WatchedContent calls it from its own worker threads as well.
 */
public interface WatchedContentInterface {

    /**
     * The stored map, keyed by media id.
     */
    Map<String, WatchedContentData> getAll();

    void saveAll(Map<String, WatchedContentData> watchedContentDataMap);

    void save(WatchedContentData watchedContentData);

    /**
     * The server's data for one material; null when it has none or the request fails.
     */
    WatchedContentData getWatchedContentData(String id, int cpid);

    /**
     * The server's list of materials watched since startFrom; the filters and paging arguments
     * may be null. Null when the request fails.
     */
    WatchedContentDownloadResult getLatelyWatchedContentDataList(String startFrom, int cpid, Float seenAbovePercent, Float seenBelowPercent, Integer seenAboveDuration, Integer seenBelowDuration, Integer offset, Integer limit);

    void clearAll();

    void clearLastDataDownloadTimestamp();

    String getPreloadDataTimeStamp();

    void setPreloadDataTimeStamp(String timeStamp);

    void postMediaChangeEvent();
}
