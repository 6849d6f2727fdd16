/*
 * Shows a scrolling news list in one of three modes: the main feed when no root category is
 * passed, one category's feed, or a tag's results when PARAM_IS_TAG is set. In tag mode
 * SearchPresenter loads the data; otherwise NewsPresenter does. Both presenters call back through
 * the view methods here (showListNews, addListNews, showError and the others), which update the
 * shared adapter, the swipe spinner and the "new feed" button. The view is wired up in
 * onRootViewReady and its listeners are removed in onDestroyView, while the presenters stay
 * attached until onDestroy. EventBus feed-change events either refresh the list, mark it for
 * reload on the next resume, or show the "new feed" button if the user has scrolled down. Taps on
 * news or breaking-news items open the article in a pushed fragment or on a second screen.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.wooplr.spotlight.SpotlightView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.lgdualscreen.LgSecondScreenListener;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.adapter.phone.NewsPhoneAdapter;
import pl.prinodex.polsatsport.adapter.tablet.NewsTabletAdapter;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.BreakingNews;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeedChange;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.NewsMVPView;
import pl.prinodex.polsatsport.mvpview.SearchMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.presenter.NewsPresenter;
import pl.prinodex.polsatsport.presenter.SearchPresenter;
import pl.prinodex.polsatsport.sharedpreferences.PolsatSharePreference;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;
import pl.prinodex.polsatsport.view.widget.ScrollingTextView;

/**
 * A ViewPager page that also listens for second-screen state changes. Its view can be destroyed
 * and rebuilt while this instance, the presenters and the adapter stay alive, so onRootViewReady
 * reuses existing state wherever it finds it.
 */
public class NewsFragment extends BaseFragment implements NewsMVPView,
        NewsAdapter.OnNewsItemClickListener, View.OnClickListener, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, SearchMVPView, LgSecondScreenListener {

    private static final String TAG = "NewsFragment";

    public static View adView1;
    public static View adView2;
    public static View adView3;
    public static View adView4;
    public static boolean isAd1Loaded;
    public static boolean isAd1_gemiusLoaded;
    public static boolean isAd2Loaded;
    public static boolean isAd2_gemiusLoaded;
    public static boolean isAd3Loaded;
    public static boolean isAd3_gemiusLoaded;
    public static boolean isAd4Loaded;
    public static boolean isAd4_gemiusLoaded;

    /**
     * Created with the fragment rather than the view, so the current category and loaded pages
     * survive when the view is rebuilt.
     */
    private NewsPresenter mPresenter = new NewsPresenter();
    private SearchPresenter mSearchPresenter = new SearchPresenter();

    private NewsAdapter mAdapter;

    @BindView(R.id.recycler_view)
    InfiniteRecyclerView mRecyclerView;

    @BindView(R.id.subCategoryBar)
    NewsSubcategoryView mSubCategoryBar;

    @BindView(R.id.btnNewFeed)
    @FontAutoScale
    public TextView mBtnNewFeed;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.breaking_news)
    @FontAutoScale
    public ScrollingTextView tvBreakingNews;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    @BindView(R.id.ll_breaking_news)
    LinearLayout llBreakingNews;

    @BindView(R.id.img_breaking_news)
    ImageView imgBreakingNews;

    /**
     * Set when a feed change arrives while the fragment is not visible. The refresh is then done
     * by onResume, and both refresh paths clear the flag.
     */
    private boolean needReload;
    /**
     * Remembered separately from the button's visibility so the button can be restored in
     * onRootViewReady and onResume after the view was rebuilt or hidden.
     */
    private boolean needShowButtonNewFeed;

    public static final String PARAM_IS_TAG = "PARAM_IS_TAG";
    public static final String PARAM_ROOT_CATEGORY = "PARAM_ROOT_CATEGORY";
    /**
     * Stays false until the first onResume, so the empty-list refresh in onResume runs only when
     * returning to the fragment, not on first display.
     */
    private boolean isResume = false;
    private boolean mIsTag = false;
    /**
     * Whether the ViewPager currently has this page selected. It gates the app-bar guide in
     * checkShowMainGuide, guideReceiver and onSelectedByViewPager.
     */
    private boolean mIsShowing = false;
    private boolean mIsNews = false;
    /**
     * Null means the main feed. Otherwise it is the category or tag this fragment shows, read from
     * the arguments in onCreate.
     */
    private Category rootCategory;
    private Handler handler;
    private Runnable runnableLoadCategory;
    public Handler uiHandler = new Handler();

    private Toast toastErrorNetwork;
    private static final long REFRESH_TIME_INTERVAL = 60 * 1000;

    /**
     * Receives the local "ACTION_CHANGE_SETTING_GUIDE" broadcast registered in onRootViewReady. It
     * shows the guide only on the main feed and only while the page is both resumed and selected.
     */
    public BroadcastReceiver guideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isResumed()) return;
            if (mIsShowing && rootCategory == null)
                MainActivity.getInstance().showAppBarMainGuide();
        }
    };

    /**
     * Builds the arguments for the article screen from the current list and paging state. It
     * returns null for a null news item, so callers must handle a null bundle.
     */
    private Bundle createBundleFromNews(News news) {
        if (news == null) return null;
        Bundle bundle = new Bundle();
        if (rootCategory == null) {
            // With no root category the hit category is the plain news category string; a category
            // feed appends "/" plus the category name.
            bundle.putString("hit_category", PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news));
        } else {
            bundle.putString("hit_category", PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news) + "/" + rootCategory.getName());
        }
        // Feed mode passes PARAM_TYPE 1 with the presenter's pages. Tag mode passes PARAM_TYPE 3
        // with the tag, query and max page, so the article screen can keep paging through the same
        // results.
        if (!mIsTag) {
            bundle.putInt("PARAM_TYPE", 1);
            bundle.putInt("PARAM_INDEX_NEWS", mPresenter.getNewsIndexInTheList(news.getSmall_news()));
            // Copied into a new ArrayList because putParcelableArrayList requires an ArrayList.
            ArrayList<SmallNews> listNews = new ArrayList<>();
            listNews.addAll(mPresenter.getListSmallNews());
            bundle.putParcelableArrayList("PARAM_LIST_ALL_NEWS", listNews);
            bundle.putInt("PARAM_INDEX_PAGE", mPresenter.getCurrentPage());
            bundle.putStringArray("PARAM_LIST_PAGES", mPresenter.getPages());
        } else {
            bundle.putInt("PARAM_TYPE", 3);
            // List.indexOf gives -1 when the item is not in the search results.
            bundle.putInt("PARAM_INDEX_NEWS", mSearchPresenter.getListSmallNews().indexOf(news.getSmall_news()));
            ArrayList<SmallNews> listNews = new ArrayList<>();
            listNews.addAll(mSearchPresenter.getListSmallNews());
            bundle.putParcelableArrayList("PARAM_LIST_ALL_NEWS", listNews);
            bundle.putParcelable("PARAM_TAG", rootCategory);
            bundle.putInt("PARAM_INDEX_PAGE", mSearchPresenter.getCurrentPage());
            bundle.putString("PARAM_SEARCH_URL", mSearchPresenter.getCurrentQuery());
            bundle.putInt("PARAM_MAX_PAGE", mSearchPresenter.getMaxPage());
        }
        return bundle;
    }

    /**
     * Joins all titles into one string with a fixed separator and makes each title with a
     * non-empty URL clickable. The separator is 9 spaces, a bar and 9 spaces, 19 characters in
     * all. Example: titles "A" and "BC" give "A" at 0-1, the separator at 1-20 and "BC" at 20-22,
     * so the spans cover 0-1 and 20-22. A null list returns null, and an empty list returns an
     * empty string.
     */
    private SpannableString getSpannableStringOfBreakingNews(List<BreakingNews> breakingNewList) {
        if (breakingNewList == null) return null;
        List<Point> pointList = new ArrayList<>();
        List<Point> pointSpacing = new ArrayList<>();
        String totalString = "";

        for (int i = 0; i < breakingNewList.size(); i++) {
            int newPosition = totalString.length();
            if (i > 0) {
                totalString += "         |         ";
                pointSpacing.add(new Point(newPosition, totalString.length()));
            }

            Point point = new Point();
            // Each Point stores a title's start in x and its exclusive end in y, matching the
            // SPAN_EXCLUSIVE_EXCLUSIVE bounds used below.
            point.x = totalString.length();
            totalString += breakingNewList.get(i).getTitle();
            point.y = totalString.length();
            pointList.add(point);
        }

        SpannableString text = new SpannableString(totalString);

        for (int i = 0; i < breakingNewList.size(); i++) {
            Point point = pointList.get(i);
            final BreakingNews breakingNews = breakingNewList.get(i);
            // Items without a URL stay as plain text and get no span.
            if (TextUtils.isEmpty(breakingNews.getUrl())) continue;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(breakingNews.getUrl())) return;
                    // Scrolling is stopped before navigating. bindBreakingNews in onResume
                    // restarts it.
                    tvBreakingNews.setContinuousScrolling(false);
                    // A breaking-news item has only a URL, so a SmallNews holding just that JSON
                    // URL is wrapped in a News and sent through the normal click path with no
                    // view.
                    SmallNews smallNews = new SmallNews();
                    smallNews.setJson_url(breakingNews.getUrl());
                    News news = new News();
                    news.setSmall_news(smallNews);
                    onNewsClick(null, news);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the ticker text looking like plain text even though it is made of
                    // ClickableSpans.
                    ds.setUnderlineText(false);
                }
            }, point.x, point.y, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return text;
    }

    @Override
    public void addListNews(List<News> listNews) {
        // Appends the next page. moreDataLoaded ends the infinite-scroll loading state so the next
        // load-more can fire.
        mAdapter.addListNews(listNews);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void bindBreakingNews(List<BreakingNews> listBreakingNews) {
        // The breaking-news bar is filled only on the main feed. Category and tag pages never bind
        // it.
        if (rootCategory != null) return;
        if (listBreakingNews != null) {
            // The second text holds the list twice in a row; for example [A, B] becomes A, B, A,
            // B. The ticker receives both the single and the doubled text.
            List<BreakingNews> listBreakingNewsCopy = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                for (BreakingNews item : listBreakingNews) {
                    listBreakingNewsCopy.add(item);
                }
            }
            SpannableString spannableString2 = getSpannableStringOfBreakingNews(listBreakingNewsCopy);
            SpannableString spannableString1 = getSpannableStringOfBreakingNews(listBreakingNews);
            tvBreakingNews.setBreakingNewsText(spannableString1, spannableString2);
            // LinkMovementMethod is what lets taps reach the ClickableSpans in the text.
            tvBreakingNews.setMovementMethod(new LinkMovementMethod());
            tvBreakingNews.setContinuousScrolling(true);
            llBreakingNews.setVisibility(View.VISIBLE);
        } else {
            tvBreakingNews.setContinuousScrolling(false);
            llBreakingNews.setVisibility(View.GONE);
        }
    }

    /**
     * The guide is shown only if it has not been shown yet, the page is resumed and already marked
     * as showing, and no Spotlight guide is open. The flag is set after the check, so the first
     * call on a page not yet marked as showing only marks it.
     */
    public void checkShowMainGuide() {
        if (!DataPool.getInstance().isShowGuideNews && isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
            MainActivity.getInstance().showAppBarMainGuide();
        }
        mIsShowing = true;
    }

    @Override
    public void addResults(List<News> searchNews) {
        addListNews(searchNews);
    }

    public void hideListSubcategory() {
        mSubCategoryBar.setVisibility(View.GONE);
    }

    @Override
    public void hideRefreshingControl() {
        // Posted to the view's queue, so the spinner change runs on the UI thread after any
        // pending work on that view.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onRootViewReady(View rootView) {
        // The colours are applied before the rest of the setup, which relies on the views bound to
        // this layout.
        uiMode();
        mRecyclerView.setClipChildren(false);
        mRecyclerView.setClipToPadding(false);
        handler = new Handler();
        // Polls every 300 ms until the categories have loaded, then triggers the first feed load
        // once. In tag mode the runnable stops without loading the feed.
        runnableLoadCategory = new Runnable() {
            @Override
            public void run() {
                if (Utils.isLoadCategorySuccess && mPresenter != null && !mIsTag) {
                    mPresenter.loadNewsFeedAtFirstTime();
                    handler.removeCallbacks(this);
                } else if (!mIsTag)
                    handler.postDelayed(this, 300);
            }
        };

        // Calls saveCountAppStart for three ad types each time the view is built.
        incrementAppStart();
        // Both presenters are attached before any load is started below, so their callbacks have a
        // view to reach.
        mPresenter.attachView(this);
        mPresenter.setContext(getBaseActivity());
        mSearchPresenter.attachView(this);

        final ActionBar supportActionBar = getBaseActivity().getSupportActionBar();
        if (rootCategory != null) {  // is Category
            if (supportActionBar != null) {
                supportActionBar.setTitle(rootCategory.getName());
                supportActionBar.setLogo(null);
            }
            // The null check keeps a subcategory the user chose earlier when the view is rebuilt,
            // instead of resetting to the root.
            if (mPresenter.getCurrentCategory() == null)
                mPresenter.setCurrentCategory(rootCategory);
            rootView.setBackgroundResource(R.drawable.splashscreen_bg);
        } else {
            // The main feed is modelled as a category with id 0. handleNewsFeedChange routes feed
            // changes with category id 0 to the fragment that has no root category.
            Category category = new Category();
            category.setId(0);
            category.setUrl("http://jsonapp.newsportal.example/newsfeed/");
            if (mPresenter.getCurrentCategory() == null)
                mPresenter.setCurrentCategory(category);
            mPresenter.setIsNewsFeed(true);
        }

        // Setup Recycler View
        RecyclerView.ItemAnimator itemAnimator;
        DividerItemDecoration itemDecoration;
        // Tablets use a grid with 2 columns in portrait and 3 in landscape. Phones use a
        // single-column list.
        if (PolsatApplication.isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }
            // A rebuilt view reuses the existing adapter and its items. On tablets only the span
            // setup is renewed for the new RecyclerView.
            if (mAdapter == null) {
                mAdapter = new NewsTabletAdapter(getBaseActivity(), mRecyclerView);
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapter.fragment = this;
            } else {
                ((NewsTabletAdapter) mAdapter).updateSpan(mRecyclerView);
            }
            // The final boolean differs between the tablet and phone dividers. The decoration is
            // added to each new RecyclerView, which is created with the view.
            itemDecoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(itemDecoration);
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            itemAnimator = mRecyclerView.getItemAnimator();
            // Change animations are turned off on phones when the animator supports it.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            if (mAdapter == null) {
                mAdapter = new NewsPhoneAdapter(getBaseActivity());
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapter.fragment = this;
            }
            itemDecoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, true);
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        // Item category titles are hidden only on a category page outside tag mode. There every
        // item belongs to the same category.
        if (mIsTag || rootCategory == null) {
            mAdapter.setNeedHideCategoryTitle(false);
        } else {
            mAdapter.setNeedHideCategoryTitle(true);
        }
        mAdapter.setOnItemClickListener(this);

        mSubCategoryBar.setOnCategoryClickListener(onSubcategory1Click);
        mSubCategoryBar.setOnSubCategoryClickListener(onSubcategory2Click);
        // Hidden by default. It is shown below only for a category that has subcategories, or
        // later through showListSubcategory.
        mSubCategoryBar.setVisibility(View.GONE);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
        setSwipeRefreshBackground(swipeContainer);
        mBtnNewFeed.setOnClickListener(this);
        // Visible if a "new feed" button was pending, or on the main feed when the activity's news
        // badge count is above zero.
        mBtnNewFeed.setVisibility(needShowButtonNewFeed || (MainActivity.getInstance().getNumberBadgeNews() > 0 && rootCategory == null) ? View.VISIBLE : View.GONE);

        //BREAKING NEWS
        tvBreakingNews.setLinkTextColor(tvBreakingNews.getTextColors());
        // Rebinds the breaking news the presenter already holds, so a rebuilt view shows the
        // ticker without waiting for a reload.
        bindBreakingNews(mPresenter.breakingNews);

        if (!mIsTag) {
            if (rootCategory != null && rootCategory.getSubcategories() != null && rootCategory.getSubcategories().size() > 0) {
                showListSubcategory(rootCategory.getSubcategories());
                if (mPresenter.getCurrentCategory() != null) {
                    mSubCategoryBar.setCurrentCategory(mPresenter.getCurrentCategory());
                }
            }
        } else {
            // Tag pages start their own search load. The polling runnable skips tag mode, so this
            // is the only first load for tags.
            mSearchPresenter.loadDataTagAtTheFirstTime(rootCategory);
        }

        // Each registration here is undone in onDestroyView. EventBus throws if the same
        // subscriber registers twice, so the pair must stay balanced across view rebuilds.
        EventBus.getDefault().register(this);

        IntentFilter filterSetting = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(guideReceiver, filterSetting);

        // Starts the 300 ms category poll, which begins the first feed load once categories are
        // ready.
        handler.postDelayed(runnableLoadCategory, 300);
        if (mSubCategoryBar != null) {
            mSubCategoryBar.notifyTextSizeChanged();
        }

        // Registers for second-screen state changes, which arrive in onSecondScreenStateChanged.
        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);
    }

    /**
     * Runs on the main thread because it rebinds fonts and refreshes text sizes in views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        FontManager.bind(this);
        if (mAdapter != null) mAdapter.notifyTextSizeChanged();
        if (mSubCategoryBar != null) mSubCategoryBar.notifyTextSizeChanged();
    }


    /**
     * A category id of -1000 selects the root category again. Any other id becomes the presenter's
     * current category, and the feed is reloaded with the spinner shown.
     */
    private NewsSubcategoryView.OnSubCategoryClickListener onSubcategory1Click = new NewsSubcategoryView.OnSubCategoryClickListener() {
        @Override
        public void onSubCategoryClick(Category category) {
            showRefreshingControl();
            if (category.getId() == -1000) {
                mPresenter.setCurrentCategory(rootCategory);
            } else {
                mPresenter.setCurrentCategory(category);
            }
            mPresenter.onRefresh();
        }
    };

    private NewsSubcategoryView.OnSubCategoryClickListener onSubcategory2Click = new NewsSubcategoryView.OnSubCategoryClickListener() {
        @Override
        public void onSubCategoryClick(Category category) {
            Toast.makeText(NewsFragment.this.getBaseActivity(), "Click2 [" + category.getName() + "]", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onClick(View view) {
        // Scrolls back to the top before reloading, so the new items are in view.
        if (view.getId() == R.id.btnNewFeed) {
            mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, null, 0);
            refresh();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The adapter updates its UI mode before super handles the change. The layout is then
        // adjusted for the new orientation.
        mAdapter.updateUIMode();
        super.onConfigurationChanged(newConfig);
        updateLayoutWhenConfigChanged();

    }

    /**
     * Only tablets change layout here: 2 columns in portrait, 3 in landscape. The existing
     * GridLayoutManager keeps its span count updated when there is one. The casts assume the
     * tablet path set a GridLayoutManager and a NewsTabletAdapter, as onRootViewReady does.
     */
    private void updateLayoutWhenConfigChanged() {
        if (PolsatApplication.isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                } else {
                    ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(2);
                }
            } else if (mRecyclerView.getLayoutManager() == null) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            } else {
                ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(3);
            }
            if (mAdapter != null) {
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                ((NewsTabletAdapter) mAdapter).updateSpan(mRecyclerView);
                // refresh items once the new span count is applied
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontManager.bind(this);
        // Without arguments the fragment stays in main-feed, non-tag mode. A missing
        // PARAM_ROOT_CATEGORY also leaves rootCategory null, which means the main feed.
        if (getArguments() != null) {
            mIsTag = getArguments().getBoolean(PARAM_IS_TAG, false);
            if (getArguments().containsKey(PARAM_ROOT_CATEGORY))
                rootCategory = getArguments().getParcelable(PARAM_ROOT_CATEGORY);
            mIsNews = getArguments().getBoolean("IS_NEWS", false);
        }
    }

    @Override
    public void onDeselectedByViewPager() {
        // Marks the page as no longer selected. The guide checks then skip it until
        // onSelectedByViewPager sets the flag again.
        mIsShowing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached here, not in onDestroyView, because the presenters outlive a single view.
        mPresenter.detachView();
        mSearchPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(guideReceiver);
        // Stops a category poll still pending, so it cannot start a load for a destroyed view.
        handler.removeCallbacks(runnableLoadCategory);
        // Marks the four ad slots as unloaded when the view that hosts them is torn down.
        AdManager.getInstance().markAdToUnloaded("AD_KEY_S1_250", "AD_KEY_S2_100", "AD_KEY_S3_250", "AD_KEY_S4_100");
    }

    /**
     * Subscribes to every event type, including the Bundles posted by onNewsClick, and ignores
     * anything that is not EventData. With no thread mode set, it runs on the posting thread, so
     * handleNewsFeedChange switches to the UI thread itself.
     */
    @Subscribe
    public void onEvent(Object event) {
        if (!(event instanceof EventData)) return;
        EventData eventData = (EventData) event;
        switch (eventData.getType()) {
            case EventData.EVENT_NEW_FEED:
                NewsFeedChange newsFeedChange = (NewsFeedChange) eventData.getData();
                handleNewsFeedChange(newsFeedChange);
                break;
            case EventData.EVENT_NEWS_DUALSCREEN_CHANGED:
                String articleTitle = (String) eventData.getData();
                // Passes the title of the article now shown on the second screen to the adapter.
                // Video changes and data clearing reset that state with false, and disabling the
                // dual screen resets it with true.
                if (articleTitle != null) mAdapter.onNewsChangedInDualScreen(articleTitle);
                break;
            case EventData.EVENT_VIDEO_DUALSCREEN_CHANGED:
            case EventData.EVENT_CLEAR_DUALSCREEN_DATA:
                mAdapter.clearNewsChangedInDualScreen(false);
                break;
            case EventData.EVENT_DUAL_SCREEN_DISABLED:
                mAdapter.clearNewsChangedInDualScreen(true);
                break;
        }
    }

    /**
     * Accepts a change only if it belongs to this fragment. The main feed takes category id 0 and
     * a category page takes its own id. Example: a category page with id 5 ignores a change with
     * id 0 and handles one with id 5.
     */
    private void handleNewsFeedChange(NewsFeedChange newsFeedChange) {
        if ((newsFeedChange.getCategory_id() != 0) || (rootCategory != null)) {
            if ((rootCategory == null) || (rootCategory.getId() != newsFeedChange.getCategory_id()))
                return; // not this fragment
        }
        // A positive change count while the user has scrolled down shows the button instead of
        // reloading. Example: on a phone, first visible position 3 is above 2, so the button
        // appears and the scroll position is kept. At position 1 the list refreshes.
        if (newsFeedChange.getNewsfeed_change() > 0) {
            if (PolsatApplication.isTablet()) {
                // The tablet threshold matches the column count: 2 in portrait, 3 in landscape.
                int visibleItemMax = getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT ? 2 : 3;
                if (((GridLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() > visibleItemMax) {
                    getBaseActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showButtonNewFeed(true);
                        }
                    });
                    return;
                }
            } else if (((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 2) {
                getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showButtonNewFeed(true);
                    }
                });
                return;
            }
        }
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A fragment that is not visible only sets needReload. onResume then does the
                // refresh.
                if (isVisible()) {
                    refresh();
                } else {
                    needReload = true;
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Tag pages page through search results. All other pages page through the news feed.
        if (mIsTag)
            mSearchPresenter.onLoadMore();
        else
            mPresenter.onLoadMore();
    }

    @Override
    public void onNewsClick(View view, News news) {
        try {
            ArticleContainerFragment articleContainerFragment = new ArticleContainerFragment();
            String hitCategory = "Interfejs/News/Przejście_do_newsa/" + getResources().getString(R.string.gemius_prism_category_Bezposrednio);
            // Null if news is null. Using the bundle then throws, and the catch below turns the
            // tap into a no-op.
            Bundle args = createBundleFromNews(news);
            articleContainerFragment.setHitCategory(args.getString("hit_category"));
            if (PolsatDualScreenHelper.isRunningDualScreen(getActivity())) {
                // nie dotykaj - już startujemy na 2. ekranie nie zarządam zmiany zachowania
                args.putInt("bundle_type", 0);
                args.putString("article_hit_category", hitCategory);
                EventBus.getDefault().post(args);
            } else if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// Android O+
                // z main startujemy DualScreen Home
                args.putInt("bundle_type", 0);
                args.putString("article_hit_category", hitCategory);
                PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), args);
            } else {
                articleContainerFragment.setArticleHitCat(hitCategory);
                articleContainerFragment.setArguments(args);
                pushFragment(articleContainerFragment, true, true, false, "content_back_stack");
            }
            // Sent for every route above, but only when the item has a SmallNews.
            if (news.getSmall_news() != null) {
                String itemTitle = news.getSmall_news().getTitle();
                GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/News/Przejście_do_newsa", getResources().getString(R.string.gemius_prism_category_Bezposrednio), itemTitle);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture, which shows the spinner itself. refresh does the same work
        // for code-started reloads and also turns the spinner on.
        mBtnNewFeed.setVisibility(View.GONE);
        if (mIsTag)
            mSearchPresenter.onRefresh();
        else
            mPresenter.onRefresh();
        needReload = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only on a later resume that finds the adapter empty, and retries the load.
        if (isResume && mAdapter.getSize() == 0) {
            refresh();
        }
        isResume = true;
        mPresenter.setFirstNewsMode();
        // The tablet-layout decision can change while the fragment is paused. A mismatch with the
        // adapter's setting re-runs the layout update.
        if (ScreenUtils.needUseTabletLayout(this) != mAdapter.isUseTabletScreen()) {
            updateLayoutWhenConfigChanged();
        }
        if (needShowButtonNewFeed) {
            mBtnNewFeed.setVisibility(View.VISIBLE);
        }
        if (needReload) refresh();
        // Also restarts the breaking-news scrolling that onStop turned off.
        bindBreakingNews(mPresenter.breakingNews);
        mPresenter.setDualScreenShowMode(0);
        checkShowMainGuide();
    }

    @Override
    public void onSecondScreenStateChanged(boolean connected) {
        // The connected value is not used. The adapter's second-screen markers are cleared
        // whenever dual-screen mode is off.
        if (!PolsatDualScreenHelper.isDualScreenModeEnabled())
            mAdapter.clearNewsChangedInDualScreen(true);
    }

    @Override
    public void onSelectedByViewPager() {
        mIsShowing = true;

        if (!DataPool.getInstance().isShowGuideNews && isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
            MainActivity.getInstance().showAppBarMainGuide();
        }

        // Tells the adapter the page was selected, so its ad views can update.
        mAdapter.notifyAdViewChange();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the ticker while the fragment is not visible. onResume rebinds it.
        tvBreakingNews.setContinuousScrolling(false);
    }

    @Override
    public void onVote(Survey survey, Answers answer) {
        // The survey is marked as voted and the adapter refreshed before the vote is posted, so
        // the UI updates at once. The vote is also saved through PreferencesHelper.
        survey.setHasVoted(true);
        mAdapter.notifySurveyChanged();
        Toast.makeText(getBaseActivity(), getString(R.string.thank_you_for_your_vote), Toast.LENGTH_SHORT).show();
        mPresenter.postVote(survey, answer);
        PreferencesHelper.getInstance(getBaseActivity()).markVote(survey);
        // Send Event to Gemius
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Sonda/Głosowanie", PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news));

    }

    /**
     * Retains the first news data in the presenter for the dual screen.
     */
    @Override
    public void retainFirstNewsForDualScreen(List<News> listNews) {
        // A null or empty list leaves firstNewsToShow null. createBundleFromNews then returns null
        // and nothing is stored.
        News firstNewsToShow = null;
        if(listNews != null && listNews.size() > 0) {
            firstNewsToShow = listNews.get(0);
        }
        Bundle args = createBundleFromNews(firstNewsToShow);
        if(args != null) {
            args.putInt("bundle_type", 0);
            // Passes whether the fragment is resumed along with the bundle.
            mPresenter.setFirstNewsData(args, isResumed());
        }
    }

    private void incrementAppStart() {
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S2_100);
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S3_250);
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S4_100);
    }

    public void showButtonNewFeed(boolean value) {
        // The flag is stored even when there is no activity yet. onRootViewReady and onResume
        // apply it later.
        this.needShowButtonNewFeed = value;
        if (getBaseActivity() != null)
            mBtnNewFeed.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(DataLoader dataLoader, RequestResponse volleyError) {
        hideRefreshingControl();
        if (toastErrorNetwork == null)
            toastErrorNetwork = Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT);
        // One toast is reused and shown only when it is not already on screen, so repeated errors
        // do not stack. A text toast has no view from API 30; the system then updates the one
        // already queued instead of adding another.
        if (toastErrorNetwork.getView() == null || toastErrorNetwork.getView().getWindowVisibility() != View.VISIBLE)
            toastErrorNetwork.show();
        // Only news-feed loader ids end the load-more state, so infinite scroll can try again
        // after a failed page.
        if (dataLoader.getId().startsWith("ID_GET_NEWS_FEED")) {
            mRecyclerView.setLoading(false);
        }
    }

    @Override
    public void showListNews(List<News> listNews) {
        // The first item is stored for the dual screen before the list is replaced. The new list
        // then clears the news badge on the main feed and hides the "new feed" button.
        retainFirstNewsForDualScreen(listNews);
        mAdapter.setListNews(listNews);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
        if (rootCategory == null) MainActivity.getInstance().setNumberBadgeNews(0);
        showButtonNewFeed(false);
    }

    @Override
    public void showListEmpty() {

    }

    @Override
    public void showListSubcategory(List<Category> listSubcategory) {
        // Shows the bar with the new categories and calls hideAllCategory on it.
        mSubCategoryBar.setVisibility(View.VISIBLE);
        mSubCategoryBar.setListCategory(listSubcategory);
        mSubCategoryBar.hideAllCategory();
    }

    @Override
    public void showListSubcategory2(List<Category> listSubcategory2) {
        mSubCategoryBar.setListSubcategory(listSubcategory2);
    }

    @Override
    public void showLoadMore(boolean needLoadMore) {
        // Turns infinite-scroll loading on or off, usually as reported by the presenter.
        mRecyclerView.setShouldLoadMore(needLoadMore);
    }

    private void refresh() {
        mBtnNewFeed.setVisibility(View.GONE);
        swipeContainer.setRefreshing(true);
        // The same work as onRefresh, but this also starts the spinner, since it is called from
        // code rather than from a swipe.
        if (mIsTag)
            mSearchPresenter.onRefresh();
        else
            mPresenter.onRefresh();
        needReload = false;
    }

    @Override
    public void showRefreshingControl() {
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
            }
        });
    }

    @Override
    public void showResults(List<News> searchNews) {
        // Search results use the same display path as feed results, including retaining the first
        // item for the dual screen.
        showListNews(searchNews);
    }

    @Override
    public void showResultsEmpty() {
        showListEmpty();
    }

    @Override
    public void showSuggestions(List<String> suggestions) {
    }

    @Override
    public void uiMode() {
        // Each getColor call chooses between a pair of colour resources, the second of which is
        // named for dark mode. The breaking-news text uses the same colour in both modes.
        rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
        llBreakingNews.setBackgroundColor(getColor(R.color.yellow_pilne, R.color.yellow_pilne_dark_mode));
        imgBreakingNews.setImageDrawable(getDrawable(R.drawable.icon_pilne));
        tvBreakingNews.setTextColor(getColor(R.color.black_black_text, R.color.black_black_text));
        tvBreakingNews.setLinkTextColor(getColor(R.color.black_black_text, R.color.black_black_text));
        mRecyclerView.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
        mBtnNewFeed.setTextColor(getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
        ThemeUtils.setCompoundDrawableLeftTextView(mBtnNewFeed, R.drawable.pill_up_arrow);

        mSubCategoryBar.setUiMode();
        customSwipeRefreshLayout(swipeContainer);
    }

}
