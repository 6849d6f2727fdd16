/*
 * Shows a paged feed of videos with a category selector, pull-to-refresh and endless scrolling,
 * and leaves loading to a VideoPresenter that calls back through the VideoMVPView methods.
 * onRootViewReady wires the list, layout manager, listeners and EventBus. It then polls with a
 * Handler until categories are available, asks the presenter for the first page and builds the
 * category selector. The presenter answers with showListVideo or addListVideo; scrolling near the
 * end calls onLoadMore, a swipe calls onRefresh, and a category tap clears the list and reloads
 * for that category. Tapping a video packs the whole current list into a Bundle and sends it to a
 * second screen or pushes a detail fragment. The adapter, selectionObjects and mCurrentIndex live
 * on the fragment, so they survive view recreation and let the selector be restored.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.lgdualscreen.LgDualScreenModeListener;
import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.lgdualscreen.LgSecondScreenListener;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.VideoAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventChooseCategory;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.VideoMVPView;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.presenter.VideoPresenter;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class VideoFragment extends BaseFragment implements VideoMVPView, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, SelectionGridLayout.SelectionGridLayoutItemListener,
        VideoAdapter.OnVideoItemClickListener, LgDualScreenModeListener, LgSecondScreenListener {

    private final static String TAG = "VideoFragment";
    @BindView(R.id.recycler_view)
    InfiniteRecyclerView mRecyclerView;
    @BindView(R.id.selection_grid)
    SelectionGridLayout mSelectionGridLayout;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    /**
     * Category entries shown in the selector, each a SelectionGridLayout.SelectionObject wrapping
     * a Category; null until bindCategory runs, and kept across view recreation so the selector
     * can be restored without rebuilding it.
     */
    public List selectionObjects;
    /**
     * False until the first onResume completes, so the first resume leaves the initial load to the
     * polling runnable.
     */
    private boolean isResume = false;
    private VideoAdapter mAdapter;
    private VideoPresenter mPresenter = new VideoPresenter();
    private Handler handler;
    private Runnable runnableLoadVideo;
    private Runnable runnableLoadCategory;
    /**
     * Selector position last reported by EventChooseCategory; it is reapplied when the view is
     * rebuilt and selectionObjects already exists.
     */
    private int mCurrentIndex;

    public VideoFragment() {
    }

    /**
     * Packs the adapter's full video list, the clicked video's index in that list, the clicked
     * video itself and the presenter's page list, so the detail screen can page through the same
     * feed; the index is whatever the adapter's lookup returns for the clicked video.
     */
    private Bundle createBundleFromVideo(VideoFeedItem videoFeedItem) {
        Bundle bundle = new Bundle();
        //List video
        ArrayList listVideo = new ArrayList<>();
        for (VideoFeedItem newfeedItem : mAdapter.getListVideo()) {
            listVideo.add(newfeedItem.getVideo());
        }
        //send current index of video
        int currentIndex = mAdapter.getVideoIndexFromList(videoFeedItem.getVideo());
        bundle.putParcelableArrayList("PARAM_VIDEO_ITEM", listVideo);
        bundle.putInt("PARAM_CURRENT_INDEX", currentIndex);
        bundle.putSerializable("PARAM_VIDEO_OB", videoFeedItem.getVideo());

        bundle.putStringArray("PARAM_LIST_PAGES", mPresenter.getListPages().toArray(new String[mPresenter.getListPages().size()]));

        return bundle;
    }

    @Override
    public void showListVideo(List<VideoFeedItem> listVideoFeed) {
        mAdapter.setListVideo(listVideoFeed);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void showCategoryData(List<SelectionGridLayout.SelectionObject> list, int selectedPosition) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void addListVideo(List<VideoFeedItem> listVideo) {
        mAdapter.addListVideo(listVideo);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }


    @Override
    public List<VideoFeedItem> getListVideo() {
        return mAdapter.getListVideo();
    }

    @Override
    public void showLoadMore(boolean show) {
        mRecyclerView.setShouldLoadMore(show);
    }

    @Override
    public void showRefreshingControl() {
        // Posted to the view's queue so the change runs on the UI thread after any pending layout,
        // whichever thread the presenter calls from.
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
    public void onRootViewReady(View view) {
        uiMode();
        handler = new Handler();
        // Polls every 300 ms until the category load flag is set and a presenter exists, then
        // requests the first page once and builds the selector if that has not happened yet.
        // removeCallbacks drops any queued copy so polling stops, and an exception retries after
        // 1000 ms instead. Example: flag false at 300 ms and 600 ms and true at 900 ms gives one
        // loadVideoAtFirstTime call at 900 ms.
        runnableLoadVideo = new Runnable() {
            @Override
            public void run() {
                try {
                    if (Utils.isLoadCategorySuccess && getPresenter(VideoFragment.this) != null) {
                        getPresenter(VideoFragment.this).loadVideoAtFirstTime();
                        if (selectionObjects == null)
                            bindCategory();

                        handler.removeCallbacks(this);
                    } else {
                        handler.postDelayed(this, 300);
                    }
                } catch (Exception ex) {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // Separate poll for the selector alone, first run 2000 ms after setup. Inside the
        // UI-thread block, this is the inner Runnable, so a null category list re-posts only that
        // inner check every 2000 ms; if getActivity throws, the exception is swallowed and nothing
        // is re-posted.
        runnableLoadCategory = new Runnable() {
            @Override
            public void run() {
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (DataPool.getInstance().getAllCategories() != null) {
                                if (selectionObjects == null)
                                    bindCategory();
                                handler.removeCallbacks(this);
                            } else {
                                handler.postDelayed(this, 2000);
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        };
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while it has a view.
        EventBus.getDefault().register(this);
        mPresenter.attachView(this);
        mPresenter.setContext(getBaseActivity());
        //decorget list view dua vao loai may dang dang su dung
        if (PolsatApplication.isTablet()) {
            if (getScreenOrientation() == 1) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }

            DividerItemDecoration itemDecoration = new DividerItemDecoration(getBaseActivity(),
                    R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(itemDecoration);

        } else {
            // Turning off change animations stops updated items from cross-fading in the phone
            // list.
            RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getBaseActivity(),
                    R.dimen.divider_list_news, true);
            mRecyclerView.addItemDecoration(itemDecoration);
        }

        //set adapter
        if (mAdapter == null) {
            mAdapter = new VideoAdapter(getActivity(), mRecyclerView);
            mAdapter.setOnItemClickListener(this);
        }
        mRecyclerView.setAdapter(mAdapter);

        //lazy adapter
        mRecyclerView.setOnLoadMoreListener(this);

        //swipe down to refresh
        swipeContainer.setOnRefreshListener(this);

        setSwipeRefreshBackground(swipeContainer);

        //init selection grid layout
        mSelectionGridLayout.setItemListener(this);
        mSelectionGridLayout.setvHeaderContent(getString(R.string.tab_video_title));

        // Both pollers start here; onDestroyView clears every queued callback, so none of them
        // runs without a view.
        handler.postDelayed(runnableLoadVideo, 300);
        handler.postDelayed(runnableLoadCategory, 2000);


        // A kept list restores the selector directly; otherwise the list is built now if
        // categories are already loaded, or else left to the pollers.
        if (selectionObjects != null)
            mSelectionGridLayout.setListData(selectionObjects);
        else if (DataPool.getInstance().getAllCategories() != null)
            bindCategory();

        // With a kept list, the last chosen index is reselected; a fresh list starts at the All
        // entry at 0.
        mSelectionGridLayout.setSelectedItem(selectionObjects != null ? mCurrentIndex : 0);

        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);
    }

    /**
     * Rebuilds selectionObjects from DataPool: an All entry with id -1 comes first, then each
     * category whose URL is not empty, in DataPool order. Example: categories A (with URL), B
     * (empty URL) and C (with URL) give All, A, C, with All marked selected. The category list
     * must be non-null, because copying null into the ArrayList throws.
     */
    public void bindCategory() {
        Category category;
        List<Category> arrayCategory = new ArrayList<>(DataPool.getInstance().getAllCategories());

        selectionObjects = new ArrayList<>();

        category = new Category();
        // Id -1 marks the All entry; choosing it passes this Category to the presenter like any
        // other.
        category.setId(-1);
        category.setName(PolsatApplication.getAppContext().getString(R.string.all));
        SelectionGridLayout.SelectionObject firstObject = new SelectionGridLayout.SelectionObject(category.getName());
        firstObject.setObject(category);
        selectionObjects.add(firstObject);

        for (Category categoryItem : arrayCategory) {
            if (TextUtils.isEmpty(categoryItem.getUrl()))
                continue;
            SelectionGridLayout.SelectionObject object = new SelectionGridLayout.SelectionObject(categoryItem.getName());
            object.setObject(categoryItem);

            selectionObjects.add(object);
        }

        if (selectionObjects != null && !selectionObjects.isEmpty()) {
            SelectionGridLayout.SelectionObject selectionObject = (SelectionGridLayout.SelectionObject) selectionObjects.get(0);
            selectionObject.isSelected = true;
        }
        mSelectionGridLayout.setListData(selectionObjects);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
        if (mSelectionGridLayout != null) {
            mSelectionGridLayout.notifyTextSizeChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseCategory(EventChooseCategory event) {
        mCurrentIndex = event.getIndex();
    }

    @Override
    public void onClick(View v, SelectionGridLayout.SelectionObject obj, int position) {
        showRefreshingControl();
        //Clear current data
        mAdapter.clearAll();
        mAdapter.notifyDataSetChanged();

        //Refresh data
        Category category = (Category) obj.getObject();
        mPresenter.setCurrentCategory(category);

        //Reset current page and refresh data
        mPresenter.setCurrentPage(-1);
        mPresenter.loadVideoFeed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAdapter.notifyDataSetChanged();
        if (PolsatApplication.isTablet()) {
            if (getScreenOrientation() == 1) { // portrait
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                } else {
                    GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
                    manager.setSpanCount(2);
                }
            } else {
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                } else {
                    GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
                    manager.setSpanCount(3);
                }
            }
            if (mAdapter != null) {
                mAdapter.updateSpan(mRecyclerView);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only when the fragment is destroyed, not with the view,
        // because it is created with the fragment.
        mPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // Passing null clears every queued poll, including the inner re-posts of the category
            // check.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventData event) {
        // second screen event codes
        switch (event.getType()) {
            case EventData.EVENT_NEWS_DUALSCREEN_CHANGED:
            case EventData.EVENT_CLEAR_DUALSCREEN_DATA: {
                mAdapter.clearVideoChangedInDualScreen(false);
                break;
            }
            case EventData.EVENT_VIDEO_DUALSCREEN_CHANGED: {
                String currentUrl = (String) event.getData();
                if (currentUrl != null) {
                    mAdapter.onVideoChangedInDualScreen(currentUrl);
                }
                break;
            }
            case EventData.EVENT_DUAL_SCREEN_DISABLED: {
                mAdapter.clearVideoChangedInDualScreen(true);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // init post loading task
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isResume && mAdapter.getSize() == 0) {
            mPresenter.onRefresh();
        }
        isResume = true;
    }

    @Override
    public void onSecondScreenStateChanged(boolean state) {
        if (!PolsatDualScreenHelper.isDualScreenModeEnabled()) {
            mAdapter.clearVideoChangedInDualScreen(true);
        }
    }

    @Override
    public void onShare(View v, VideoFeedItem videoFeedItem) {
        String url = videoFeedItem.getVideo().getUrl();

        if (url != null) {
            DynamicLinkUtil.createDynamicLink(url, new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                @Override
                public void onComplete(Uri shortLink) {
                    if (isAdded()) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", shortLink.toString());

                        startActivityForResult(Intent.createChooser(shareIntent, "Share with..."), 1);
                    }
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onVideoClick(View v, VideoFeedItem videoFeedItem) {
        String hit_category = PolsatApplication.getAppContext().getResources().getString(R.string
                .gemius_prism_category_video);
        Bundle bundle = createBundleFromVideo(videoFeedItem);
        if (PolsatDualScreenHelper.isRunningDualScreen(getActivity())) {
            bundle.putInt("bundle_type", 1);
            bundle.putString("hit_category", hit_category);
            EventBus.getDefault().postSticky(bundle);
        } else {
            if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bundle.putInt("bundle_type", 1);
                bundle.putString("hit_category", hit_category);
                PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);
            } else {
                VideoDetailContainerFragment videoDetailContainerF = new VideoDetailContainerFragment();
                videoDetailContainerF.setHitCategory(hit_category);
                videoDetailContainerF.setArguments(bundle);
                pushFragment(videoDetailContainerF, true, true, false, "content_back_stack");
            }
        }
    }

    @Override
    public void uiMode() {
        mSelectionGridLayout.setUiMode();
        rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
        customSwipeRefreshLayout(swipeContainer);
    }

    @Override
    public void onDualScreenModeStateChanged(boolean show) {
    }

    public static Handler getHandler(VideoFragment videoF) {
        return videoF.handler;
    }

    /**
     * Used by the video poller, which checks the result for null before loading.
     */
    public static VideoPresenter getPresenter(VideoFragment videoF) {
        return videoF.mPresenter;
    }
}
