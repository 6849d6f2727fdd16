/*
 * Drives a paged news list for one category. It requests the category's feed through DataManager,
 * receives replies in onLoadingCompleted and onLoadingFailed, and pushes them to the attached
 * NewsMVPView. The first reply is kept as firstNewsFeed, and its page URLs are then fetched one by
 * one as mCurrentPage climbs from -1. When isNewsFeed is set, the first page is not shown at once:
 * a survey is requested, and the list is shown when the survey arrives or fails. mListSmallNews
 * collects every article across pages, so a tapped item can be found by its index.
 */
package pl.prinodex.polsatsport.presenter;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.BreakingNews;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeed;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.NewsMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class NewsPresenter extends BasePresenter<NewsMVPView> {

    private static final String TAG = NewsPresenter.class.getSimpleName();
    /**
     * Holds the items of the latest reply only. It is rebuilt on every feed reply and, on the
     * first page, gets the survey entry added before it is shown.
     */
    private List<News> mListNews;
    /**
     * Flat list of article summaries built up across all loaded pages, including slider items and
     * first-page breaking news. It is reset only when a first page is handled again.
     */
    private List<SmallNews> mListSmallNews;

    public List<BreakingNews> breakingNews;
    /**
     * -1 means no first page has been handled yet. Each non-empty reply increments it, so from
     * then on it indexes into firstNewsFeed.getPages() for the next page to fetch.
     */
    private int mCurrentPage = -1;
    private Category currentCategory;
    /**
     * First-page reply; its pages array supplies the URLs that loadMoreNews fetches.
     */
    private NewsFeed firstNewsFeed;
    private boolean isNewsFeed = false;

    private PolsatDualScreenHelper mPolsatDualScreenHelper;
    private Context mContext;

    public NewsPresenter() {
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void attachView(NewsMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Loads only while no first page has been handled. Any exception, including one from
     * checkViewAttached, is swallowed, and the call then does nothing.
     */
    public void loadNewsFeedAtFirstTime() {
        try {
            checkViewAttached();
            if (mCurrentPage == -1) {
                if (getMvpView() != null)
                    getMvpView().showRefreshingControl();
                loadNewsFeed();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public void loadSurvey() {
        DataManager.getInstance().getSurvey(this);
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * currentCategory must be set first, because its id and base URL form the request.
     */
    public void loadNewsFeed() {
        DataManager.getInstance().getNewFeedByUrl(currentCategory.getId(), currentCategory.getUrl(), this);
    }

    public void onLoadMore() {
        // Keeps loadMoreNews inside the pages array: with 3 page URLs, only mCurrentPage 0, 1 or 2
        // triggers a request.
        if (this.firstNewsFeed != null && this.firstNewsFeed.getPages() != null && mCurrentPage < this.firstNewsFeed.getPages().length && mCurrentPage > -1) {
            loadMoreNews();
        }
    }

    /**
     * Resetting to -1 makes the next reply count as a first page, which rebuilds mListSmallNews
     * and binds breaking news again.
     */
    public void onRefresh() {
        mCurrentPage = -1;
        loadNewsFeed();
    }

    public void loadMoreNews() {
        checkViewAttached();
        // Fetches the page URL at index mCurrentPage. Callers must keep that index within the
        // pages array, as onLoadMore does.
        DataManager.getInstance().getNewFeedByUrl(currentCategory.getId(), firstNewsFeed.getPages()[mCurrentPage], this);
    }

    public List<SmallNews> getListSmallNews() {
        return mListSmallNews;
    }

    public String[] getPages() {
        if (firstNewsFeed != null)
            return firstNewsFeed.getPages();
        return null;
    }

    public void setCurrentCategory(Category currentCategory) {
        this.currentCategory = currentCategory;
    }

    public Category getCurrentCategory() {
        return currentCategory;
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);
        if (loader.getId().startsWith("ID_GET_NEWS_FEED")) {
            NewsFeed newsFeed = (NewsFeed) response.getObject();
            // An empty or missing page shows nothing. When page URLs are known, the index moves on
            // so the next page is tried instead.
            if (newsFeed == null || newsFeed.getNewsfeed().length == 0) {
                // Check nếu đã không trong mục news feed thì không cần show loading survey
                if (isNewsFeed && mCurrentPage < 0) {
                    mListNews = new ArrayList<>();
                    loadSurvey();
                } else
                    getMvpView().hideRefreshingControl();

                if (firstNewsFeed != null && firstNewsFeed.getPages() != null) {
                    // Skips the empty page. With 3 page URLs and mCurrentPage 0, it becomes 1 and
                    // onLoadMore fetches pages[1]; at 2 it becomes 3 and load-more is hidden.
                    mCurrentPage++;
                    if (mCurrentPage >= firstNewsFeed.getPages().length) {
                        getMvpView().showLoadMore(false);
                    } else {
                        getMvpView().showLoadMore(true);
                        onLoadMore();
                    }
                }
                return;
            }

            mListNews = new ArrayList<>();
            if (mCurrentPage <= -1)
                mListSmallNews = new ArrayList<>();

            // All slider entries go into one News wrapper at the top of this page's list, and each
            // slider's article is also added to the flat list.
            if (newsFeed.getSlider() != null && newsFeed.getSlider().length > 0) {
                News tempSlider = new News();
                tempSlider.setSliders(newsFeed.getSlider());
                mListNews.add(tempSlider);

                for (Slider slider : newsFeed.getSlider()) {
                    SmallNews smallNews = slider.getNews();
                    mListSmallNews.add(smallNews);
                }
            }

            // Breaking news is taken only from the first page. Each item becomes a summary that
            // carries just its JSON URL, so getNewsIndexInTheList can match it by URL.
            if (mCurrentPage == -1) {
                if (newsFeed.getBreaking_news() != null && newsFeed.getBreaking_news().size() > 0) {
                    for (BreakingNews breakingNews : newsFeed.getBreaking_news()) {
                        SmallNews smallNews = new SmallNews();
                        smallNews.setJson_url(breakingNews.getUrl());
                        mListSmallNews.add(smallNews);
                    }
                }
            }

            for (News itemNews : newsFeed.getNewsfeed()) {
                mListNews.add(itemNews);
                // A plain article adds its summary; a thematic box adds the summaries of all its
                // items. The flat list can therefore hold more entries than mListNews.
                if (itemNews.isNews()) {
                    SmallNews smallNews = itemNews.getSmall_news();
                    mListSmallNews.add(smallNews);
                } else if (itemNews.isThematicBox()) {
                    for (News r : itemNews.getThematic_box().getItems()) {
                        mListSmallNews.add(r.getSmall_news());
                    }
                }
            }

            // Thêm data cho nếu ko phải lần đầu tiên
            if (mCurrentPage > -1) {
                getMvpView().addListNews(mListNews);
            } else { // lần đầu tiên
                //show list news ra , sau đó load survey
                firstNewsFeed = newsFeed;
                // With isNewsFeed set, the list is shown from the survey reply handler instead,
                // which also hides the refresh indicator.
                if (isNewsFeed) {
                    loadSurvey();// load survey xong thì hide refesh ở trong đó tại else
                } else {
                    getMvpView().showListNews(mListNews);
                    getMvpView().hideRefreshingControl();
                }
            }
            // mCurrentPage has not been incremented yet at this point. With 3 page URLs, the first
            // page (-1) shows load-more, pages[0] at 0 and pages[1] at 1 show it, and pages[2] at
            // 2 hides it.
            if (firstNewsFeed.getPages() == null || mCurrentPage >= firstNewsFeed.getPages().length - 1) {
                getMvpView().showLoadMore(false);
            } else {
                getMvpView().showLoadMore(true);
            }

            if (mCurrentPage == -1) {
                if (newsFeed.getBreaking_news() != null && newsFeed.getBreaking_news().size() > 0) {
                    breakingNews = newsFeed.getBreaking_news();
                    getMvpView().bindBreakingNews(newsFeed.getBreaking_news());
                } else {
                    breakingNews = null;
                    getMvpView().bindBreakingNews(null);
                }
            }
            // Moves to the next page index. After the first page this is 0, the index of the first
            // URL in pages.
            mCurrentPage++;
        } else if ("ID_GET_SURVEY".equals(loader.getId())) {
            Survey survey = (Survey) response.getObject();
            // Chổ nay để xác định có data hay ko, nếu có thì mới thêm vào vị trí thứ 0, nếu ko mới thì khỏi

            if (mListNews != null) {
                if (mListNews.size() > 0) {
                    // The survey is added only when it has an id and a non-empty question;
                    // otherwise the list is shown as it is.
                    if (survey != null && survey.getId() != null && survey.getQuestion() != null && survey.getQuestion().length() > 0) {
                        // Needs mContext from setContext to be set before the survey arrives.
                        survey.votable = PreferencesHelper.getInstance(mContext).checkVotable(survey);
                        News tempNews = mListNews.get(0);
                        News tempSurvey = new News();
                        tempSurvey.setSurvey(survey);
                        // Keeps the slider wrapper first, so the survey sits right after it, or at
                        // the top when there is no slider.
                        if (tempNews.isSlider()) {
                            mListNews.add(1, tempSurvey);
                        } else {
                            mListNews.add(0, tempSurvey);
                        }
                    }
                } else {
                    // When the page had no items, the survey wrapper is added without the checks
                    // above and becomes the only entry.
                    News tempSurvey = new News();
                    tempSurvey.setSurvey(survey);
                    mListNews.add(0, tempSurvey);
                }
            }

            getMvpView().showListNews(mListNews);
            getMvpView().hideRefreshingControl();
        }
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        if (loader.getId().startsWith("ID_GET_NEWS_FEED")) {
            getMvpView().showError(loader, response);
        } else if ("ID_GET_SURVEY".equals(loader.getId())) {
            // A failed survey still shows the first-page list, just without a survey entry.
            getMvpView().showListNews(mListNews);
        }
        getMvpView().hideRefreshingControl();
    }

    public void postVote(Survey survey, Answers answer) {
        DataManager.getInstance().postVote(survey, answer, this);
    }

    public void setFirstNewsData(Bundle newsBundle, boolean isVideo) {
        // Forwards the bundle to the shared helper with index 0.
        mPolsatDualScreenHelper.setFirstNewsData(newsBundle, 0, isVideo);
    }

    public void setDualScreenShowMode(int mode) {
        mPolsatDualScreenHelper.setMode(mode);
    }

    public void setFirstNewsMode() {
        mPolsatDualScreenHelper.setMode(0);
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

    /**
     * Finds where a summary sits in the flat list. A match is either equal news ids, both
     * non-null, or equal JSON URLs. Returns 0 both for a null argument and when nothing matches,
     * the same value as a hit on the first entry.
     */
    public int getNewsIndexInTheList(SmallNews smallNews) {
        if (smallNews == null) return 0;
        for (int i = 0; i < mListSmallNews.size(); i++) {
            SmallNews itemNews = mListSmallNews.get(i);
            if ((itemNews.getNews_id() != null && smallNews.getNews_id() != null &&  itemNews.getNews_id().equals(smallNews.getNews_id())) || itemNews.getJson_url().equals(smallNews.getJson_url())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Must be set before the first page arrives, because it decides whether a survey is requested
     * then.
     */
    public void setIsNewsFeed(boolean newsFeed) {
        isNewsFeed = newsFeed;
    }
}
