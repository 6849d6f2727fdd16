/*
 * Holds the ordered list of small news items that an article pager swipes through, and loads
 * further pages of that list on demand. The constructor reads the flow type, list, position and
 * paging state from a Bundle. loadFirstPage, loadMoreNews and onLoadMore send requests through
 * DataManager with this presenter as the callback. onLoadingCompleted routes each result by mType
 * to handleLoadNewsFeedSuccessfully or handleSearchSuccessfully, which append items, push them to
 * the view and advance mCurrentPage. mCurrentPage is -1 until a first page arrives, and
 * loadMoreNews does nothing while it is -1.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeed;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.search.SearchData;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.ArticleContainerMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class ArticleContainerPresenter extends BasePresenter<ArticleContainerMVPView> {

    /**
     * Bundle keys read by the constructor. The key string of PARAM_SEARCH_MAX_PAGE is
     * "PARAM_MAX_PAGE", so callers must use the constant rather than its name.
     */
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_NEWS_ITEM = "PARAM_NEWS_ITEM";
    public static final String PARAM_INDEX_NEWS = "PARAM_INDEX_NEWS";
    public static final String PARAM_LIST_ALL_NEWS = "PARAM_LIST_ALL_NEWS";
    public static final String PARAM_LIST_PAGES = "PARAM_LIST_PAGES";
    public static final String PARAM_INDEX_PAGE = "PARAM_INDEX_PAGE";
    public static final String PARAM_TYPE_FLOW_SEARCH_HIDING_ACTION_BAR = "PARAM_TYPE_FLOW_SEARCH_HIDING_ACTION_BAR";
    public static final String PARAM_SEARCH_MAX_PAGE = "PARAM_MAX_PAGE";
    public static final String PARAM_SEARCH_URL = "PARAM_SEARCH_URL";
    public static final String PARAM_TAG = "PARAM_TAG";
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";
    public static final String PARAM_PREPARE_DUAL_SCREEN = "PARAM_PREPARE_DUAL_SCREEN";


    private static final String TAG = "ArticleContainerPresent";

    // flow type
    public static final int TYPE_NONE = 0;
    /**
     * TYPE_NONE opens a single article whose category feed is fetched later; the other types
     * arrive with a list and paging state already filled in.
     */
    public static final int TYPE_NEWS_FEED = 1;
    public static final int TYPE_SEARCH = 2;
    public static final int TYPE_TAG = 3;

    // flow list items
    private List<SmallNews> mListSmallNews;

    //list pages
    private String[] mPages;

    /**
     * Decides which request loadMoreNews sends and whether a response is parsed as SearchData or
     * NewsFeed.
     */
    private int mType;

    /**
     * Position of the opened article within mListSmallNews; defaults to 0.
     */
    private int mCurrentIndex;
    /**
     * Next page to request. For feed flows it indexes mPages; for search and tag flows it is
     * passed as the page number and compared inclusively against mSearchMaxPages.
     */
    private int mCurrentPage;
    private boolean isHidingActionBar;
    /**
     * Set only in the TYPE_NONE branch; used to drop the duplicate of the opened article from the
     * first loaded page.
     */
    private SmallNews mFirstNews;
    private int mSearchMaxPages;
    private String mSearchUrl;
    private Category mTag;
    private boolean mIsDualScreen = false;
    private boolean mPrepareDualScreen = false;
    public PolsatDualScreenHelper dualScreenHelper = PolsatDualScreenHelper.getInstance();
    /**
     * True only for TYPE_NONE. loadFirstPage clears it, so the category feed is requested at most
     * once.
     */
    private boolean mNeedLoadFirstPage;

    public ArticleContainerPresenter(Bundle args) {
        // Stays -1 for TYPE_NONE. Other flows overwrite it from the bundle, where getInt without a
        // default gives 0.
        this.mCurrentPage = -1;
        this.mType = args.getInt(PARAM_TYPE,TYPE_NONE);
        this.isHidingActionBar = args.getBoolean(PARAM_TYPE_FLOW_SEARCH_HIDING_ACTION_BAR,false);
        this.mIsDualScreen = args.getBoolean(PARAM_DUAL_SCREEN,false);
        this.mPrepareDualScreen = args.getBoolean(PARAM_PREPARE_DUAL_SCREEN,true);
        // Outside dual screen with preparation enabled, "bundle_type" 0 is put into the caller's
        // own bundle before it is handed to the helper, so the caller sees that change.
        if(!mIsDualScreen && mPrepareDualScreen){
            args.putInt("bundle_type",0);
            dualScreenHelper.setFirstNewsData(args, 1);
        }

        // An unknown type value takes the single-article branch but keeps its value in mType.
        // needLoadFirstPage and canLoadMorePage then return false, while responses are parsed as
        // NewsFeed.
        switch (mType){
            case TYPE_NONE:
            default:
                this.mFirstNews = args.getParcelable(PARAM_NEWS_ITEM);
                this.mListSmallNews = new ArrayList<>();
                // The list starts with just the opened item. mPages stays null until a feed
                // response supplies it.
                mListSmallNews.add(this.mFirstNews);
                this.mCurrentIndex = 0; // current index
                this.mNeedLoadFirstPage=true;
                break;
            case TYPE_NEWS_FEED:
                this.mListSmallNews = args.getParcelableArrayList(PARAM_LIST_ALL_NEWS);
                this.mCurrentIndex = args.getInt(PARAM_INDEX_NEWS,0); // current index
                this.mPages = args.getStringArray(PARAM_LIST_PAGES);
                this.mCurrentPage = args.getInt(PARAM_INDEX_PAGE);
                break;
            case TYPE_SEARCH:
                this.mListSmallNews = args.getParcelableArrayList(PARAM_LIST_ALL_NEWS);
                this.mCurrentIndex = args.getInt(PARAM_INDEX_NEWS,0); // current index
                this.mSearchMaxPages = args.getInt(PARAM_SEARCH_MAX_PAGE);
                this.mCurrentPage = args.getInt(PARAM_INDEX_PAGE);
                this.mSearchUrl = args.getString(PARAM_SEARCH_URL,null);
                break;
            case TYPE_TAG:
                this.mListSmallNews = args.getParcelableArrayList(PARAM_LIST_ALL_NEWS);
                this.mCurrentIndex = args.getInt(PARAM_INDEX_NEWS,0); // current index
                this.mSearchMaxPages = args.getInt(PARAM_SEARCH_MAX_PAGE);
                this.mCurrentPage = args.getInt(PARAM_INDEX_PAGE);
                this.mSearchUrl = args.getString(PARAM_SEARCH_URL,null);
                this.mTag = args.getParcelable(PARAM_TAG);
                break;
        }
    }

    @Override
    public void attachView(ArticleContainerMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Collect the small news of the slider and the feed of a News Feed page
     * */
    private List<SmallNews> getListSmallNewsFromNewsFeed(NewsFeed newsFeed){
        // Slider items come first, then feed items, with thematic boxes flattened. For example, 2
        // slider items plus a feed of one news and one box of 3 gives 6 items.
        List<SmallNews> smallNewsList = new ArrayList<>();
        // slider news first
        if(newsFeed.getSlider() != null && newsFeed.getSlider().length > 0){
            Slider []sliders = newsFeed.getSlider();
            for(Slider slider : sliders){
                smallNewsList.add(slider.getNews());
            }
        }

        // Flow feed
        News[] news = newsFeed.getNewsfeed();
        for(News newsItem : news){
            if(newsItem.isNews())
                smallNewsList.add(newsItem.getSmall_news());
            else if(newsItem.isThematicBox()){
                News [] items = newsItem.getThematic_box().getItems();
                for(News item : items){
                    smallNewsList.add(item.getSmall_news());
                }
            }
        }
        return smallNewsList;
    }

    private List<SmallNews> getListSmallNewsFromSearchData(SearchData searchData){
        // Flattens search results the same way as feed entries, but there is no slider.
        List<SmallNews> smallNewsList = new ArrayList<>();

        List<News> listResult = searchData.getResults();
        for(News news : listResult){
            if(news.isNews())
                smallNewsList.add(news.getSmall_news());
            else if(news.isThematicBox()){
                News items [] = news.getThematic_box().getItems();
                for(News item : items){
                    smallNewsList.add(item.getSmall_news());
                }
            }
        }
        return smallNewsList;
    }

    /**
     * Handle when load more page success
     * */
    private void handleLoadNewsFeedSuccessfully(NewsFeed newsFeed){
        // An empty page advances the page and retries through onLoadMore while pages remain. For
        // example, with 3 pages and mCurrentPage 2, it becomes 3 > 2, so load-more is hidden.
        if(newsFeed == null || newsFeed.getNewsfeed().length == 0){
            // End current page
            mCurrentPage++;
            int lastIndex = mPages == null ? -1 : mPages.length - 1;
            if(mCurrentPage > lastIndex){
                getMvpView().showLoadMore(false);
            }else{
                getMvpView().showLoadMore(true);
                onLoadMore();
            }
        }else{
            List<SmallNews> loadedNews = getListSmallNewsFromNewsFeed(newsFeed);
            // Remove first news if it exists
            if(mCurrentPage < 0 && mFirstNews != null){
                for(SmallNews smallNews : loadedNews){
                    // found out first news
                    if(smallNews.getJson_url().equalsIgnoreCase(mFirstNews.getJson_url())){
                        loadedNews.remove(smallNews);
                        // The break is required because continuing the for-each loop after remove
                        // would throw ConcurrentModificationException.
                        break;
                    }
                }
            }
            mListSmallNews.addAll(loadedNews);
            getMvpView().addListNews(loadedNews);

            // Set url for pages
            if(mPages == null && newsFeed.getPages() != null){
                mPages = newsFeed.getPages();
            }

            int lastIndex = 0;
            if(mType == TYPE_SEARCH || mType == TYPE_TAG){
                lastIndex = mSearchMaxPages;
            }else{
                lastIndex = mPages == null ? -1 : mPages.length - 1;
            }
            // For example, with 4 pages lastIndex is 3. A response at page 3 hides load-more, and
            // one at -1 (the first page) shows it.
            if(mCurrentPage >= lastIndex){
                getMvpView().showLoadMore(false);
            }else{
                getMvpView().showLoadMore(true);
            }
            // Incremented after the check so the next request targets the following page; -1
            // becomes 0, which is mPages[0].
            mCurrentPage++;
        }

    }

    private void handleSearchSuccessfully(SearchData searchData){
        // Same paging as feeds, but the last page is mSearchMaxPages, counted inclusively.
        if(searchData == null || searchData.getResults().size() == 0){
            // End current page
            mCurrentPage++;
            int lastIndex = mSearchMaxPages;
            if(mCurrentPage > lastIndex){
                getMvpView().showLoadMore(false);
            }else{
                getMvpView().showLoadMore(true);
                onLoadMore();
            }
        }else{
            List<SmallNews> loadedNews = getListSmallNewsFromSearchData(searchData);
            // Remove first news if it exists
            if(mCurrentPage < 0 && mFirstNews != null){
                for(SmallNews smallNews : loadedNews){
                    // found out first news
                    if(smallNews.getJson_url().equalsIgnoreCase(mFirstNews.getJson_url())){
                        loadedNews.remove(smallNews);
                        break;
                    }
                }
            }
            mListSmallNews.addAll(loadedNews);
            getMvpView().addListNews(loadedNews);

            // For example, with max 5 a response at page 5 hides load-more, and mCurrentPage
            // becomes 6, which also stops canLoadMorePage.
            if(mCurrentPage >= mSearchMaxPages){
                getMvpView().showLoadMore(false);
            }else{
                getMvpView().showLoadMore(true);
            }
            mCurrentPage++;
        }
    }

    public void setDualScreen(boolean isDualScreen){
        this.mIsDualScreen = isDualScreen;
    }

    public boolean isPrepareDualScreen(){
        return mPrepareDualScreen;
    }

    /**
     * Looks up the article's category in DataPool and requests its feed URL. The flag is cleared
     * even when no request is sent, so only the first call can fetch. The response arrives with
     * mCurrentPage still -1.
     */
    public void loadFirstPage(Article article){
        if(article.getCategory()!= null && mNeedLoadFirstPage){
            Category tag = DataPool.getInstance().findCategoryWithId(article.getCategory().getId());
            if(tag !=null)
                DataManager.getInstance().getNewFeedByUrl(1, tag.getUrl(), this);
        }
        mNeedLoadFirstPage=false;

    }
    public void loadMoreNews(){
        // Any exception thrown in this block is caught and printed, so callers never see a
        // failure.
        try{
            checkViewAttached();
            // Skips loading while no first page has arrived in TYPE_NONE.
            if(mCurrentPage < 0){
                return;
            }
            switch (mType){
                case ArticleContainerPresenter.TYPE_NEWS_FEED:
                case TYPE_NONE:
                    if(mPages.length > mCurrentPage) {
                        DataManager.getInstance().getNewFeedByUrl(1, mPages[mCurrentPage], this);
                    }
                    break;
                case ArticleContainerPresenter.TYPE_SEARCH:
                    // Search and tag requests send the page number itself, not a URL from mPages.
                    DataManager.getInstance().searchArticle(mSearchUrl,mCurrentPage, this);
                        break;
                case ArticleContainerPresenter.TYPE_TAG:
                    DataManager.getInstance().searchTag(mTag, mCurrentPage, this);
                    break;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same bounds as canLoadMorePage. The empty-page handlers also call it to skip ahead
     * past empty pages.
     */
    public void onLoadMore() {
        // Not get the last page yet
        if(mCurrentPage > -1){
            if((mType == TYPE_SEARCH || mType == TYPE_TAG) && mCurrentPage <= mSearchMaxPages){
                loadMoreNews();
            }else if((mType != TYPE_SEARCH && mType != TYPE_TAG) && mCurrentPage < mPages.length){
                loadMoreNews();
            }
        }

    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);

        // Handle load more feed successfully
        if(loader.getId().startsWith("ID_GET_NEWS_FEED") || loader.getId().startsWith("ID_SEARCH_ARTICLE") ||
                loader.getId().startsWith("ID_SEARCH_TAG")){
            if(mType == TYPE_SEARCH || mType == TYPE_TAG){
                SearchData data = (SearchData) response.getObject();
                getMvpView().hideRefreshingControl();
                handleSearchSuccessfully(data);
            }else{
                NewsFeed data = (NewsFeed)response.getObject();
                getMvpView().hideRefreshingControl();
                handleLoadNewsFeedSuccessfully(data);
            }
        }


    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        // Only feed failures show an error, but the refreshing control is hidden for every
        // failure.
        if(loader.getId().startsWith("ID_GET_NEWS_FEED")){
            getMvpView().showError();
        }
        getMvpView().hideRefreshingControl();
    }

    /**
     * For example, with 3 pages and mCurrentPage 3 it returns false. For search with max 5, page 5
     * is still allowed.
     */
    public boolean canLoadMorePage(){
        switch (mType){
            case ArticleContainerPresenter.TYPE_NEWS_FEED:
            case TYPE_NONE:
                if(mPages == null)
                    return false;
                return mCurrentPage < mPages.length;
            case ArticleContainerPresenter.TYPE_SEARCH:
            case TYPE_TAG:
                return mCurrentPage <= mSearchMaxPages;
        }
        return false;
    }

    public int getCurrentPage(){
        return this.mCurrentPage;
    }

    public int getCurrentIndex(){
        return this.mCurrentIndex;
    }

    public int getType() {
        return mType;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect the presenter.
     */
    public List<SmallNews> getListSmallNews(){
        return mListSmallNews;
    }

    public boolean isHidingActionBar() {
        return isHidingActionBar;
    }

    public String[] getPages() {
        return mPages;
    }

    public int getSearchMaxPages() {
        return mSearchMaxPages;
    }

    public String getSearchUrl() {
        return mSearchUrl;
    }

    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    public void setPrepareDualScreen(boolean needShowNotification) {
        this.mPrepareDualScreen = needShowNotification;
    }

    /**
     * True only for TYPE_NONE and only until loadFirstPage has been called.
     */
    public boolean needLoadFirstPage(){
        return mType== TYPE_NONE && mNeedLoadFirstPage;
    }
}
