/*
 * Runs paged searches, either by free-text query or by tag, through DataManager and feeds the
 * results to the attached SearchMVPView. mCurrentPage is the next page to request, and mMaxPage
 * comes from the first page's reply. Each non-empty page shows or appends its results, updates the
 * load-more footer and moves the page on. Replies are checked against the current query or tag, so
 * replies to earlier searches are ignored. mIsTag decides whether refresh and load-more repeat the
 * tag search or the text search.
 */
package pl.prinodex.polsatsport.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.search.SearchData;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.SearchMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class SearchPresenter extends BasePresenter<SearchMVPView>
        implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = SearchPresenter.class.getSimpleName();
    private List<SmallNews> mListSmallNews;
    /**
     * Next page to request, starting at 1; each handled non-empty reply increments it.
     */
    private int mCurrentPage = 1;
    /**
     * Total pages reported by the first page. It stays 0 until then, which stops onLoadMore from
     * requesting.
     */
    private int mMaxPage;
    private String mCurrentQuery;
    private Category mCurrentTag;
    private boolean mIsTag;
    /**
     * Cleared once any matching reply has been handled, even an empty one.
     */
    private boolean isFirstTime = true;
    private PolsatDualScreenHelper mPolsatDualScreenHelper;

    public SearchPresenter() {
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    public int getMaxPage() {
        return mMaxPage;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void attachView(SearchMVPView mvpView) {
        super.attachView(mvpView);
        checkViewAttached();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadDataTagAtTheFirstTime(Category tag) {
        // Only a call made before any reply loads anything; later calls, such as after the view is
        // recreated, keep the current results.
        if (isFirstTime) {
            getMvpView().showRefreshingControl();
            checkViewAttached();
            searchByTag(tag);
        }
    }

    public void searchByTag(Category tag) {
        // The page number is not reset here. A new tag is fetched at mCurrentPage unless
        // onRefresh has set it back to 1.
        if (tag != null) {
            mIsTag = true;
            mCurrentTag = tag;
            DataManager.getInstance().searchTag(tag, mCurrentPage, this);
        }
    }

    public void searchArticle(String query) {
        if (query != null) {
            // A new search starts at page 1; onLoadMore pages on through DataManager directly.
            mCurrentPage = 1;
            mMaxPage = 0;
            mIsTag = false;
            mCurrentQuery = query;
            DataManager.getInstance().searchArticle(query, mCurrentPage, this);
        }
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);
        if (loader.getId().startsWith("ID_SEARCH_ARTICLE")) {
            // Drops replies whose query no longer matches, such as a reply to an earlier query
            // that arrives after a new search. mCurrentQuery must be set by then.
            if (mCurrentQuery.equals(loader.getExtraData())) {
                isFirstTime = false;
                SearchData searchData = (SearchData) response.getObject();
                if (searchData == null || searchData.getResults() == null || searchData.getResults().size() == 0) {
                    getMvpView().hideRefreshingControl();
                    // Only an empty first page shows the empty state. mMaxPage is still 0 at that
                    // point, so the footer is hidden. An empty later page only stops the
                    // indicator.
                    if (mCurrentPage == 1) {
                        if (mCurrentPage >= mMaxPage) {
                            getMvpView().showLoadMore(false);
                        } else {
                            getMvpView().showLoadMore(true);
                            onLoadMore();
                        }
                        getMvpView().showResultsEmpty();
                    }
                    return;
                }

                if (mCurrentPage <= 1) {
                    mListSmallNews = new ArrayList<>();
                }

                // Thêm data cho nếu ko phải lần đầu tiên
                if (mCurrentPage > 1) {
                    getMvpView().addResults(searchData.getResults());
                } else {
                    // lần đầu tiên
                    getMvpView().showResults(searchData.getResults());
                    // The page count is read only from the first page.
                    mMaxPage = searchData.getPages();
                }
                // Only plain articles go into the flat summary list; other kinds of result are
                // shown but not collected.
                for (News itemNews : searchData.getResults()) {
                    if (itemNews.isNews()) {
                        SmallNews smallNews = itemNews.getSmall_news();
                        mListSmallNews.add(smallNews);
                    }
                }

                getMvpView().hideRefreshingControl();
                // Example with 3 pages: the footer stays after pages 1 and 2 and is hidden after
                // page 3. mCurrentPage then becomes 4, which onLoadMore rejects.
                if (mCurrentPage >= mMaxPage) {
                    getMvpView().showLoadMore(false);
                } else {
                    getMvpView().showLoadMore(true);
                }

                mCurrentPage++;
            }
        } else if (loader.getId().startsWith("ID_SEARCH_TAG")) {
            Category tag = (Category) loader.getExtraData();
            // Tag replies are matched by comparing the tag id carried by the loader with the
            // current tag's id.
            if (mCurrentTag.getId() == tag.getId()) {
                isFirstTime = false;
                SearchData searchData = (SearchData) response.getObject();
                if (searchData == null || searchData.getResults() == null || searchData.getResults().size() == 0) {
                    getMvpView().hideRefreshingControl();
                    if (mCurrentPage == 1) {
                        if (mCurrentPage >= mMaxPage) {
                            getMvpView().showLoadMore(false);
                        } else {
                            getMvpView().showLoadMore(true);
                            onLoadMore();
                        }
                        getMvpView().showResultsEmpty();
                    }
                    return;
                }

                if (mCurrentPage <= 1) {
                    mListSmallNews = new ArrayList<>();
                }

                // Thêm data cho nếu ko phải lần đầu tiên
                if (mCurrentPage > 1) {
                    getMvpView().addResults(searchData.getResults());
                } else {
                    // lần đầu tiên
                    getMvpView().showResults(searchData.getResults());
                    // As in the text branch, the page count comes only from the first page, and
                    // later pages are appended.
                    mMaxPage = searchData.getPages();
                }
                for (News itemNews : searchData.getResults()) {
                    if (itemNews.isNews()) {
                        SmallNews smallNews = itemNews.getSmall_news();
                        mListSmallNews.add(smallNews);
                    }
                }

                getMvpView().hideRefreshingControl();
                if (mCurrentPage >= mMaxPage) {
                    getMvpView().showLoadMore(false);
                } else {
                    getMvpView().showLoadMore(true);
                }

                mCurrentPage++;
            }
        }
    }

    public List<SmallNews> getListSmallNews() {
        return mListSmallNews;
    }

    public String getCurrentQuery() {
        return mCurrentQuery;
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        // Every failure, for either kind of search, shows the error and stops the indicator.
        getMvpView().showError(loader, response);
        getMvpView().hideRefreshingControl();
    }

    @Override
    public void onRefresh() {
        // Resets paging so the repeated search is handled as a fresh first page.
        mCurrentPage = 1;
        mMaxPage = 0;
        if (mIsTag) {
            searchByTag(mCurrentTag);
        } else {
            searchArticle(mCurrentQuery);
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the next page only while it is within the reported page count.
        if (mCurrentPage <= mMaxPage) {
            if (mIsTag) {
                searchByTag(mCurrentTag);
            } else {
                DataManager.getInstance().searchArticle(mCurrentQuery, mCurrentPage, this);
            }
        }
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }
}
