/*
 * Runs the article search screen, switching between a fixed list of suggested queries and a paged
 * list of matching news shown under swipe-to-refresh. A suggestion tap or a query submitted in the
 * activity's SearchView goes through updateShowResults, which asks the SearchPresenter to search;
 * the presenter answers through the SearchMVPView callbacks (showResults, addResults,
 * showResultsEmpty, showError, and the refresh and load-more toggles). The query field's key
 * listener doubles as the mode flag: null means results mode, so late results are ignored once the
 * user is back to editing. The presenter and adapter live as long as the fragment and survive view
 * recreation, and mQuery with mIsShowResult restores results mode when the view is rebuilt. News
 * taps open the article on a second screen or push an article container fragment with the loaded
 * list and paging state.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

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
import pl.prinodex.polsatsport.adapter.SuggestionAdapter;
import pl.prinodex.polsatsport.adapter.phone.NewsPhoneAdapter;
import pl.prinodex.polsatsport.adapter.tablet.NewsTabletAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.SearchMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.presenter.SearchPresenter;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;

/**
 * Also acts as the adapter's news click listener and as a second-screen state listener, so adapter
 * events and dual-screen changes both arrive here.
 */
public class SearchFragment extends BaseFragment implements SearchMVPView, NewsAdapter.OnNewsItemClickListener, LgSecondScreenListener {

    private static final String TAG = "SearchFragment";
    /**
     * Built with the fragment rather than the view, so it keeps the loaded list, page and query
     * across view recreation; it is attached in onRootViewReady and detached only in onDestroy.
     */
    private SearchPresenter mPresenter = new SearchPresenter();

    /**
     * Kept in a field so repeated network errors reuse one toast instead of creating new ones.
     */
    private Toast toastErrorNetwork;

    @BindView(R.id.recycler_view_result)
    InfiniteRecyclerView mRecyclerView;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.lv_suggestions)
    ListView mLVSuggestion;

    /**
     * Created only when still null, so a rebuilt view reuses the same adapter and its items.
     */
    private NewsAdapter mAdapter;

    private Handler mHandler;

    /**
     * Last submitted query, replayed into the search field when the view is recreated in results
     * mode.
     */
    private String mQuery;

    @BindView(R.id.empty_view)
    CustomTextView emptyView;

    private SearchView searchView;

    /**
     * True from a non-empty submit until the user goes back to suggestions; together with mQuery
     * it decides whether onRootViewReady restores the results view.
     */
    private boolean mIsShowResult = false;
    /**
     * False after the first onRootViewReady, so later view rebuilds re-expand the activity's
     * search action view.
     */
    private boolean mIsFirstTime = true;

    /**
     * The search field's original key listener, saved so editing can be restored after results
     * mode sets it to null.
     */
    private KeyListener mKeyListenerDefault;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;

    private MainActivity mainActivity;

    /**
     * Packs everything the article screen needs to page through the same results: the clicked
     * item's position, a copy of the presenter's small-news list, the current page, the query and
     * the max page. Returns null when no news is given.
     */
    private Bundle createBundleFromNews(News articleNews) {
        if (articleNews == null)
            return null;

        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", 2);
        // A lookup that finds no match yields index 0, so the article screen then opens at the
        // first item.
        bundle.putInt("PARAM_INDEX_NEWS", getNewsIndex(articleNews.getSmall_news()));
        // Copied into an ArrayList because Bundle's putParcelableArrayList accepts only that type.
        ArrayList<SmallNews> newses = new ArrayList<>();
        newses.addAll(mPresenter.getListSmallNews());
        bundle.putParcelableArrayList("PARAM_LIST_ALL_NEWS", newses);
        bundle.putInt("PARAM_INDEX_PAGE", mPresenter.getCurrentPage());
        bundle.putString("PARAM_SEARCH_URL", mPresenter.getCurrentQuery());
        bundle.putInt("PARAM_MAX_PAGE", mPresenter.getMaxPage());

        return bundle;
    }

    /**
     * Linear scan for the position of the item with the same news id. For ids [a, b, c] and a
     * click on b the loop stops at i = 1 and returns 1; a null id on the clicked news, or no
     * match, gives 0, and list entries with null ids are skipped.
     */
    private int getNewsIndex(SmallNews news) {
        int index = 0;
        if (news.getNews_id() == null)
            return index;

        for (int i = 0; i < mPresenter.getListSmallNews().size(); i++) {
            SmallNews smallNews = mPresenter.getListSmallNews().get(i);
            if (smallNews.getNews_id() == null)
                continue;

            if (smallNews.getNews_id().equals(news.getNews_id())) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public void onPrepareViews() {
        ((BaseActivity) getBaseActivity()).getSupportActionBar().setElevation(Utility.convertDpToPixel(getBaseActivity(), 2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onRootViewReady(View rootView) {
        // Applies day or night colours first so the bound views are themed before anything is
        // shown.
        uiMode();
        ((BaseActivity) getBaseActivity()).getSupportActionBar().show();
        mHandler = new Handler();

        // Fixed suggestion list shown in the suggestions ListView; selecting an entry runs it as a
        // query.
        List<String> listSuggestion = new ArrayList<>();
        listSuggestion.add("Ekstraklasa");
        listSuggestion.add("Robert Lewandowski");
        listSuggestion.add("Grzegorz Krychowiak");
        listSuggestion.add("KSW");
        listSuggestion.add("Mamed Khalidov");
        listSuggestion.add("Mariusz Pudzianowski");
        listSuggestion.add("Michał Materla");
        listSuggestion.add("Polsat Boxing Night");
        listSuggestion.add("Krzysztof Głowacki");
        listSuggestion.add("Artur Szpilka");
        listSuggestion.add("ATP");
        listSuggestion.add("Agnieszka Radwańska");


        // Uses the last visited category for the audience report, falling back to the default news
        // category string when none is stored.
        String category = RuntimeVariableManager.getInstance().getLastCategory();
        if (TextUtils.isEmpty(category)) {
            category = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news);
        }
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/News/Przejście_do_newsa", category);

        BaseActivity baseActivity = (BaseActivity) getBaseActivity();
        SuggestionAdapter suggestionAdapter = new SuggestionAdapter(baseActivity, listSuggestion);
        mLVSuggestion.setAdapter(suggestionAdapter);
        mLVSuggestion.setSelector(R.drawable.focus_background_transparent);
        mLVSuggestion.setDivider(null);

        mLVSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked suggestion text becomes the query, then the keyboard is hidden since
                // results replace the list.
                updateShowResults((String) adapterView.getItemAtPosition(i));

                Utility.hideKeyboard(getActivity());

            }
        });

        mainActivity = (MainActivity) getBaseActivity();
        // The SearchView belongs to the activity's menu, so the listeners set below replace any
        // set by an earlier instance of this fragment.
        searchView = mainActivity.searchView;

        // On view rebuilds the search action view may be collapsed, so it is expanded again and
        // the activity's expand handling is reapplied.
        if (!mIsFirstTime) {
            mainActivity.searchMenuItem.expandActionView();
            mainActivity.setupSearchActionExpand(mainActivity.searchMenuItem);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false leaves the SearchView's default submit behaviour in place after
                // the search starts.
                updateShowResults(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Looks up the query text field inside the SearchView; its key listener is switched
        // between null (read-only results mode) and the saved default (editing).
        final EditText searchSrcText = (EditText) searchView.findViewById(com.leo.font.lib.binder.R.id.search_src_text);
        searchSrcText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null key listener means results are shown; tapping returns to editing mode
                if (searchSrcText.getKeyListener() == null) {
                    searchSrcText.setKeyListener(mKeyListenerDefault);
                    searchSrcText.setSelection(searchSrcText.getText().length());
                    searchSrcText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(searchSrcText, InputMethodManager.SHOW_IMPLICIT);
                    }

                    // Going back to editing hides the results and shows the suggestion list again.
                    updateShowSuggestions(null);
                }

                // An audience event is reported on every tap on the field, whether or not editing
                // mode was restored.
                String category = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news);
                GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/News/Przejście_do_newsa", category);
            }
        });
        // Captured after the click listener is set but before any code here sets it to null, so on
        // a fresh view it holds the field's normal editing listener.
        mKeyListenerDefault = searchSrcText.getKeyListener();

        // The close button collapses the search when the field is already empty; otherwise it
        // clears the text, returns to editing with the keyboard shown and switches back to
        // suggestions.
        searchView.findViewById(com.leo.font.lib.binder.R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView textView = (TextView) searchView.findViewById(com.leo.font.lib.binder.R.id.search_src_text);
                if (TextUtils.isEmpty(textView.getText())) {
                    searchView.onActionViewCollapsed();
                } else {
                    textView.setKeyListener(mKeyListenerDefault);
                    textView.setText("");
                    textView.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT);
                    }
                    updateShowSuggestions(null);
                }

            }
        });

        // Tablets use a grid with 2 columns in portrait and 3 in landscape; phones use a
        // single-column list.
        if (PolsatApplication.getAppContext().isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }
            if (mAdapter == null) {
                mAdapter = new NewsTabletAdapter(getBaseActivity(), mRecyclerView);
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapter.fragment = this;
            } else {
                ((NewsTabletAdapter) mAdapter).updateSpan(mRecyclerView);
            }
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            if (mAdapter == null) {
                mAdapter = new NewsPhoneAdapter(getBaseActivity());
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapter.fragment = this;
            }
                // Turning off change animations keeps notify calls on this list from cross-fading
                // the rows.
                if (mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                    ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                }
        }

        // The last flag is true only on phones, so the divider decoration gets different handling
        // on the two device types.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getBaseActivity(),
                R.dimen.divider_list_news, !PolsatApplication.getAppContext().isTablet());

        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // The presenter itself serves as load-more and refresh listener, so scrolling to the end
        // and pulling down both go straight to it.
        mRecyclerView.setOnLoadMoreListener(mPresenter);

        swipeContainer.setOnRefreshListener(mPresenter);
        setSwipeRefreshBackground(swipeContainer);

        // Attached only after the views and listeners are ready, because presenter callbacks touch
        // the adapter, the refresh layout and the search field.
        mPresenter.attachView(this);

        // Restores results mode after a view rebuild: the query text comes back read-only, results
        // replace suggestions and the keyboard is hidden.
        if (mQuery != null && mIsShowResult) {
            searchSrcText.setText(mQuery);
            searchSrcText.setKeyListener(null);

            mLVSuggestion.setVisibility(View.GONE);
            swipeContainer.setVisibility(View.VISIBLE);

            searchView.clearFocus();
            InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }

        // Cleared only at the end so the expand branch above sees the value from before this call.
        mIsFirstTime = false;

        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);
        // The check avoids registering twice when the view is rebuilt, since EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateLayoutWhenConfigChanged();
    }

    /**
     * On tablets switches the grid between 2 and 3 columns, reusing the existing manager when
     * there is one, and refreshes the adapter's tablet flag and spans. A second full refresh is
     * posted 500 ms later; on phones only the immediate refresh runs.
     */
    private void updateLayoutWhenConfigChanged() {
        if (PolsatApplication.getAppContext().isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                } else {
                    ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(2);
                }
            } else {
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                } else {
                    ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(3);
                }
            }
            if (mAdapter != null) {
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                ((NewsTabletAdapter) mAdapter).updateSpan(mRecyclerView);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                }, 500);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here rather than in onDestroyView keeps the presenter bound across view
        // rebuilds while the fragment still exists.
        mPresenter.detachView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ((EditText) searchView.findViewById(com.leo.font.lib.binder.R.id.search_src_text)).setKeyListener(mKeyListenerDefault);
    }

    /**
     * Both subcategory listeners only show a short toast with a label and the category name.
     */
    private NewsSubcategoryView.OnSubCategoryClickListener onSubcategory1Click = new NewsSubcategoryView.OnSubCategoryClickListener() {
        @Override
        public void onSubCategoryClick(Category category) {
            Toast.makeText(getBaseActivity(), "Click1 [" + category.getName() + "]", Toast.LENGTH_SHORT).show();
        }
    };

    private NewsSubcategoryView.OnSubCategoryClickListener onSubcategory2Click = new NewsSubcategoryView.OnSubCategoryClickListener() {
        @Override
        public void onSubCategoryClick(Category category) {
            Toast.makeText(getBaseActivity(), "Click2 [" + category.getName() + "]", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Results are applied only while the field is read-only; if the user has gone back to editing,
     * the answer is dropped and the suggestions stay visible.
     */
    @Override
    public void showResults(List<News> listNews) {
        final EditText searchSrcText = (EditText) searchView.findViewById(com.leo.font.lib.binder.R.id.search_src_text);
        if(searchSrcText.getKeyListener() == null){
            mAdapter.setListNews(listNews);
            mAdapter.notifyDataSetChanged();
            // Tells the infinite recycler view the load finished so it can ask for the next page
            // later.
            mRecyclerView.moreDataLoaded();
            emptyView.setVisibility(View.GONE);

            String category = RuntimeVariableManager.getInstance().getLastCategory();
            if (TextUtils.isEmpty(category)) {
                category = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news);
            }
            GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Wyszukiwanie", category);
            // Each result set shown is reported as an audience event and a partial page view.
            AudienceReporter.getInstance().sendEventPartialPageView();
        }
    }

    @Override
    public void onNewsClick(View view, News news) {
        Bundle bundle = createBundleFromNews(news);
        String hitCategory = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news);

        // Three ways to open the article: post the bundle on EventBus when a second screen is
        // running, launch the second screen when the presenter keeps dual screen and the API level
        // is O or newer, and otherwise open it in this activity.
        if (PolsatDualScreenHelper.isRunningDualScreen(getActivity())) {
            bundle.putInt("bundle_type", 0);
            bundle.putString("article_hit_category", hitCategory);
            EventBus.getDefault().post(bundle);
        } else if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bundle.putInt("bundle_type", 0);
            bundle.putString("article_hit_category", hitCategory);
            PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);
        } else {
            // A listener whose callbacks both return false replaces any earlier one before the
            // collapse, so the earlier listener's handling is not run for this collapse.
            MenuItemCompat.setOnActionExpandListener(mainActivity.searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return false;
                }
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    return false;
                }
            });

            mainActivity.searchMenuItem.collapseActionView();


            ArticleContainerFragment animalFragment = new ArticleContainerFragment();
            animalFragment.setHitCategory(hitCategory);
            animalFragment.setArguments(bundle);

            // The article container is pushed onto the back stack named content_back_stack, so
            // back returns to this search screen.
            pushFragment(animalFragment, true, true, false, "content_back_stack");
        }
    }

    @Override
    public void onVote(Survey survey, Answers answers) {
    }

    /**
     * Appends the next page to the results already shown, unlike showResults which replaces them.
     */
    @Override
    public void addResults(List<News> listNews) {
        mAdapter.addListNews(listNews);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void showResultsEmpty() {
        // Like showResults, the empty message appears only while results mode is active.
        final EditText searchSrcText = (EditText) searchView.findViewById(com.leo.font.lib.binder.R.id.search_src_text);
        if(searchSrcText.getKeyListener() == null) {
            emptyView.setVisibility(View.VISIBLE);
            // Scales the empty view by the font manager's default scale factor after it becomes
            // visible.
            ViewGroupUtil.scaleUp(emptyView, FontManager.getDefault().getScale());
        }
    }

    @Override
    public void showSuggestions(List<String> suggestions) {
    }

    @Override
    public void showError(DataLoader loader, RequestResponse error) {
        // The refresh spinner stops for every failed request.
        hideRefreshingControl();
        // Show it only if it is not already visible
        if (toastErrorNetwork == null) {
            toastErrorNetwork = Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT);
        }
        // A single toast instance is reused and shown only when its window is not already visible,
        // so repeated errors do not queue more toasts. A text toast has no view from API 30; the
        // system then updates the one already queued instead of adding another.
        if (toastErrorNetwork.getView() == null || toastErrorNetwork.getView().getWindowVisibility() != View.VISIBLE) {
            toastErrorNetwork.show();
        }
        // Only failures of loaders whose id starts with this prefix reset the loading flag, which
        // lets load-more trigger again on the next scroll.
        if (loader.getId().startsWith("ID_GET_NEWS_FEED")) {
            mRecyclerView.setLoading(false);
        }
    }

    @Override
    public void showRefreshingControl() {
        // Posted to the refresh layout's message queue instead of being set at once;
        // hideRefreshingControl does the same, so the two calls run in the order they were made.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideRefreshingControl() {
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(false);
            }
        });
    }

    @Override
    public void showLoadMore(boolean loadMore) {
        // Enables or disables the infinite scroll trigger; a new search turns it off until the
        // presenter turns it back on.
        mRecyclerView.setShouldLoadMore(loadMore);
    }

    /**
     * Null or empty queries do nothing. Otherwise the field becomes read-only first, so the
     * presenter's answer passes the null-listener check in showResults, then old items are
     * cleared, the spinner shown and the search started.
     */
    public void updateShowResults(String query) {
        if (!TextUtils.isEmpty(query)) {

            mIsShowResult = true;
            mQuery = query;
            TextView textView = (TextView) searchView.findViewById(com.leo.font.lib.binder.R.id.search_src_text);
            textView.setKeyListener(null);
            textView.setText(query);
            mLVSuggestion.setVisibility(View.GONE);
            swipeContainer.setVisibility(View.VISIBLE);
            // Cleared before the new search so items from the previous query never mix with the
            // new results.
            mAdapter.clearAll();
            mAdapter.notifyDataSetChanged();

            showRefreshingControl();

            mPresenter.searchArticle(query);
            emptyView.setVisibility(View.GONE);
            showLoadMore(false);
        }


    }

    /**
     * Switches back to the suggestion list; the query argument is not read, and callers pass null.
     */
    public void updateShowSuggestions(String query) {
        emptyView.setVisibility(View.GONE);
        mIsShowResult = false;
        mLVSuggestion.setVisibility(View.VISIBLE);
        swipeContainer.setVisibility(View.GONE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData eventData) {
        // Dual-screen events update the adapter's record of which news item the second screen is
        // showing: a news change marks that item by id, a video change or a data clear unmarks it
        // with false, and disabling dual screen unmarks it with true.
        switch (eventData.getType()) {
            case EventData.EVENT_NEWS_DUALSCREEN_CHANGED: {
                String newsId = (String) eventData.getData();

                // A null id is skipped so the adapter is only told about a real item.
                if (newsId != null) {
                    mAdapter.onNewsChangedInDualScreen(newsId);
                }
                break;
            }
            case EventData.EVENT_VIDEO_DUALSCREEN_CHANGED:
            case EventData.EVENT_CLEAR_DUALSCREEN_DATA: {
                mAdapter.clearNewsChangedInDualScreen(false);
                break;
            }
            case EventData.EVENT_DUAL_SCREEN_DISABLED:
                mAdapter.clearNewsChangedInDualScreen(true);
                break;
        }
    }

    @Override
    public void onSecondScreenStateChanged(boolean enabled) {
        // The marker is cleared only when dual-screen mode turns out to be off, whatever value the
        // callback passes.
        if (!PolsatDualScreenHelper.isDualScreenModeEnabled()) {
            mAdapter.clearNewsChangedInDualScreen(true);
        }
    }

    @Override
    public void uiMode() {
        // getColor picks the first colour in day mode and the second in dark mode for each view.
        rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
        mRecyclerView.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
        emptyView.setTextColor(getColor(R.color.gray_normal, R.color.gray_normal_dark_mode));
        customSwipeRefreshLayout(swipeContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tablet-layout decision can change while the screen is paused, so the grid and
        // adapter are rebuilt only when it differs from the adapter's current flag.
        boolean useTabletLayout = ScreenUtils.needUseTabletLayout(this);
        if (useTabletLayout != mAdapter.isUseTabletScreen()) {
            updateLayoutWhenConfigChanged();
        }
    }

    /**
     * The three static accessors expose the adapter, the saved editing key listener and the shared
     * SearchView of a given instance to code outside this class.
     */
    public static NewsAdapter getAdapter(SearchFragment searchFragment) {
        return searchFragment.mAdapter;
    }

    public static KeyListener getKeyListenerDefault(SearchFragment searchFragment) {
        return searchFragment.mKeyListenerDefault;
    }

    public static SearchView getSearchView(SearchFragment searchFragment) {
        return searchFragment.searchView;
    }
}
