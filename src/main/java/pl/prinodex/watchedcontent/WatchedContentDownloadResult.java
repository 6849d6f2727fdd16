package pl.prinodex.watchedcontent;

import java.util.List;

import pl.prinodex.flexidataadapter.media.WatchedContentData;

/**
 * One page of the server's lately-watched list: its items and the total count on the server.
 */
public class WatchedContentDownloadResult {

    private int totalCount;
    private List<WatchedContentData> watchedContentDataList;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<WatchedContentData> getWatchedContentDataList() {
        return watchedContentDataList;
    }

    public void setWatchedContentDataList(List<WatchedContentData> watchedContentDataList) {
        this.watchedContentDataList = watchedContentDataList;
    }
}
