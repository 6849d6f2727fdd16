/*
 * Loads one article by URL through the DataManager singleton, shows it in the attached view, then
 * either starts live blog polling or requests the "see also" list. Every response comes back
 * through onLoadingCompleted or onLoadingFailed, which branch on the loader id. Article and
 * see-also responses are ignored when their URL is not the one currently stored. Live blog polling
 * is a one-shot TimerTask, re-armed after each live blog response or failure, that posts
 * getLiveBlog to the main handler; it runs only while isPageSelected is true and stops once the
 * blog reports it is finished. setUrl must be called before loadArticle, and detachView cancels
 * the timer and unsubscribes from DataManager.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.LiveBlog;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.ArticleMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class ArticlePresenter extends BasePresenter<ArticleMVPView> {

    private final static String TAG = "ArticlePresenter";
    private static final String BASE_DOMAIN = "http://jsonapp.example";
    private static final boolean mockLiveBlog = false;
    /**
     * Delay in milliseconds (15 * 1000 = 15000) between a live blog response or failure and the
     * next request. It is scheduled once per response, not at a fixed rate.
     */
    private static final long PERIOD_TIMER_LIVE_BLOG = 15 * 1000;   //15 seconds
    private static final int LIVE_BLOG_MAX_COUNT = 3;

    private String mUrlSeeAlso;
    private Article mArticle;
    private String mUrl;
    private List<News> seeAlso;
    /**
     * Set by postHit when no article has arrived yet, so the hit is sent straight after a
     * successful article load.
     */
    private boolean retryPostHitWhenLoadedFinish = false;
    public int position = 0;
    public Handler mainHandler = new Handler();
    public boolean isPageSelected = false;
    /**
     * Once the list has arrived, this stops each later live blog poll from requesting see-also
     * again.
     */
    private boolean seeAlsoLoaded = false;
    public boolean mIsDualScreen = false;
    public boolean mPrepareDualScreen = true;
    /**
     * Last stored live blog response. The id of its first post is the baseline for spotting new
     * posts. It stays null until a non-null response arrives.
     */
    private LiveBlog liveblog;
    private int mLiveBlogMockCount = 0;
    /**
     * One Timer is shared by all polls. After detachView cancels it, it can't schedule again.
     */
    public Timer liveBlogTimer = new Timer();
    public TimerTask liveBlogTimerTask;

    private PolsatDualScreenHelper mPolsatDualScreenHelper;


    public ArticlePresenter() {
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    /**
     * Requests see-also only when the article has a non-empty link. The URL is stored first so
     * that responses for an older URL can be recognised and ignored.
     */
    private void callSeeAlso() {
        if (!TextUtils.isEmpty(mArticle.getSee_also())) {
            mUrlSeeAlso = mArticle.getSee_also();
            DataManager.getInstance().getSeeAlsoArticles(mArticle.getSee_also(), this);
        }
    }

    public Article getArticle() {
        return mArticle;
    }

    /**
     * Returns true only when a live blog request was issued. It returns false when no article is
     * loaded or the article has no live blog link, and the caller then requests see-also itself.
     */
    public boolean getLiveBlog() {
        if (mArticle == null) {
            return false;
        }
        if (TextUtils.isEmpty(mArticle.getLiveblog())) {
            return false;
        }
        DataManager.getInstance().getLiveBlog(mArticle.getId(), mArticle.getLiveblog(), this);
        return true;
    }

    public List<News> getSeeAlso() {
        return seeAlso;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    public boolean isPlayFullscreen() {
        return mPolsatDualScreenHelper.isPlayFullscreen();
    }

    public boolean isPrepareDualScreen() {
        return mPrepareDualScreen;
    }

    public void loadArticle() {
        DataManager.getInstance().getArticle(this, getUrl());
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);
        if (dataLoader.getId().equals("ID_GET_ARTICLE")) {
            // A response for another URL is dropped, for example when setUrl changed the page
            // while the request was in flight.
            if (mUrl.equals(dataLoader.getUrl())) {
                if (response.getObject() != null) {
                    mArticle = (Article) response.getObject();
                    if(mArticle.getRelated()!=null){
                        // Related items with a null or empty category text take the article's own
                        // category title, so every related entry has a category to show.
                        for(int i=0; i<mArticle.getRelated().length;i++){
                            String category_text = mArticle.getRelated()[i].getCategory_text();
                            if(category_text==null || category_text.isEmpty()){
                                mArticle.getRelated()[i].setCategory_text(mArticle.getCategoryTitle());
                            }
                        }

                    }
                    mArticle.updateType();
                    mArticle.updateHtmlItems();
                    // seeAlso may still be null here, or may hold a list from an earlier load.
                    getMvpView().showArticle(mArticle, seeAlso);
                    // When the article has a live blog, the see-also request is put off until the
                    // first live blog response or failure.
                    if (!getLiveBlog())
                        callSeeAlso();
                    if (retryPostHitWhenLoadedFinish) {
                        postHit();
                    }
                } else {
                    getMvpView().showError(response.getStatusCode());
                }
            }
        } else if (dataLoader.getId().equals("ID_SEE_ALSO")) {
            if (mUrlSeeAlso.equals(dataLoader.getUrl())) {
                seeAlso = (List<News>) response.getObject();
                getMvpView().showArticle(mArticle, seeAlso);
                seeAlsoLoaded = true;
            }
        } else if (dataLoader.getId().equals("ID_GET_LIVE_BLOG" + mArticle.getId())) {
            LiveBlog mLiveBlog = (LiveBlog) response.getObject();
            // The count is the number of posts newer than the previously stored response.
            int countNewElements = migrateNewLiveBlogToCurrent(mLiveBlog);
            // A null here means no non-null live blog response has been stored yet. Polling is
            // still rescheduled and see-also is still requested.
            if (liveblog != null) {
                if (countNewElements > 0) {
                    getMvpView().showLiveBlog(mArticle, countNewElements);
                } else if (countNewElements == 0 && mArticle.getTitleLiveBlogIndex() >= 0) {//if titleLiveBlog has been already added, display
                    getMvpView().showLiveBlog(mArticle, countNewElements);
                }
                if (!seeAlsoLoaded)
                    callSeeAlso();
                scheduleLiveBlog();
            } else {
                if (!seeAlsoLoaded)
                    callSeeAlso();
                scheduleLiveBlog();
            }
        } else if (dataLoader.getId().equals("ID_PRE_PLAY_DATA")) {
            // Pre-play data is passed to the view only when the response carries data and an
            // article is loaded.
            if (response.getData() != null && mArticle != null) {
                getMvpView().getPrePlayDataSuccess(response.getData());
            }
        }
    }

    /**
     * Pobierana jest lista zawierająca aktualne bloki LiveBlog do wyświetlenia
     *
     * @return - zwraca liczbę nowych elementów LiveBlog dodanych do artykułu
     */
    private int migrateNewLiveBlogToCurrent(LiveBlog newLiveBlog) {
        int countNewElements = 0;
        if (newLiveBlog != null) {
            // First response: the whole new blog is handed to the article, and the count is
            // whatever updateLiveBlogItem returns.
            if (liveblog == null) {
                liveblog = newLiveBlog;

                countNewElements = mArticle.updateLiveBlogItem(newLiveBlog);
                mArticle.updateLiveBlogHeader(liveblog);
            } else {
                // Responses are compared by the id of their first post, which is treated as the
                // newest. A null or empty post list counts as id 0.
                long oldID = 0;
                if (liveblog.getPosts() != null && liveblog.getPosts().size() != 0) {
                    oldID = liveblog.getPosts().get(0).getId();
                }
                long newID = 0;
                if (newLiveBlog.getPosts() != null && newLiveBlog.getPosts().size() != 0) {
                    newID = newLiveBlog.getPosts().get(0).getId();
                }

                // Example: the stored top id is 120 and the new list is 125, 123, 120. Since 125 >
                // 120, the loop takes 125 and 123 and stops at 120.
                if (newID > oldID) {// update
                    List<LiveBlogPostItem> oldList = liveblog.getPosts();
                    List<LiveBlogPostItem> newList = newLiveBlog.getPosts();
                    ArrayList<LiveBlogPostItem> addList = new ArrayList<LiveBlogPostItem>();

                    long topID = 0;
                    if (oldList != null && oldList.size() != 0) {
                        topID = oldList.get(0).getId();
                    }

                    for (LiveBlogPostItem itemnewList : newList) {
                        long newElementID = itemnewList.getId();
                        if (newElementID > topID) {
                            // Inserting at index 0 reverses the order, so addList ends oldest
                            // first: [123, 125].
                            addList.add(0, itemnewList);
                        } else {
                            // The scan stops at the first post that is not newer than the old top,
                            // so the rest of the list is never checked.
                            break;
                        }
                    }

                    liveblog = newLiveBlog;
                    mArticle.updateLiveBlogHeader(liveblog);
                    countNewElements = mArticle.updateLiveBlogItem(addList);
                } else {//the same data or error
                    // When the top id is the same or lower, the response still replaces the stored
                    // blog and header, but no posts are added and the count stays 0.
                    liveblog = newLiveBlog;
                    mArticle.updateLiveBlogHeader(liveblog);
                }
            }
        }

        return countNewElements;
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingFailed(dataLoader, response);
        if (dataLoader != null && dataLoader.getId() != null) {
            if (dataLoader.getId().equals("ID_GET_ARTICLE")) {
                // As on success, a failure for a URL other than the current one is ignored.
                if (mUrl.equals(dataLoader.getUrl())) {
                    getMvpView().showError(response.getStatusCode());
                }
            } else if (dataLoader.getId().equals("ID_SEE_ALSO")) {
                if (mUrlSeeAlso.equals(dataLoader.getUrl())) {
                    // A failed see-also request still shows the article, with no see-also list.
                    getMvpView().showArticle(mArticle, null);
                }
            } else if (dataLoader.getId().equals("ID_GET_LIVE_BLOG" + mArticle.getId())) {
                //keep pulling the blog even if there's a failure
                if (!seeAlsoLoaded)
                    callSeeAlso();
                scheduleLiveBlog();
            } else if (dataLoader.getId().equals("ID_GET_LIVE_BLOG" + mArticle.getId())) {
                mLiveBlogMockCount--;
            }
        }
    }

    /**
     * When no article is loaded yet, the hit is deferred. The flag is cleared when the hit is
     * sent, so a later article load does not send it again.
     */
    public void postHit() {
        if (mArticle == null) {
            retryPostHitWhenLoadedFinish = true;
        } else {
            retryPostHitWhenLoadedFinish = false;
            DataManager.getInstance().postContentReportHit(mArticle.getId(), this);
        }
    }

    public void postVote(Survey survey, Answers answers) {
        DataManager.getInstance().postVote(survey, answers, this);
    }

    /**
     * Planowane jest okresowe odświeżanie strony poprzez pojedyncze zapytania do
     * serwera - wykonywane w określonym czasie. Zapytania dotyczą aktualizowania
     * listy LiveBlog.
     */
    public void scheduleLiveBlog() {
        // Any pending task is cancelled first, so at most one poll is ever waiting.
        stopLiveBlogTimer();

        // An unselected page ends polling; it resumes only when scheduleLiveBlog is called again.
        if (!isPageSelected)
            return;
        // A stored blog whose finished flag is 1 ends polling for good.
        if (liveblog != null && liveblog.getLiveblog().getFinished() == 1) {
            return;
        }

        liveBlogTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread. Posting through mainHandler
                // runs getLiveBlog, and so the request, on the thread that created the handler.
                mainHandler.post(new Runnable() {
                    public void run() {
                        getLiveBlog();
                    }
                });
            }
        };
        // A schedule with only a delay runs once. The next poll is armed from the response and
        // failure handlers.
        liveBlogTimer.schedule(liveBlogTimerTask, PERIOD_TIMER_LIVE_BLOG);
    }

    public void setCurrentNewsForDualScreen(String id) {
        mPolsatDualScreenHelper.setCurrentDataId(id);
        // The id is stored in the helper and broadcast on the default EventBus.
        EventBus.getDefault().post(new EventData(EventData.EVENT_NEWS_DUALSCREEN_CHANGED, id));
    }

    public void setCurrentPositionForDualScreen(int position) {
        // The position reaches the helper only while prepare mode is on.
        if (mPrepareDualScreen) {
            mPolsatDualScreenHelper.setDataPosition(position);
        }
    }

    public void setDualScreen(boolean dualScreen) {
        this.mIsDualScreen = dualScreen;
    }


    public void setPlayFullScreen(boolean isPlayFullscreen) {
        mPolsatDualScreenHelper.setPlayFullscreen(isPlayFullscreen);
    }

    public void setPrepareDualScreen(boolean prepareDualScreen) {
        this.mPrepareDualScreen = prepareDualScreen;
    }

    public void setUrl(String url) {
        this.mUrl = normalizeUrl(url);
    }

    public static String normalizeUrl(String url) {
        if (url == null || url.isEmpty()) {
            return BASE_DOMAIN;
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        } else {
            if (!url.startsWith("/"))
                url = "/" + url;
            return BASE_DOMAIN + url;
        }
    }

    public void stopLiveBlogTimer() {
        // Only the task is cancelled, so the Timer can still schedule later polls.
        if (liveBlogTimerTask != null)
            liveBlogTimerTask.cancel();
    }


    public boolean checkHasTags() {
        return (mArticle != null && mArticle.getTags() != null && mArticle.getTags().length != 0);
    }

    @Override
    public void detachView() {
        // A cancelled java.util.Timer rejects later schedule calls with IllegalStateException, so
        // polling cannot restart after detach. Responses no longer reach a detached page.
        if (liveBlogTimer!=null)
        liveBlogTimer.cancel();
        // The timer is cancelled before unsubscribing, so no poll already queued can start a new
        // request after detach.
        DataManager.getInstance().unsubscribe(this);
        super.detachView();
    }
}
