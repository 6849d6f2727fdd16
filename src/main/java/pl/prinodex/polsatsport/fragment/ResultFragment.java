/*
 * Shows sports results grouped by day, with a discipline filter grid, pull-to-refresh, a reload
 * every minute and a one-time spotlight guide on the calendar icon of today's day group. The
 * fragment is the view half of a presenter pair. ResultPresenter loads and filters the data and
 * reports back through showListResult, showCategoryData, notifyChanged and the refresh-control
 * calls. On tablets the days are laid out as a horizontal list backed by ListTabletAdapter, and on
 * phones as a vertical list backed by ResultAdapter. The guide is driven by shared state:
 * mIndexToday, mSpotlightItem, the pager visibility flag and DataPool's isShowGuideResult, which
 * several entry points check before showing it.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.ResultAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ListTabletAdapter;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.ResultMVPView;
import pl.prinodex.polsatsport.presenter.ResultPresenter;
import pl.prinodex.polsatsport.sharedpreferences.PolsatSharePreference;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class ResultFragment extends BaseFragment implements ResultMVPView, View.OnClickListener, ListAdapterListener, GenerateViewAdapterListener {

    private static final String TAG = "ResultFragment";

    private ResultPresenter mPresenter = new ResultPresenter();
    /**
     * One minute in milliseconds (1 × 60 × 1000 = 60000). It is both the staleness limit checked
     * in onResume and the period of the repeating refresh timer.
     */
    private static final long REFRESH_TIME_INTERVAL = 1 * 60 * 1000;
    /**
     * Stays true until the first showListResult finishes. Auto-scrolling to today happens only
     * then, so later reloads leave the user's scroll position alone.
     */
    private boolean mIsFirstTimeLoadData = true;

    // array data init for mSelectionGrid layout
    private List<SelectionGridLayout.SelectionObject> categoryData = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.selection_grid)
    SelectionGridLayout mSelectionGridLayout;
    /**
     * Optional view: if the current layout lacks this id, the field stays null and code must check
     * it.
     */
    @BindView(R.id.scrollView) @Nullable
    ScrollView mScrollView;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.ll_bg) @Nullable
    LinearLayout llBackground;

    private SpotlightView mSpotlightView;
    private SpotlightItem mSpotlightItem;
    private Handler mHandler;
    private ResultAdapter adapter;
    private ListTabletAdapter mResultListAdapter;

    // time stamp of last updated listResult
    private long timeRefresh = 0;
    /**
     * Position in the current day list whose date matches today, or -1 if none matches. It is
     * rewritten by every showListResult and read by the scroll, the guide, and the tablet filter
     * in generateViewsSuccessfully.
     */
    private int mIndexToday;
    /**
     * True while the pager has this page selected. The guide is only shown while it is set.
     */
    private boolean mIsShowing = false;
    /**
     * Non-null only between onResume and onStop, so at most one refresh timer runs at a time.
     */
    private Timer mTimerRefresh;

    /**
     * Static, so these flags are shared by every instance of this fragment and outlive any single
     * instance.
     */
    public static boolean ad1Loaded, ad1GemiusLoaded, ad2Loaded, ad2GemiusLoaded;
    private static View adView1, adView2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result;
    }

    public View getAdView1() {
        return adView1;
    }

    public View getAdView2() {
        return adView2;
    }

    private void createAdView() {}

    @Override
    public void onRootViewReady(View rootView) {

        uiMode();
        incrementAppStart();
        createAdView();

        mPresenter.attachView(this);

        PolsatApplication.getAppContext();
        // Tablets scroll the days sideways. An existing tablet adapter is reattached so a
        // recreated view keeps its data.
        if (PolsatApplication.isTablet()) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,false));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(itemDecoration);
            if (mResultListAdapter != null) {
                mRecyclerView.setAdapter(mResultListAdapter);
            }
        }else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
        }

        // A null list means nothing has loaded yet, so a fetch is started and the result arrives
        // later through showListResult.
        if (mPresenter.getListResultByDay() == null) {
            mPresenter.loadListResults();
        } else {
            showListResult(mPresenter.getListResultByDay());
        }


        mSelectionGridLayout.setvHeaderContent(getString(R.string.tab_results_title));
        mSelectionGridLayout.setListData(categoryData);

        // set refresh for swipeContainer
        swipeContainer.setOnRefreshListener(mPresenter);
        setSwipeRefreshBackground(swipeContainer);

        // Grid index 0 is the all-disciplines entry. Any other index filters by that entry's
        // title. The title and index are stored in the presenter so the choice survives a view
        // rebuild.
        mSelectionGridLayout.setItemListener(new SelectionGridLayout.SelectionGridLayoutItemListener() {
            @Override
            public void onClick(View sender, SelectionGridLayout.SelectionObject item, int index) {
                getPresenter(ResultFragment.this).lastDiscipline = item.getSelectionTitle();
                getPresenter(ResultFragment.this).setmCurrentSelection(index);
                if(index==0){
                    getPresenter(ResultFragment.this).filterResultAll();
                }else {
                    getPresenter(ResultFragment.this).filterResultByDiscipline(item.getSelectionTitle());
                }
            }
        });

        // A selection of -1 means none was made, so nothing is restored.
        if (getPresenter(ResultFragment.this).getCurrentSelection() > -1) {
            mSelectionGridLayout.setSelectedItem(getPresenter(ResultFragment.this).getCurrentSelection());
        }
        mHandler = new Handler();
        // A local broadcast with this action asks the page to show its guide. The receiver below
        // decides whether it may.
        IntentFilter filter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(mReceiverSettingGuide, filter);
        EventBus.getDefault().register(this);
    }

    @Override
    public void needScrollToPosition(int indexScroll) {
        if (mRecyclerView.getAdapter() == null || indexScroll >= mRecyclerView.getAdapter().getItemCount()) return;

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager == null) return;

        int indexFirstVisible = linearLayoutManager.findFirstVisibleItemPosition();

        if (indexScroll == indexFirstVisible) return;
        linearLayoutManager.scrollToPositionWithOffset(indexScroll, 0);

        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            try {
                // On tablets every column is rebound after the scroll. Any exception thrown by
                // that refresh is caught and dropped.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void notifyChanged() {
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            showListResult(mPresenter.getListResultByDay());
        } else {
            ((ResultAdapter) mRecyclerView.getAdapter()).setListData(mPresenter.getListResultByDay(), mPresenter.getListDateSelectedDialog());
            ((ResultAdapter) mRecyclerView.getAdapter()).notifyChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        if (mResultListAdapter != null) {
            mResultListAdapter.notifyDataSetChanged();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (mSelectionGridLayout != null) {
            mSelectionGridLayout.notifyTextSizeChanged();
        }
    }

    @Override
    public void showListResult(List<Days> rawDataList) {
        CharSequence[] datesArray = new CharSequence[rawDataList.size()];

        int index = 0;
        // Acts as a flag: once it is set to 0, later days with the same date are ignored, so the
        // first match wins.
        int currentDate = 1;

        // today's date in the same format as Days.date
        String todayString = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        mIndexToday = -1;
        for (Days d : rawDataList) {
            datesArray[index] = d.displayDate;

            // get index of today
            if (todayString.equals(d.date) && currentDate != 0) {
                mIndexToday = index;
                currentDate = 0;
            }

            index++;
        }

        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            // The tablet adapter is created once and then only refilled.
            if (mResultListAdapter == null) {
                mResultListAdapter = new ListTabletAdapter(getBaseActivity(), this);
                mResultListAdapter.fragment = this;
                mResultListAdapter.setListData(rawDataList, datesArray);
                mResultListAdapter.setGenerateViewAdapterListener(ResultFragment.this);
                mRecyclerView.setAdapter(mResultListAdapter);
            }else {
                mResultListAdapter.setListData(rawDataList, datesArray);
                mResultListAdapter.notifyDataSetChanged();
            }
            mResultListAdapter.setmFragment(this);
            if (mIndexToday >= 0 && mIsFirstTimeLoadData) {
                needScrollToPosition(mIndexToday);
            }
        } else {
            // The phone adapter is created once and afterwards taken back from the RecyclerView,
            // so the adapter field and the list share one instance.
            if (mRecyclerView.getAdapter() == null) {
                adapter = new ResultAdapter(getBaseActivity());
                adapter.fragment = this;
                adapter.setListener(this);
                adapter.setRecyclerView(mRecyclerView);
                adapter.setGenerateViewAdapterListener(ResultFragment.this);
                mRecyclerView.setAdapter(adapter);
            } else {
                adapter = (ResultAdapter) mRecyclerView.getAdapter();
            }
            adapter.setListData(rawDataList, datesArray);
            adapter.notifyDataSetChanged();

            // Phone row positions are not day indices, so the adapter translates today's index to
            // a row position. A negative result skips the scroll.
            if (mIndexToday >= 0 && mIsFirstTimeLoadData) {
                int indexScroll = adapter.getPositionScrollOfIndexDate(mIndexToday);
                if (indexScroll >= 0) {
                    needScrollToPosition(indexScroll);
                }
            }
        }

        mIsFirstTimeLoadData = false;
        // Recorded for the staleness check in onResume.
        timeRefresh = Utility.getCurrentTime();
    }

    @Override
    public void showError() {
        Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            if (mResultListAdapter != null) {
                mResultListAdapter.notifyDataSetChanged();
            }
            if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
                mSpotlightView.dismiss();
                DataPool.getInstance().isShowGuideResult = false;
                mSpotlightItem = null;
            }
        }
    }

    private int calculateMaxHeightForTablet(List<Days> rawDataList) {
        int heightMax = 0;
        LayoutInflater inf0 = LayoutInflater.from(getBaseActivity());
        View view0 = inf0.inflate(R.layout.item_live_section, null, false);
        view0.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        LayoutInflater inf1 = LayoutInflater.from(getBaseActivity());
        View view1 = inf1.inflate(R.layout.item_result, null, false);
        view1.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int heightHeaderSection = view0.getMeasuredHeight();
        int heightItemResult = view1.getMeasuredHeight();

        // get count max result of event
        int resultCountMax = 0;
        for (Days d : rawDataList) {
            if (resultCountMax < d.results.size()) {
                resultCountMax = d.results.size();
            }
        }

        heightMax = heightHeaderSection + resultCountMax * heightItemResult;
        return heightMax;
    }

    /**
     * Acts only when the fragment is resumed, its pager page is selected and no other spotlight
     * guide is on screen.
     */
    private BroadcastReceiver mReceiverSettingGuide = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (isResumed() && isShowing(ResultFragment.this)) {
                if (!SpotlightView.isShowingGuide){
                    showGuide(ResultFragment.this);
                }
            }
        }
    };

    /**
     * First scrolls today's group into view so the guide target can be laid out. With no item
     * built, it only sets the shared flag and returns. A target still at window position (0,0), or
     * a flag already set, schedules a retry after 100 ms. Otherwise the flag is set and the guide
     * is shown on the UI thread after the navigation drawer is closed.
     */
    private void showSpotlightView() {
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()){
            needScrollToPosition(mIndexToday);
        }else {
            ResultAdapter adapter = (ResultAdapter) mRecyclerView.getAdapter();
            int indexScrollOfToday = adapter == null ? -1 : adapter.getPositionScrollOfIndexDate(mIndexToday);
            if (indexScrollOfToday >= 0){
                needScrollToPosition(indexScrollOfToday);
            }
        }

        if (mSpotlightItem == null) {
            DataPool.getInstance().isShowGuideResult = true;
            return;
        }

        int[] location = new int[2];
        mSpotlightItem.getTargetView().getView().getLocationInWindow(location);

        // Each retry checks again that the page is selected and that the spotlight manager allows
        // a new view. If not, it just marks the guide as shown.
        if ((location[0] == 0 && location[1] == 0) || DataPool.getInstance().isShowGuideResult) {
            // target not laid out yet, retry shortly
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowing(ResultFragment.this) && SpotlightView.canShowView(DataPool.getInstance().spotlightManager)) {
                        showGuide(ResultFragment.this);
                    } else {
                        DataPool.getInstance().isShowGuideResult = true;
                    }
                }
            }, 100);
        } else {
            // Set before the guide appears, so the other triggers, which all require the flag to
            // be false, do not start a second guide.
            DataPool.getInstance().isShowGuideResult = true;
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSpotlightView = new SpotlightView(getBaseActivity());
                    List<SpotlightItem> listSpotlightItem = new ArrayList<>();
                    listSpotlightItem.add(mSpotlightItem);
                    mSpotlightView.setupWithListSpotlightItem(TAG, listSpotlightItem);
                    MainActivity.getInstance().closeNavDrawer();
                    mSpotlightView.show(getBaseActivity());
                }
            });
        }
    }

    /**
     * Static entry point used by the receiver and the delayed retry to reach this fragment.
     */
    public static void showGuide(ResultFragment fragment){
        fragment.showSpotlightView();
    }

    @Override
    public void showListEmpty() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        AdManager.getInstance().markAdToUnloaded("AD_KEY_S1_250", "AD_KEY_S2_250", "AD_KEY_BTF_50");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }

        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(mReceiverSettingGuide);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSelectedByViewPager() {
        mIsShowing = true;
        if (!DataPool.getInstance().isShowGuideResult && isResumed() && isShowing(ResultFragment.this)
                && mSpotlightItem != null) {
            if (!SpotlightView.isShowingGuide) {
                showSpotlightView();
            }
        }

        PolsatApplication.getAppContext();
        if (!PolsatApplication.isTablet() && mRecyclerView.getAdapter() != null) {
            ((ResultAdapter) mRecyclerView.getAdapter()).notifyAdViewChange();
        }
    }

    @Override
    public void onDeselectedByViewPager() {
        mIsShowing = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (timeRefresh > 0 && Utility.getCurrentTime() > timeRefresh + REFRESH_TIME_INTERVAL) {
            mPresenter.loadListResults();
        }

        // start timer for refresh update data
        if (mTimerRefresh == null) {
            mTimerRefresh = new Timer();
            mTimerRefresh.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, so the load is posted to the UI
                    // thread.
                    getBaseActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.loadListResults();
                        }
                    });
                }
            }, REFRESH_TIME_INTERVAL, REFRESH_TIME_INTERVAL);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A cancelled Timer cannot be scheduled again, so the field is nulled and onResume creates
        // a new one.
        if (mTimerRefresh != null) {
            mTimerRefresh.cancel();
            mTimerRefresh = null;
        }
    }

    // Show SelectionGridLayout
    @Override
    public void showCategoryData(List<SelectionGridLayout.SelectionObject> sliderData, int currentSelection) {
        categoryData = sliderData;
        mSelectionGridLayout.setListData(categoryData);
        mSelectionGridLayout.setSelectedItem(currentSelection);

        if(currentSelection == 0){
            getPresenter(ResultFragment.this).filterResultAll();
        }else {
            getPresenter(ResultFragment.this).filterResultByDiscipline(categoryData.get(currentSelection).getSelectionTitle());
        }
    }

    public static ResultPresenter getPresenter(ResultFragment fragment) {
        return fragment.mPresenter;
    }

    public static boolean isShowing(ResultFragment fragment) {
        return fragment.mIsShowing;
    }

    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position, View dateGroupView) {
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet() && position != mIndexToday) return;
        if (mSpotlightItem == null) {
            View imgCalendar = dateGroupView.findViewById(R.id.imgCalendar);
            if (imgCalendar != null && imgCalendar.getVisibility() == View.VISIBLE) {
                mSpotlightItem = new SpotlightItem.Builder(getBaseActivity())
                        .setConfiguration(Common.getSpotlightConfiguration())
                        .headingTvText(getString(R.string.guide_change_date))
                        .target(imgCalendar)
                        .build();
                if (mSpotlightItem != null &&
                        !DataPool.getInstance().isShowGuideResult && isResumed() && isShowing(ResultFragment.this)) {
                    if (!SpotlightView.isShowingGuide) {
                        showSpotlightView();
                    }
                }
            }
        }
    }

    public boolean isAd1Loaded() {
        return ad1Loaded;
    }
    public boolean isAd2Loaded() {
        return ad2Loaded;
    }

    public boolean isIsAd1_gemiusLoaded() {
        return ad1GemiusLoaded;
    }
    public boolean isIsAd2_gemiusLoaded() {
        return ad2GemiusLoaded;
    }

    @Override
    public void showRefreshingControl() {
        // Posted to the view's queue, so the spinner state is changed on the UI thread after any
        // pending layout.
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
    public void uiMode() {
        if (llBackground != null){
            llBackground.setBackgroundColor(getColor(R.color.white, R.color.white_dark_mode));
        }
        mSelectionGridLayout.setUiMode();

        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        if (mResultListAdapter != null){
            mResultListAdapter.notifyDataSetChanged();
        }

        customSwipeRefreshLayout(swipeContainer);
    }

    /**
     * Stores an app-start count for the S2_250 ad type.
     */
    private void incrementAppStart() {
        //increment in shared preference
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S2_250);
    }
}
