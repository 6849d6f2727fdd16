/*
 * Shows the live schedule as a list of program days, using a horizontal list with
 * ListTabletAdapter on tablets and a vertical list with LiveAdapter on phones. LivePresenter loads
 * the days and category tiles and calls back into the view methods here; it also handles
 * swipe-to-refresh and keeps its data across view recreation. The first row with a visible alarm
 * icon becomes the target of a one-time reminder guide. The guide appears only while the page is
 * resumed and selected, no other guide is open, and the shared DataPool flag isShowGuideLive is
 * unset. EventBus events refresh the lists on font and alarm changes, and a local broadcast asks
 * for the guide again.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.LiveAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ListTabletAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.LiveMVPView;
import pl.prinodex.polsatsport.presenter.LivePresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class LiveFragment extends BaseFragment implements LiveMVPView,
		View.OnClickListener, ListAdapterListener,
		GenerateViewAdapterListener {

	private static final String TAG = LiveFragment.class.getSimpleName();
	@BindView(R.id.swipeContainer)
	SwipeRefreshLayout swipeContainer;
	@BindView(R.id.selection_grid)
	SelectionGridLayout mSelectionGridLayout;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@BindView(R.id.scrollView)
	@Nullable
	ScrollView mScrollView;

	/**
	 * Phone adapter. Fields outlive onDestroyView, so a recreated view reuses the same adapter
	 * instance.
	 */
	private LiveAdapter mAdapter;
	/**
	 * Tablet adapter. It stays null until the first showListLive, which creates it.
	 */
	private ListTabletAdapter mLiveListAdapter;
	/**
	 * Attached on every new root view but detached only in onDestroy, so the days it has loaded
	 * survive view recreation.
	 */
	private LivePresenter mPresenter = new LivePresenter();
	private String mPrismCategory;

	private SpotlightView mSpotlightView;
	/**
	 * Guide target, cleared on each new root view and built in generateViewsSuccessfully from the
	 * first row whose alarm icon is visible.
	 */
	private SpotlightItem mSpotlightItem;
	/**
	 * True while the ViewPager has this page selected. Pending guide retries check it and stop
	 * once it turns false.
	 */
	private boolean mIsShowing = false;
	/**
	 * Runs the delayed guide retries; its pending callbacks are cleared in onDestroyView.
	 */
	private Handler mHandler;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_live;
	}

	@Override
	public void onRootViewReady(View rootView) {
		mPrismCategory = PolsatApplication.getAppContext().getResources()
				.getString(R.string.gemius_prism_category_live);
		// Set Presenter
		mPresenter.attachView(this);
		// Spotlight
		mSpotlightItem = null;
		// setup recycle view
		if (PolsatApplication.isTablet()) {
			mRecyclerView.setLayoutManager(new LinearLayoutManager(
					getActivity(), LinearLayoutManager.HORIZONTAL, false));
			DividerItemDecoration itemDecoration = new DividerItemDecoration(
					getBaseActivity(), R.dimen.divider_list_news, false);
			mRecyclerView.addItemDecoration(itemDecoration);
			// On a recreated view the existing tablet adapter is reattached here; on the first
			// view it is attached later by showListLive.
			if (mLiveListAdapter != null) {
				mRecyclerView.setAdapter(mLiveListAdapter);
			}
		} else {
			mRecyclerView.setLayoutManager(new LinearLayoutManager(
					getActivity()));
			mRecyclerView.setHasFixedSize(true);
			// The phone adapter is built once, but its fragment reference and load-more setting
			// are reapplied on every new view.
			if (mAdapter == null) {
				mAdapter = new LiveAdapter(getActivity());
				mAdapter.setGenerateViewAdapterListener(this);
				mAdapter.setPrismCategory(mPrismCategory);
				mAdapter.setListener(this);
			}
			mAdapter.setFragment(this);
			mAdapter.setShouldLoadMore(false);
			mRecyclerView.setAdapter(mAdapter);
		}

		// When the presenter already holds days, they are shown at once with no new request.
		if (mPresenter.getProgramDays() == null) {
			mPresenter.loadListLive();
		} else {
			showListLive(mPresenter.getProgramDays());
		}

		swipeContainer.setOnRefreshListener(mPresenter);
		setSwipeRefreshBackground(swipeContainer);
		// Load category
		mPresenter.loadCategoryData();
		// register eventbus
		EventBus.getDefault().register(this);

		mHandler = new Handler();
		IntentFilter intentFilter = new IntentFilter(
				"ACTION_CHANGE_SETTING_GUIDE");
		LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(
				settingGuideReceiver, intentFilter);
		// Unregistered in onDestroyView, so each new view registers it again.
	}

	/**
	 * Asks for the guide again when the page is resumed, selected and no guide is open.
	 * showSpotlightView stops early if the guide was already marked as shown.
	 */
	public BroadcastReceiver settingGuideReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
				reloadToShowSpotlightView();
			}
		}
	};

	@Override
	public void onClick(View view) {
	}

	@Override
	public void showError() {
		Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void showListEmpty() {
	}

	@Override
	public void showListLive(List<ProgramDay> items) {
		// set list date play
		CharSequence[] dateStrings = new CharSequence[items.size()];
		int position = 0;
		for (Iterator<ProgramDay> iter = items.iterator(); iter.hasNext();) {
			ProgramDay programDay = iter.next();
			dateStrings[position] = programDay.date;
			position++;
		}

		if (PolsatApplication.isTablet()) {
			// The first call creates and attaches the tablet adapter; later calls only swap its
			// data and rebind.
			if (mLiveListAdapter == null) {				
				mLiveListAdapter = new ListTabletAdapter(getBaseActivity(),this);
				mLiveListAdapter.setListData(items, dateStrings);
				mLiveListAdapter.setGenerateViewAdapterListener(this);
				mRecyclerView.setAdapter(mLiveListAdapter);
			} else {
				mLiveListAdapter.setListData(items, dateStrings);
				mLiveListAdapter.notifyDataSetChanged();
			}
			mLiveListAdapter.setmFragment(this);
		} else {
			// mAdapter is created in onRootViewReady before that method calls showListLive.
			mAdapter.setProgramDays(items, dateStrings);
		}
	}

	@Override
	public void showLoadMore(boolean isShowLoadMore) {
	}

	@Override
	public void moreDataLoaded() {
	}

	@Override
	public void hideRefreshingControl() {
		// Posting defers the state change to the UI thread through the swipe layout's message
		// queue.
		swipeContainer.post(new Runnable() {
			@Override
			public void run() {
				swipeContainer.setRefreshing(false);
			}
		});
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
	public void needScrollToPosition(int position) {
		// Because && binds tighter than ||, it returns if the position is past the end of
		// whichever adapter exists, e.g. position 5 with a 5-item phone list.
		if (mAdapter != null && position >= mAdapter.getItemCount()
				|| mLiveListAdapter != null
				&& position >= mLiveListAdapter.getItemCount()) {
			return;
		}
		LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView
				.getLayoutManager();
		if (layoutManager == null) {
			return;
		}
		int firstView = layoutManager.findFirstVisibleItemPosition();
		// Scrolls only when the target is not already first visible, and offset 0 aligns it with
		// the list's start edge.
		if (position != firstView) {
			layoutManager.scrollToPositionWithOffset(position, 0);
			// should re-layout tablet adapter
			if (PolsatApplication.isTablet()) {
				try {
					// Forces a full rebind on tablets after the jump. Any exception, such as a
					// missing adapter, is swallowed.
					mRecyclerView.getAdapter().notifyDataSetChanged();
				} catch (Exception ignored) {
				}
			}
		}

	}

	/**
	 * Runs on the main thread and updates text size in each of the two adapters and the grid,
	 * skipping any that are absent.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onChangeFont(FontChangeEvent event) {
		if (mAdapter != null) {
			mAdapter.notifyTextSizeChanged();
		}
		if (null != mSelectionGridLayout) {
			mSelectionGridLayout.notifyTextSizeChanged();
		}
		if (mLiveListAdapter != null) {
			mLiveListAdapter.notifyTextSizeChanged();
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Nothing happens unless the tablet adapter exists. On tablets an open guide is dismissed, and
		// the flag and target are cleared so the guide can be shown again against the new layout.
		if (mLiveListAdapter != null) {
			if (PolsatApplication.isTablet()) {
				mLiveListAdapter.notifyDataSetChanged();
				if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
					mSpotlightView.dismiss();
					DataPool.getInstance().isShowGuideLive = false;
					mSpotlightItem = null;
				}
				if (mAdapter != null) {
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onDeselectedByViewPager() {
		// Any pending retry sees false here and marks the guide as shown instead of retrying.
		mIsShowing = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching here rather than in onDestroyView keeps the presenter's loaded days when only
		// the view is rebuilt.
		mPresenter.detachView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the registrations made in onRootViewReady, so each new view registers exactly
		// once.
		EventBus.getDefault().unregister(this);
		LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(
				settingGuideReceiver);
		if (mHandler != null) {
			// Drops any queued guide retry so it cannot run after the view is gone.
			mHandler.removeCallbacksAndMessages(null);
		}
		if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
			mSpotlightView.dismiss();
		}
	}

	/**
	 * Subscribes to every posted type and keeps only alarm-change EventData. The alarm list is
	 * updated on the posting thread, and the adapters are redrawn on the UI thread.
	 */
	@Subscribe
	public void onEvent(Object event) {
		if (event instanceof EventData) {
			EventData data = (EventData) event;

			if (data.getType() == EventData.EVENT_ALARM_NOTIFICATION_CHANGE) {
				// update program alarm set
				if (mAdapter != null) {
					mAdapter.updateListProgramAlarm();
				}
				getBaseActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (mAdapter != null) {
							mAdapter.notifyChanged();
						}
						if (mLiveListAdapter != null) {
							mLiveListAdapter.notifyDataSetChanged();
						}
					}
				});

			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Returning to the page retries the guide if it has not been shown, the page is selected,
		// a target exists and no guide is open.
		if (!DataPool.getInstance().isShowGuideLive && mIsShowing
				&& mSpotlightItem != null && !SpotlightView.isShowingGuide) {
			showSpotlightView();
		}
	}

	@Override
	public void onSelectedByViewPager() {
		// The flag is set first so the check below and any later retries see the page as selected.
		mIsShowing = true;
		if (!DataPool.getInstance().isShowGuideLive && isResumed()
				&& mIsShowing && mSpotlightItem != null
				&& !SpotlightView.isShowingGuide) {
			reloadToShowSpotlightView();
		}
	}

	@Override
	public void showCategoryData(List<SelectionGridLayout.SelectionObject> list) {
		mSelectionGridLayout.setListData(list);
	}

	@Override
	public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position,
			View view) {
		// Only the first row with a visible alarm icon becomes the target; later rows are ignored
		// until the item is reset on a new view.
		if (mSpotlightItem == null) {
			View reminderView = view.findViewById(R.id.imgAlarm);
			if (reminderView != null
					&& reminderView.getVisibility() == View.VISIBLE) {
				mSpotlightItem = new SpotlightItem.Builder(getBaseActivity())
						.setConfiguration(Common.getSpotlightConfiguration())
						.headingTvText(getString(R.string.guide_reminder))
						.target(reminderView).build();
				if (mSpotlightItem != null
						&& !DataPool.getInstance().isShowGuideLive
						&& isResumed() && mIsShowing
						&& !SpotlightView.isShowingGuide) {
					showSpotlightView();
				}
			}
		}
	}

	/**
	 * Brings the list back to the top so the target row is on screen. Tablets also reset the outer
	 * ScrollView and show the guide directly; phones only rebind the rows.
	 */
	private void reloadToShowSpotlightView() {
		needScrollToPosition(0);
		if (PolsatApplication.isTablet()) {
			mScrollView.scrollTo(0, 0);
			showSpotlightView();
		} else {
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	private void showSpotlightView() {
		if (mSpotlightItem == null) {
			return;
		}

		// canShowView is checked against the spotlight manager shared in DataPool.
		if (mIsShowing && SpotlightView.canShowView(DataPool.getInstance().spotlightManager)) {
			// re-scroll recycler view
			needScrollToPosition(0);
		}

		int[] loc = new int[2];
		mSpotlightItem.getTargetView().getView().getLocationInWindow(loc);
		// A window location of (0,0) is taken as "not laid out yet". It retries every 100 ms while
		// the page is selected and the spotlight manager allows it, otherwise it marks the guide
		// as shown. It stops without retrying when the flag is already set.
		if (DataPool.getInstance().isShowGuideLive) {
			return;
		}
		if (loc[0] == 0 && loc[1] == 0) {
			mHandler.postDelayed(new Runnable() {
				public void run() {
					if (mIsShowing && SpotlightView.canShowView(DataPool.getInstance().spotlightManager)) {
						showSpotlightView();
					} else {
						DataPool.getInstance().isShowGuideLive = true;
					}
				}
			}, 100);
		} else {
			// The flag is set before posting, so a resume, selection or broadcast arriving
			// meanwhile cannot start a second guide.
			DataPool.getInstance().isShowGuideLive = true;
			final int y = loc[1];
			mSpotlightItem.getTargetView().getView().post(new Runnable() {
				@Override
				public void run() {
					mSpotlightView = new SpotlightView(getBaseActivity());
					// The hint box goes on the half away from the target. With SCREEN_HEIGHT 1920
					// and y 1200, 1200 > 960, so it goes on top.
					if (y > PolsatApplication.SCREEN_HEIGHT / 2) {
						mSpotlightView
								.setHudGravity(SpotlightView.HUD_Gravity.Top);
					} else {
						mSpotlightView
								.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
					}

					List<SpotlightItem> items = new ArrayList<>();
					items.add(mSpotlightItem);
					// Sets up a one-item guide under the key "LiveFragment".
					mSpotlightView.setupWithListSpotlightItem(
							"LiveFragment", items);
					// Closes the navigation drawer before showing the guide over the activity.
					MainActivity.getInstance().closeNavDrawer();
					mSpotlightView.show(getBaseActivity());
				}
			});
		}
	}

}
