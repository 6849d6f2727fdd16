/*
 * Loads a paged video feed, optionally for one category, and keeps the next-page URLs that the
 * first page returns. mCurrentPage is -1 until the first page arrives. Each successful answer
 * advances it, and while it is below the page count it indexes the URL for the next request and
 * load-more stays on. Refresh resets both and starts over.
 */
package pl.prinodex.polsatsport.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeed;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.VideoMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class VideoPresenter extends BasePresenter<VideoMVPView> {

    private Context mContext;

    private List<String> pages;
    private PolsatDualScreenHelper mPolsatDualScreenHelper;
    private Category currentCategory;
    /**
     * Example: the first answer lists pages u0 and u1, so this becomes 0 and load-more shows.
     * Loading u0 makes it 1, loading u1 makes it 2, and load-more hides.
     */
    private int mCurrentPage = -1;

    public VideoPresenter() {
        pages = new ArrayList<>();
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

    /**
     * Only fetches while no page has loaded, and any exception, including one from
     * checkViewAttached, is swallowed. The -1 page value is passed as the category id, the same id
     * loadVideoFeed uses for no category.
     */
    public void loadVideoAtFirstTime() {
        try {
            checkViewAttached();
            if (mCurrentPage == -1) {
                if (getMvpView() != null) {
                    getMvpView().showRefreshingControl();
                }
                DataManager.getInstance().getVideoFeedByUrl(mCurrentPage, null, this);
            }
        } catch (Exception e) {
        }
    }

    public void onRefresh() {
        mCurrentPage = -1;
        pages.clear();
        loadVideoFeed();
    }

    public void onLoadMore() {
        loadVideoFeed();
    }

    public void loadVideoFeed() {
        checkViewAttached();
        // With no category the default feed is fetched, and with a category its URL is used with
        // the path segment swapped for the video listing. Once the first page is in, the stored
        // page URL is used instead.
        int categoryId = currentCategory == null ? -1 : currentCategory.getId();
        if (mCurrentPage < 0) {
            if (categoryId == -1) {
                DataManager.getInstance().getVideoFeedByUrl(categoryId, null, this);
            } else {
                String url = currentCategory.getUrl().replace("cat-news-main", "json-wideo-cat");
                DataManager.getInstance().getVideoFeedByUrl(categoryId, url, this);
            }
        } else {
            DataManager.getInstance().getVideoFeedByUrl(categoryId, pages.get(mCurrentPage), this);
        }
    }


    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        if (dataLoader.getId().startsWith("ID_GET_VIDEO_FEED")) {
            // Refreshing is hidden for every answer of this loader, even an unsuccessful one.
            getMvpView().hideRefreshingControl();
            if (response.isSuccess()) {
                VideoFeed videoFeed = (VideoFeed) response.getObject();
                ArrayList<VideoFeedItem> videoItemList = new ArrayList<>();
                for (VideoFeedItem feedItem: videoFeed.getVideos())
                    videoItemList.add(feedItem);
                    // The for loop covers only the add above, so this branch runs once after it.
                    // The first page replaces the list and the page URLs, and later pages are
                    // appended.
                    if (mCurrentPage == -1) {
                    getMvpView().showListVideo(videoItemList);
                    pages.clear();
                    for (String url : videoFeed.getPages()) {
                        pages.add(url);
                    }
                } else {
                    getMvpView().addListVideo(videoItemList);
                }

                mCurrentPage += 1;
                if (mCurrentPage >= pages.size()) {
                    getMvpView().showLoadMore(false);
                } else {
                    getMvpView().showLoadMore(true);
                }
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        // Only the spinner is hidden. mCurrentPage is unchanged, so the next load retries the same
        // page.
        getMvpView().hideRefreshingControl();
    }

    @Override
    public void onStartLoading(DataLoader dataLoader) {

    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setCurrentCategory(Category currentCategory) {
        this.currentCategory = currentCategory;
    }

    /**
     * When this is set to 0 or more, pages must already hold that index, since loadVideoFeed reads
     * it directly.
     */
    public void setCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public List<String> getListPages() {
        return pages;
    }
}
