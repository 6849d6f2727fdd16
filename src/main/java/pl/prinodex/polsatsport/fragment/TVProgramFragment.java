/*
 * Screen that shows the TV programme by linking a presenter that loads stations to one of two list
 * layouts. On tablets it uses a horizontal list with a tablet adapter and a date selection grid;
 * on phones it uses a vertical list with a phone adapter. The presenter calls the view methods to
 * deliver stations, dates, errors and refresh state, and stations without programme content are
 * dropped before they reach an adapter. Adapters report each item view they build through
 * generateViewsSuccessfully, which collects spotlight guide targets until every slot is filled and
 * then shows the guide once. onRootViewReady registers the event bus and local broadcast hooks,
 * and onDestroyView releases them.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.phone.TVProgramPhoneAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ListTabletAdapter;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.TVProgramMVPView;
import pl.prinodex.polsatsport.presenter.TVProgramPresenter;
import pl.prinodex.polsatsport.sharedpreferences.PolsatSharePreference;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;
import pl.prinodex.polsatsport.view.dialog.CustomWindowDialog;

public class TVProgramFragment extends BaseFragment implements TVProgramMVPView, ListAdapterListener, GenerateViewAdapterListener {
    /**
     * Number of guide steps on phones: channel header, calendar icon and alarm icon. Tablets use a
     * single alarm step.
     */
    public static final int SPOTLIGHT_SIZE_PHONE = 3;
    public static final int SPOTLIGHT_SIZE_TABLET = 1;
    @BindView(R.id.root_layout)
    CoordinatorLayout rootLayout;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    /**
     * Bound as optional, so it may be null when the inflated layout lacks this id; it is
     * dereferenced only on the tablet path in reloadToShowSpotlightView.
     */
    @BindView(R.id.scrollView)
    @Nullable
    NestedScrollView mScrollView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private TVProgramPresenter mPresenter = new TVProgramPresenter();
    public boolean isReloadPending = false;
    private CustomWindowDialog mDialogReminder;
    private String mPrismCategory;
    /**
     * Index of the selected date in the tablet grid; -1 means none yet. Grid clicks and
     * showListDate set it.
     */
    private int selectedPosition = -1;
    private TVProgramPhoneAdapter mAdapter;
    private ListTabletAdapter mProgramListAdapter;
    /**
     * Set once showListTVStation has run; onResume needs it before touching the phone adapter and
     * the presenter's list.
     */
    public boolean isDataLoaded = false;
    /**
     * Station id that the phone list should jump to once data is available; -1 means no pending
     * jump.
     */
    private int jumpToChannelId = -1;
    private SelectionGridLayout mSelectionGridLayout;
    private SpotlightView mSpotlightView;
    /**
     * Guide steps filled in by generateViewsSuccessfully; null means collection restarts, and a
     * fully filled array triggers the guide.
     */
    private SpotlightItem[] mListSpotlightItems;
    /**
     * True while this page is the one selected in the view pager; it gates showing the guide.
     */
    private boolean mIsShowing = false;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tvprogram;
    }

    @Override
    public void onRootViewReady(View view) {
        // Runs before the tablet grid is looked up, so uiMode skips the grid here and the tablet
        // branch calls setUiMode on the grid itself.
        uiMode();
        incrementAppStart();
        createAdView();
        mPrismCategory = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_tv);
        mPresenter.attachView(this);
        // Spotlight state is reset for each new view, so steps that target views of an earlier
        // hierarchy are dropped.
        mSpotlightView = null;
        mListSpotlightItems = null;
        PolsatApplication.getAppContext();
        if(PolsatApplication.isTablet()){
            mSelectionGridLayout = (SelectionGridLayout) view.findViewById(R.id.selection_grid);
            mSelectionGridLayout.setvHeaderContent(getString(R.string.tab_programtv_title));
            mSelectionGridLayout.setUiMode();
            mSelectionGridLayout.setItemListener(new SelectionGridLayout.SelectionGridLayoutItemListener() {
                @Override
                public void onClick(View view, SelectionGridLayout.SelectionObject selectionObject, int position) {
                    setSelectedPosition(TVProgramFragment.this,position);
                    getPresenter(TVProgramFragment.this).filterResultByDate(selectionObject.getSelectionTitle());
                }
            });
            // If a date was chosen before the view was recreated, the presenter rebuilds its
            // filter and the cached stations are refiltered by that date's title.
            if (selectedPosition > -1) {
                mPresenter.updateListFilter();
            }
            if (mPresenter.getTvStationList() != null) {
                String selectionTitle = mPresenter.getAllListDate().get(selectedPosition);
                mPresenter.filterResultByDate(selectionTitle);
            }
            // The tablet list scrolls horizontally. The adapter is reattached here only if it
            // survived from an earlier view; otherwise showListTVStation creates it.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            DividerItemDecoration itemDecorator = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(itemDecorator);
            if (mProgramListAdapter != null) {
                mRecyclerView.setAdapter(mProgramListAdapter);
            }
        }
        else{
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            // Phone mode refilters any cached stations with no date.
            if (mPresenter.getTvStationList() != null) {
                mPresenter.filterResultByDate(null);
            }
            // The phone adapter is created once per fragment and kept across view recreations; it
            // holds a back reference to this fragment and reports list events to it.
            if (mAdapter == null) {
                mAdapter = new TVProgramPhoneAdapter(getActivity());
                mAdapter.fragment = this;
                mAdapter.setPrismCategory(mPrismCategory);
                mAdapter.setListener(this);
            }
            mAdapter.setShouldLoadMore(false);
            mRecyclerView.setAdapter(mAdapter);
            TalkBackUtils.setAccessibilityDelegate(mRecyclerView, mAdapter.getCount());
            showLoadMore(false);
        }
        // Requests stations when none are cached or the cache is empty; otherwise the cached list
        // is shown at once without a request.
        if (mPresenter.getTvStationList() == null || mPresenter.getTvStationList().size() == 0)
            mPresenter.loadListTVStation();
        else {
            showListTVStation(mPresenter.getTvStationList());
        }
        // The presenter itself handles pull-to-refresh.
        swipeContainer.setOnRefreshListener(mPresenter);

        setSwipeRefreshBackground(swipeContainer);

        EventBus.getDefault().register(this);
        // On a guide setting broadcast the receiver restarts the spotlight if this page is
        // visible.
        IntentFilter intentFilter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(guideSettingReceiver, intentFilter);
    }

    private void createAdView(){

    }

    @Override
    public void showListTVStation(List<TVStation> listTVStation) {

        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            // Tablet filter: removes stations with no programme days, or whose first day has no
            // items. The passed list is changed in place; when called from onRootViewReady that is
            // the presenter's own cached list.
            Iterator<TVStation> iterator = listTVStation.iterator();
            while (iterator.hasNext()) {
                TVStation tvStation = iterator.next();
                if(tvStation.getProgramDays()==null || tvStation.getProgramDays().size() ==0 ){
                    iterator.remove();
                    continue;
                }
                if(tvStation.getProgramDays().get(0).program_items==null || tvStation.getProgramDays().get(0).program_items.size() ==0 ){
                    iterator.remove();
                }
            }
            // The first data creates and attaches the adapter; later data replaces its contents
            // and redraws.
            if (mProgramListAdapter == null) {
                mProgramListAdapter = new ListTabletAdapter(getBaseActivity(), this);
                mProgramListAdapter.setListData(listTVStation, null);
                mRecyclerView.setAdapter(mProgramListAdapter);
            } else {
                mProgramListAdapter.setListData(listTVStation, null);
                mProgramListAdapter.notifyDataSetChanged();
            }
            mProgramListAdapter.setmFragment(this);
            mProgramListAdapter.setGenerateViewAdapterListener(this);
            // A fresh slot array restarts guide collection for the new data.
            mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_TABLET];
            TalkBackUtils.setAccessibilityDelegate(mRecyclerView, mProgramListAdapter.getItemCount());
        } else {
            // Phone filter: keeps only stations with at least one programme.
            Iterator<TVStation> iterator = listTVStation.iterator();
            while (iterator.hasNext()) {
                TVStation tvStation = iterator.next();
                if(tvStation.programs==null || tvStation.programs.size() ==0 ){
                    iterator.remove();
                }
            }
            mAdapter.updateListProgramAlarm();
            mAdapter.setTVProgramList(listTVStation);

            // A pending jump selects the station whose id matches, e.g. jumpToChannelId 7 with
            // station ids [3, 7, 9] selects index 1 and clears the jump. With no match the first
            // station is selected and the jump cleared; with an empty list the jump stays pending.
            if (jumpToChannelId >= 0) {
                boolean isFound = false;
                for (int i = 0; i < listTVStation.size(); i++) {
                    if (listTVStation.get(i).id == jumpToChannelId) {
                        mAdapter.changeCurrentChannel(i);
                        mAdapter.notifyDataSetChanged();
                        isFound = true;
                        jumpToChannelId = -1;
                        break;
                    }
                }

                if (!isFound && jumpToChannelId >= 0 && listTVStation.size() > 0) {
                    //not found
                    mAdapter.changeCurrentChannel(0);
                    mAdapter.notifyDataSetChanged();
                    jumpToChannelId = -1;
                }
            } else {
                // With no jump, the current channel is selected again so it is resolved against
                // the new list.
                mAdapter.changeCurrentChannel(mAdapter.getCurrentChannelSelected());
                mAdapter.notifyDataSetChanged();
            }

            mAdapter.setGenerateViewListener(this);
            mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_PHONE];
            TalkBackUtils.setAccessibilityDelegate(mRecyclerView, mAdapter.getCount());
        }
        isDataLoaded = true;
    }

    /**
     * Counts one more app start for each of three ad types in the shared preferences.
     */
    private void incrementAppStart() {
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S2_250);
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S3_250);
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S4_250);
    }

    @Override
    public void showListDate(List<SelectionGridLayout.SelectionObject> listDate, int currentDateIndex) {


        // A null date list leaves the grid unchanged.
        if(listDate == null)
            return;
        mSelectionGridLayout.setListData(listDate);
        // Keeps selectedPosition in step with the grid, so a recreated view restores the same
        // date.
        selectedPosition = currentDateIndex;
        mSelectionGridLayout.setSelectedItem(currentDateIndex);
    }

    @Override
    public void moreDataLoaded() {

    }

    @Override
    public void showError() {
        Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRefreshingControl() {
        // Posted to the container's queue so the change runs on the UI thread whichever thread the
        // presenter calls from.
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
    public void showListEmpty() {

    }

    @Override
    public void showLoadMore(boolean show) {

    }

    /**
     * Receives every event bus post, but acts only on EventData of the alarm notification type.
     * Any other object fails the cast, the exception is swallowed and the event is ignored.
     */
    @Subscribe
    public void onEvent(Object data) {
        try {
            EventData eventData = (EventData) data;
            switch (eventData.getType()) {
                case EventData.EVENT_ALARM_NOTIFICATION_CHANGE:
                    if (mAdapter != null)
                        mAdapter.updateListProgramAlarm();
                    getBaseActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter != null)
                                mAdapter.notifyChanged();
                            if (mProgramListAdapter != null) {
                                mProgramListAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    break;
                default:
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onSelectedByViewPager() {
        // Becoming the selected page shows the guide only if it was not shown before, the fragment
        // is resumed and no other guide is up.
        mIsShowing = true;
        if (!DataPool.getInstance().isShowGuideTVProgram && isResumed() && !SpotlightView.isShowingGuide) {
            reloadToShowSpotlightView();
        }
        if (mAdapter != null) {
            mAdapter.notifyAdViewChange();
        }
    }

    @Override
    public void onDeselectedByViewPager() {
        mIsShowing = false;
    }

    @Override
    public void uiMode(){
        rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));

        customSwipeRefreshLayout(swipeContainer);
        if(mSelectionGridLayout!=null)
            mSelectionGridLayout.setUiMode();
    }

    public BroadcastReceiver guideSettingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a resumed and visible page reacts, and never while another guide is showing.
            if (isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
                refreshSpotlight(TVProgramFragment.this);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registrations made in onRootViewReady, so they balance once per view.
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(guideSettingReceiver);
        mPresenter.detachView();
        // A guide still on screen is closed together with the view it targets.
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
        // Marks the listed ad keys as unloaded in the ad manager.
        AdManager.getInstance().markAdToUnloaded("AD_KEY_S1_250", "AD_KEY_S2_250", "AD_KEY_S3_250", "AD_KEY_S4_250", "AD_KEY_BTF_50");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        PolsatApplication.getAppContext();
        // Phone only, after data has loaded: applies a jump set while the fragment was paused.
        // Unlike showListTVStation there is no fallback to the first station; an unmatched id
        // stays pending for the next data load.
        if(!PolsatApplication.isTablet() && isDataLoaded) {
            if (jumpToChannelId >= 0) {
                boolean isFound = false;
                for (int i = 0; i < mPresenter.getTvStationList().size(); i++) {
                    if (mPresenter.getTvStationList().get(i).id == jumpToChannelId) {
                        mAdapter.changeCurrentChannel(i);
                        mAdapter.notifyDataSetChanged();
                        isFound = true;
                        jumpToChannelId = -1;
                        break;
                    }
                }

                if (!isFound && jumpToChannelId >= 0) {
                    //not found
                    return;
                }
            } else {
                // Without a pending jump the current channel is selected again; unlike
                // showListTVStation, no redraw is requested here.
                mAdapter.changeCurrentChannel(mAdapter.getCurrentChannelSelected());
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reconfigSnackBar();

        // Both adapters redraw to match the new configuration.
        if (mProgramListAdapter != null) {
            mProgramListAdapter.notifyDataSetChanged();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        PolsatApplication.getAppContext();
        if(PolsatApplication.isTablet()) {
            if (mProgramListAdapter != null)
                mProgramListAdapter.notifyDataSetChanged();
            // On tablets an open reminder dialog re-lays its own guide. This fragment's guide is
            // dismissed, the shown flag is cleared and the slots are reset, so the steps are
            // collected again as item views are rebuilt.
            if (mDialogReminder != null && mDialogReminder.isShowing() && !mDialogReminder.getSpotlightView().isDismiss()) {
                mDialogReminder.refreshSpotlightView();
            }
            if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
                mSpotlightView.dismiss();
                DataPool.getInstance().isShowGuideTVProgram = false;
                mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_TABLET];
            }
        }
    }

    /**
     * Delivered on the main thread, so the adapters and grid can resize text directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
        if (mSelectionGridLayout != null) {
            mSelectionGridLayout.notifyTextSizeChanged();
        }
        if (mProgramListAdapter != null) {
            mProgramListAdapter.notifyTextSizeChanged();
        }

        reconfigSnackBar();
    }

    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position, View view) {

        // Creates the slot array on demand: one slot on tablets, three on phones.
        if (mListSpotlightItems == null){
            PolsatApplication.getAppContext();
            if (PolsatApplication.isTablet()){
                mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_TABLET];
            } else {
                mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_PHONE];
            }
        }

        // Slots fill only while collection is incomplete; each adapter position maps to a fixed
        // slot.
        if (!checkSpotlightFull()) {
            PolsatApplication.getAppContext();
            if (PolsatApplication.isTablet()) {
                // Tablet: a visible alarm icon in item 1 or 2 fills the single slot; a later call
                // for the other item overwrites it until the array is full.
                if (position == 1 || position == 2) {
                    final View imgAlarm = view.findViewById(R.id.imgAlarm);
                    if (imgAlarm != null && imgAlarm.getVisibility() == View.VISIBLE) {

                        SpotlightItem headerRenderer4 = new SpotlightItem.Builder(getBaseActivity())
                                .setConfiguration(Common.getSpotlightConfiguration())
                                .headingTvText(getString(R.string.click_to_set_reminder_for_selected_event))
                                .target(imgAlarm)
                                .build();
                        mListSpotlightItems[0] = headerRenderer4;
                    }
                }
            } else {
                // Phone: the whole view of item 0 is the first step, highlighted as a rectangle.
                if (position == 0) {
                    if (view != null) {
                        SpotlightItem headerRenderer = new SpotlightItem.Builder(getBaseActivity())
                                .setConfiguration(Common.getSpotlightConfiguration())
                                .headingTvText(getString(R.string.click_here_to_check_TV_Programme_for_specific_channel))
                                .target(view)
                                .setShapeType(SpotlightItem.ShapeType.Rectangle)
                                .build();
                        mListSpotlightItems[0] = headerRenderer;
                    }
                } else if (position == 1) {
                    final View imgCalendar = view.findViewById(R.id.imgCalendar);
                    if (imgCalendar != null) {

                        SpotlightItem headerRenderer2 = new SpotlightItem.Builder(getBaseActivity())
                                .setConfiguration(Common.getSpotlightConfiguration())
                                .headingTvText(getString(R.string.click_here_to_scroll_to_specific_day))
                                .target(imgCalendar)
                                .build();
                        mListSpotlightItems[1] = headerRenderer2;
                    }
                } else if (position >= 2 && position <= 5) {
                    final View imgAlarm = view.findViewById(R.id.imgAlarm);
                    if (imgAlarm != null && imgAlarm.getVisibility() == View.VISIBLE && mListSpotlightItems[2] == null) {

                        SpotlightItem headerRenderer3 = new SpotlightItem.Builder(getBaseActivity())
                                .setConfiguration(Common.getSpotlightConfiguration())
                                .headingTvText(getString(R.string.click_to_set_reminder_for_selected_event))
                                .target(imgAlarm)
                                .build();
                        mListSpotlightItems[2] = headerRenderer3;
                    }
                }
            }
        }

        // Shows the guide only when every slot is filled, it was not shown before, and this page
        // is resumed, visible and not covered by another guide. E.g. on a phone, items 0 and 1
        // plus a visible alarm on item 3 complete all three slots.
        if ( checkSpotlightFull() && !DataPool.getInstance().isShowGuideTVProgram && isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
            showSpotlightView();
        }

    }

    /**
     * True only when the array exists and has no null slot. An empty array would count as full,
     * but the arrays made here have one or three slots.
     */
    private boolean checkSpotlightFull() {
        if (mListSpotlightItems == null) return false;
        for (int i = 0; i < mListSpotlightItems.length; i++) {
            if (mListSpotlightItems[i] == null) {
                return false;
            }
        }
        return true;
    }
    /**
     * The stored id is applied by the next showListTVStation, or by onResume once data is loaded.
     */
    public void setJumpToChannelId(int id) {
        jumpToChannelId = id;
    }

    public void reconfigSnackBar() {
       DialogUtils.reConfigSnackBar(getActivity());
    }

    @Override
    public void needScrollToPosition(int position) {
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0 /*0: origin pos, >0: increase offset*/);
    }

    private void showSpotlightView(){

        // Builds the guide from the slots in array order. The navigation drawer is closed before
        // showing, and the shared flag is set so the guide is not shown again.
        mSpotlightView = new SpotlightView(getBaseActivity());
        mSpotlightView.setupWithListSpotlightItem("TVProgramFragment", Arrays.asList(mListSpotlightItems));
        mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);

        MainActivity.getInstance().closeNavDrawer();
        mSpotlightView.show(getBaseActivity());

        DataPool.getInstance().isShowGuideTVProgram = true;
    }

    private void reloadToShowSpotlightView() {
        // Scrolls to the start so the guide targets are on screen. On tablets the guide shows at
        // once if the slot is filled; on phones the slots are discarded and a full redraw rebinds
        // the items, which refills them through generateViewsSuccessfully.
        needScrollToPosition(0);
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            mScrollView.scrollTo(0, 0);
            if (checkSpotlightFull()){
                showSpotlightView();
            }
        } else {
            mListSpotlightItems = null;
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Static accessors expose private state of the given fragment; the grid click listener uses
     * two of them.
     */
    public static boolean isShowing(TVProgramFragment fragment){
        return fragment.mIsShowing;
    }

    public static void refreshSpotlight(TVProgramFragment fragment) {
        fragment.reloadToShowSpotlightView();
    }

    public static TVProgramPhoneAdapter getAdapter(TVProgramFragment fragment) {
        return fragment.mAdapter;
    }

    public static TVProgramPresenter getPresenter(TVProgramFragment fragment) {
        return fragment.mPresenter;
    }

    public static ListTabletAdapter getProgramListAdapter(TVProgramFragment fragment) {
        return fragment.mProgramListAdapter;
    }

    /**
     * Called by the tablet grid click listener before the stations are refiltered by the clicked
     * date.
     */
    public static void setSelectedPosition(TVProgramFragment fragment, int currentX) {
        fragment.selectedPosition = currentX;
    }
    /**
     * Kept so that a configuration change can refresh the dialog's own guide.
     */
    public void updateDialogReminder(CustomWindowDialog dialog){
        mDialogReminder = dialog;
    }
}
