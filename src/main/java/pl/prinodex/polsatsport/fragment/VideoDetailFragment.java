/*
 * Shows one video's detail page inside a pager run by a VideoDetailContainerFragment.
 * onRootViewReady binds the views, sets up a main VideoDetailAdapter and, on tablet or dual
 * screen, a side adapter for related videos, then asks the presenter to load the detail, which
 * comes back through showVideo. Playback goes through a FlexiObject whose player GUI fragment
 * lives as a child fragment tagged "playerFragment" in frame_player2. Page selection, pause and
 * resume callbacks record in isVideoPlaying whether the video was playing and restart it later;
 * receivers registered per view are unregistered in onDestroyView.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.polsatsport.AddFrgUIEvent;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.RemoveFrgUIEvent;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.VideoAdapter;
import pl.prinodex.polsatsport.adapter.VideoDetailAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.VideoDetailMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.IFlexiGuiUiManager;
import pl.prinodex.polsatsport.polsatplayer.IplaFragmentGui;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.presenter.VideoDetailPresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.UiUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.layoutmanager.WrapContentLinearLayoutManager;

/**
 * Acts as the view for VideoDetailPresenter, as the click listener for both adapters, and as the
 * GUI manager the player calls back through onAddFlexiFragment and onRemoveFlexiFragment.
 */
public class VideoDetailFragment extends BaseFragment implements VideoDetailMVPView, VideoDetailAdapter.VideoDetailAdapterListener,
        DialogUtils.ChangeFontSizeListener, VideoAdapter.OnVideoItemClickListener,ReloadDataControl.ReloadDataControlListener, IFlexiGuiUiManager {

    public static final String PARAM_VIDEO_ITEM = "PARAM_VIDEO_ITEM";
    public static final String PARAM_VIDEO_ITEM_POS = "PARAM_VIDEO_ITEM_POS";
    /**
     * The key string differs from the constant name; onCreate reads it with a default of true.
     */
    public static final String PARAM_PREPARE_SCREEN = "PARAM_PREPARE_DUAL_SCREEN";
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";
    private static final String TAG = "VideoDetailFragment";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.reload_data_control)
    ReloadDataControl reloadDataControl;

    @BindView(R.id.frame_player2)
    public  FrameLayout frame_player2;

    /**
     * Used only on tablet or dual-screen paths, where the side list is shown in landscape and
     * hidden in portrait.
     */
    @BindView(R.id.recycler_view_2)
    @Nullable RecyclerView mRecyclerViewSub;
    private VideoDetailAdapter mAdapter;
    private VideoDetailAdapter mAdapterSub;
    /**
     * Created with the fragment rather than the view, so a recreated view reuses the loaded detail
     * and see-also list instead of loading again.
     */
    private VideoDetailPresenter mPresenter = new VideoDetailPresenter();
    
    /** 
     * True if the fragment contains a currently visible, selected item.
     */
    public boolean mIsSelectedPage;
    /**
     * Set by the adapter through bindMediaView and null until the media row binds; playNewMedia is
     * the only caller that does not check it.
     */
    public VideoDetailAdapter.MainImageViewHolder mMediaView;
    private ViewGroup mParentLayout;
    /**
     * Set by the container through setParentFragment; showSpotlightView dereferences it, so it
     * must be set before the view is created.
     */
    private VideoDetailContainerFragment mParentFragment;
    /**
     * Created in onRootViewReady; replaced by a clone after release in onDestroyView and
     * playNewMedia, and by a fresh instance when the network drops.
     */
    private FlexiObject flexiObject;

    @BindView(R.id.llLoadingVideo)
    View llLoadingVideo;

    /**
     * Player GUI callback; it only removes the tagged player fragment and leaves the player itself
     * alone.
     */
    @Override
    public void onRemoveFlexiFragment() {

        removeAllFragment();
    }

    /**
     * Gates auto-resume in onPageSelected.
     */
    private boolean isVideoEnabling = true;
    private String mHitCategory;
    private SpotlightView mSpotlightView;
    private ViewGroup mTagView;
    /**
     * Pager position from the arguments, handed to the presenter when the page is selected.
     */
    private int mCurentPos = 0;
    /**
     * Records whether the player was playing when the page was paused or deselected, so resume or
     * reselect only restarts a video that was running.
     */
    private boolean isVideoPlaying = false;
  private boolean mIsDualScreen = false;

    /**
     * On the network-off action it pauses the media row. If the current player has not finished
     * buffering, it removes the player fragment, pauses, releases and resets the player, then
     * installs a new FlexiObject wired to the media row so a later play starts clean. The
     * network-on action is in the filter but ignored here.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("MainActivity.ACTION_NETWORK_OFF".equals(intent.getAction())) {
                if (mMediaView != null){
                    mMediaView.pauseVideo();
                   if (getFragmentFlexiObject(VideoDetailFragment.this) != null && !getFragmentFlexiObject(VideoDetailFragment.this).isBufferingFinished()) {
                       removeAllFragment();
                        if (getFragmentFlexiObject(VideoDetailFragment.this) != null) {
                            getFragmentFlexiObject(VideoDetailFragment.this).pauseVideo();
                            getFragmentFlexiObject(VideoDetailFragment.this).releaseFlexi();
                            getFragmentFlexiObject(VideoDetailFragment.this).reset();
                        }

                        setFragmentFlexiObject(VideoDetailFragment.this, new FlexiObject())  ;
                        getFragmentFlexiObject(VideoDetailFragment.this).setVideoProcessListener(mMediaView);
                    }
               }
            }
        }
    };
    /**
     * Shows the share guide only for the resumed, selected page, and only while DataPool says the
     * guide has not been shown yet.
     */
    public BroadcastReceiver guideSettingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isResumed() && !DataPool.getInstance().isShowGuideVideo && mIsSelectedPage) {
                showGuideSpotlight(VideoDetailFragment.this);
            }
        }
    };

    /**
     * Running scroll offset, starting at 0; the scroll listener subtracts each dy. For example,
     * scrolling down 120 px and then 30 px gives -150, and the player frame is moved to y = -150
     * so it travels with the list.
     */
    private int mTotalScrolled =0;
    /**
     * All six conditions must hold; flexiObject is dereferenced, so this is only valid after
     * onRootViewReady.
     */
    private boolean needPlayFullScreen(){
       return mPresenter.isPlayFullscreen() &&
               isDualScreen() &&
               mMediaView != null &&
               mMediaView.canAutoPlayFullScreen() &&
               flexiObject.getIplaFragmentGui() != null &&
               mIsSelectedPage;
    }
    /**
     * Static accessors through which the scroll listener reads and writes the offset.
     */
    public static  void  setFragmentTotalScrolled(VideoDetailFragment fragment,int totalScrolled){
       fragment.mTotalScrolled = totalScrolled;
    }

    public static int getFragmentTotalScrolled(VideoDetailFragment fragment){
     return    fragment.mTotalScrolled;
    }

    /**
     * Chooses the tablet layout when ScreenUtils asks for it or the page is in dual-screen mode;
     * mIsDualScreen must already be set by onCreate.
     */
    @Override
    public int getLayoutId() {
        return ScreenUtils.needUseTabletLayout(this)|| isDualScreen() ? R.layout.fragment_video_detail_tab : R.layout.fragment_video_detail;

    }


    @Override
    public void onRootViewReady(View view) {

            // Colours the lists and reload control for the current theme before anything is
            // loaded.
            uiMode();




            // Scrolling the list back to the top also brings the player frame back, because its Y
            // follows the scroll offset.
            frame_player2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(hasFocus)  mRecyclerView.smoothScrollToPosition(0);
                }
            });





        // Each new view gets a new player object that starts as a mini player in frame_player2.
        flexiObject = new FlexiObject();
        flexiObject.setPlayerContainerId(R.id.frame_player2);
        flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
        // Arguments are not null-checked here, so PARAM_VIDEO_ITEM must always be supplied;
        // onResume and the load below dereference the item.
        mVideoItem = getArguments().getParcelable(PARAM_VIDEO_ITEM);
        mCurentPos = getArguments().getInt(PARAM_VIDEO_ITEM_POS);
        mPresenter.attachView(this);
        reloadDataControl.setListener(this);
        WrapContentLinearLayoutManager consultationsLayoutManager = new WrapContentLinearLayoutManager(getBaseActivity());
        mRecyclerView.setLayoutManager(consultationsLayoutManager);
        // Keeps up to 50 off-screen item views attached to this list instead of rebinding them.
        mRecyclerView.setItemViewCacheSize(50);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Adapters live in fields, so after view recreation they are kept and only get the
        // presenter's see-also list; the first time they are built with the dual-screen flag.
        if (mAdapter != null) {
            mAdapter.setSeeAlso(mPresenter.getSeeAlso());
        } else {
            mAdapter = new VideoDetailAdapter(getActivity(),isDualScreen());
        }

        if (mAdapterSub != null) {
            mAdapterSub.setSeeAlso(mPresenter.getSeeAlso());

        } else {
            mAdapterSub = new VideoDetailAdapter(getActivity(),isDualScreen());

        }
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnVideoItemClickListener(this);



        mAdapterSub.setOnItemClickListener(this);
        mAdapterSub.setOnVideoItemClickListener(this);

        // The main adapter gets the parent layout and a reference back to this fragment.
        mParentLayout = (ViewGroup) view.findViewById(R.id.parentLayout);
        mAdapter.parentLayout = mParentLayout;
        mAdapter.fragment= this;


        mRecyclerView.setAdapter(mAdapter);
        // A pool size of 0 for the media type means a media row holder is never kept for reuse by
        // another position.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(VideoDetailAdapter.VIEW_TYPE_MEDIA,0);


        // On tablet or dual screen the side list gets its own adapter and layout manager, and both
        // lists are sized for the current orientation.
        if (PolsatApplication.isTablet()||isDualScreen()) {


            mRecyclerViewSub.setAdapter(mAdapterSub);
            ScreenUtils.getRealScreenSize(getBaseActivity());
            mRecyclerViewSub.setLayoutManager(new LinearLayoutManager(getActivity()));




            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                // Does not override the screen type while the full player is showing.
                if(!flexiObject.isPlayFullShow()) {
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
                }
                calculateLayoutSize();

                mAdapterSub.notifyChanged();

            }else {
                calculateLayoutSize();
            }
        }

        // Loads only when the presenter has no detail yet; a recreated view with cached data just
        // hides the reload control.
        if (mPresenter.getVideDetail() == null) {
            reloadDataControl.show();
            mPresenter.loadVideoDetail(mVideoItem.getJson_url());
        } else {
            reloadDataControl.hide();
        }
        // This id is what onAddFrgUI compares an event's newsId against, so add events reach only
        // the matching page instance.
        mAdapter.setFmId(String.valueOf(this.hashCode()));
        mAdapter.notifyChanged();

        IntentFilter filterGuideSettingChange = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        // Registered once per view; onDestroyView unregisters it.
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(guideSettingReceiver, filterGuideSettingChange);

        //Show guide overlay
        if (!DataPool.getInstance().isShowGuideVideo&&!SpotlightView.isShowingGuide) {
            showSpotlightView();
        }

        // Fixed user id and version values are written into the stats singleton each time a view
        // is created.
        ReportStaticData.init(getActivity());
        ReportStaticData.getInstance().setUserId("555");
        ReportStaticData.getInstance().setAppVersion(91);  //wersja aplikacji
        ReportStaticData.getInstance().setAppVersionName("1.10.70");  //wersja aplikacji
        // Returning false means the listener never consumes a touch, so the overlay's own handling
        // still runs.
        llLoadingVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });









        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Moves the player frame by the same amount as the content so the mini player
                // scrolls with the list.
                setFragmentTotalScrolled(VideoDetailFragment.this,  getFragmentTotalScrolled(VideoDetailFragment.this)-dy);
                frame_player2.setY(getFragmentTotalScrolled(VideoDetailFragment.this));

                // In full-screen mode the frame has already moved, but nothing further happens.
                if(getFragmentFlexiObject(VideoDetailFragment.this).getPlayerScreenType() ==PlayerScreenType.FULL_SCREEN_PLAYER) return;

                if (mMediaView != null) {
                    if (mIsSelectedPage) {
                    }
                }
            }
        };

       int  sdk = android.os.Build.VERSION.SDK_INT;



            mRecyclerView.addOnScrollListener(scrollListener);


        IntentFilter filter = new IntentFilter();
        filter.addAction("MainActivity.ACTION_NETWORK_OFF");
        filter.addAction("MainActivity.ACTION_NETWORK_ON");
        // Android 13 (API 33) added the overload taking an export flag; older versions only have
        // the two-argument form.
        if (sdk >= 33) {
            getActivity().registerReceiver(networkChangeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(networkChangeReceiver, filter);
        }


    }

   /**
    * Does nothing on phones outside dual screen. In landscape without multi-window it uses the
    * second entry of ScreenUtils.getScreenSize as the main width and shows the side list;
    * otherwise it uses the first entry and hides the side list. For example, {800, 480} in
    * landscape single-window gives a width of 480 to both the main list and the player frame.
    */
   private void calculateLayoutSize() {
      if(!PolsatApplication.isTablet() && !isDualScreen())     return;

       int  orientation = getResources().getConfiguration().orientation;
       int[] pointList = ScreenUtils.getScreenSize(this);
       int mainRecyclerSide = pointList[0];
       if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
           if(!isMultiWindow()) {

               mainRecyclerSide =  pointList[1];
               mRecyclerViewSub.setVisibility(View.VISIBLE);
           }  else  {
               mainRecyclerSide =  pointList[0];
               mRecyclerViewSub.setVisibility(View.GONE);
           }

       }else {
           mainRecyclerSide =  pointList[0];
           mRecyclerViewSub.setVisibility(View.GONE);

       }


       mRecyclerView.getLayoutParams().width = mainRecyclerSide;
       mRecyclerView.requestLayout();
       frame_player2.getLayoutParams().width  = mainRecyclerSide;
       frame_player2.requestLayout();


   }

    /**
     * Makes this fragment the player's GUI manager, then adds the GUI fragment. commit() is used
     * rather than a state-loss commit, so this must run before state is saved.
     */
    public void addFrgUI() {
        FragmentManager fragmentManager = getChildFragmentManager();
        flexiObject.setiFlexiGuiUiManager(this);
        fragmentManager.beginTransaction().add(R.id.frame_player2, flexiObject.getIplaFragmentGui(), "playerFragment").commit();
    }

    /**
     * replace swaps out any fragment already in the player frame. After 200 ms the GUI is switched
     * on, and a player that exists but is not playing gets play() followed by pause() 200 ms
     * later.
     */
    @Override
    public void onAddFlexiFragment() {



        FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
        transaction2.replace(R.id.frame_player2, flexiObject.getIplaFragmentGui(), "playerFragment");

        transaction2.commitAllowingStateLoss();
        // new Handler() binds to the calling thread's looper, so both delayed steps run on that
        // thread.
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFragmentFlexiObject(VideoDetailFragment.this).getIplaFragmentGui().switchGui(true);
                if (getFragmentFlexiObject(VideoDetailFragment.this).getFlexiPlayer() != null && !getFragmentFlexiObject(VideoDetailFragment.this).getFlexiPlayer().isPlaying()) {
                    getFragmentFlexiObject(VideoDetailFragment.this).getFlexiPlayer().play();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getFragmentFlexiObject(VideoDetailFragment.this).getFlexiPlayer().pause();

                        }
                    }, 200);
                }
            }
        }, 200);

        frame_player2.setBackgroundColor(getColor(R.color.white,R.color.white_dark_mode));

    }




    /**
     * Events for other articles are ignored by comparing ids as strings; the presenter's detail is
     * dereferenced, so it must already be loaded. The GUI is always released, but it is removed
     * only if it is added and the event carries a newsId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveFrgUI(RemoveFrgUIEvent event) {
        if (!(mPresenter.getVideDetail().getId() + "").equals(event.articleId)) {
            return;
        }
        IplaFragmentGui fragment = event.getIplaFragmentGui();

        fragment.release();
        if(fragment.isAdded()) {
            if (event.getNewsId() != null) {

                FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
                transaction2.remove(event.getIplaFragmentGui());

                transaction2.commitAllowingStateLoss();

            }
        }


    }
    /**
     * There are two filters: the article id must match, then the newsId must equal this instance's
     * hashCode string given to the adapter in onRootViewReady. Failures after the first check are
     * caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFrgUI(AddFrgUIEvent event) {

        if (!(mPresenter.getVideDetail().getId() + "").equals(event.articleId)) {
            return;
        }
        try {

            if(!event.getNewsId().equals(String.valueOf(this.hashCode()))) return;

            FragmentManager fragmentManager = getChildFragmentManager();
            flexiObject.setiFlexiGuiUiManager(this);
            fragmentManager.beginTransaction().add(R.id.frame_player2, flexiObject.getIplaFragmentGui(), "playerFragment").commit();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private VideoItem mVideoItem;

    /**
     * Shows the guide only when the parent's root view exists and Utility.isHuaweiDevice returns
     * false. It puts one item on the parent's share button, closes the nav drawer, and marks the
     * guide as shown in DataPool so other pages and the receiver skip it.
     */
    private void showSpotlightView() {


        boolean huawei = Utility.isHuaweiDevice(getActivity());
        if (mParentFragment.getRootView() != null && !huawei) {
            List<SpotlightItem> list = new ArrayList<>();
            View shareView = mParentFragment.getRootView().findViewById(R.id.btn_share);

            SpotlightItem spotlightItem = new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getString(R.string.guide_share))
                    .target(shareView)
                    .build();

            list.add(spotlightItem);

            mSpotlightView = new SpotlightView(getBaseActivity());
            mSpotlightView.setupWithListSpotlightItem(TAG, list);
            mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
            mSpotlightView.show(getBaseActivity());
            MainActivity.getInstance().closeNavDrawer();
            DataPool.getInstance().isShowGuideVideo = true;
        }
    }

    /**
     * Builds the link asynchronously and shares it only if the fragment is still added when the
     * link arrives. The chooser uses request code 1, and a failed link is silently dropped.
     */
    @Override
    public void onShare(View v, VideoFeedItem videoFeedItem) {
        if (videoFeedItem.getVideo().getUrl() != null) {
            DynamicLinkUtil.createDynamicLink(videoFeedItem.getVideo().getUrl(), new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                @Override
                public void onComplete(Uri uri) {
                    if (isAdded()) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, uri.toString());
                        startActivityForResult(Intent.createChooser(sendIntent, "Share with..."), 1);

                    }
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }

    /**
     * Navigation to another video is left to the container, which gets the dual-screen flag.
     */
    @Override
    public void onVideoClick(View v, VideoFeedItem videoFeedItem) {


        if (mParentFragment != null) {
            mParentFragment.onVideoClick(v, videoFeedItem,isDualScreen());
        }

    }

    public VideoDetailAdapter.MediaViewHolder getMediaView() {
        return mMediaView;
    }

    /**
     * Called by the adapter when the media row binds; pause and play requests go through this
     * holder.
     */
    public void bindMediaView(VideoDetailAdapter.MainImageViewHolder holder) {
        mMediaView = holder;
    }

    @Override
    public void showError() {

    }

    /**
     * Presenter callback after loading, and it can also be called with only a see-also list.
     */
    @Override
    public void showVideo(VideoDetail videoDetail, List<VideoItem> seeAlso) {


        if (videoDetail != null) {
            reloadDataControl.hide();
            mAdapter.setVideoDetail(videoDetail);
            mAdapter.setFbCommentUrl(videoDetail.getWww_url());

            if (mVideoItem != null && isResumed()) {
                // The loaded id is written back into the item so onPageSelected can later publish
                // it for dual screen.
                mVideoItem.setVideo_id(videoDetail.getId());
                // Only the selected page names the video shown; a neighbouring page loading later
                // must not replace it.
                if(isDualScreen() && mIsSelectedPage) {
                    mPresenter.setCurrentVideoForDualScreen(String.valueOf(videoDetail.getId()));
                }
            }
        }

        // Both adapters get the list first; the next branch decides which list actually shows it.
        if(seeAlso!=null)
        {
            if(mAdapterSub!= null)
            mAdapterSub.setSeeAlso(seeAlso);
            mAdapter.setSeeAlso(seeAlso);

        }

        // Read as (not tablet and not dual) or not landscape. A tablet in portrait therefore shows
        // related videos in the main list, while a tablet in landscape moves them to the side list
        // and clears them from the main list unless that adapter uses the tablet screen.
        if(!PolsatApplication.isTablet() && !isDualScreen() || ScreenUtils.getOrientation(getContext()) != Configuration.ORIENTATION_LANDSCAPE) {
            mAdapter.setSeeAlso(seeAlso);
        } else{
            if(!flexiObject.isPlayFullShow()) {
                flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
            }
            mAdapterSub.setSeeAlso(seeAlso);
            if (!mAdapter.isUseTabletScreen()) {
                mAdapter.setSeeAlso(null);
            }
            mAdapterSub.notifyChanged();
        }

        mAdapter.notifyChanged();



    }

    /**
     * Refreshes both adapters, then on tablet or dual screen resizes the lists and moves related
     * videos between lists. Portrait sets the presenter's play-full-screen flag; the next turn to
     * landscape clears it and opens the full player once, provided needPlayFullScreen holds.
     */
    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mAdapterSub != null) {
            mAdapterSub.notifyDataSetChanged();
        }

        if (PolsatApplication.isTablet() || isDualScreen()) {
            calculateLayoutSize();
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!flexiObject.isPlayFullShow()) {
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
                    if (needPlayFullScreen()) {
                        mPresenter.setPlayFullScreen(false);
                        UiUtil.openFullPlayer(getContext(), flexiObject, true);
                    }
                } else {
                    // If the full player is already showing, the page drops back to the plain mini
                    // type and the auto-open flag is cleared.
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
                    mPresenter.setPlayFullScreen(false);
                }
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapterSub.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapter.notifyChangedWithoutContent(false);
                mRecyclerViewSub.setVisibility(View.VISIBLE);
                mAdapterSub.notifyChanged();
            } else {
                mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mAdapterSub.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
                mPresenter.setPlayFullScreen(true);
                // Related videos move from the side list back into the main list, because the side
                // list is hidden in portrait.
                mAdapter.setSeeAlso(mAdapterSub.getSeeAlso());
                mAdapter.notifyChangedWithoutContent(true);
                mRecyclerViewSub.setVisibility(View.GONE);
            }
        }

        // Re-show the guide so it points at the share button in the new layout
        if (mSpotlightView != null && !mSpotlightView.isDismiss() && mIsSelectedPage) {
            // Cleared first because showSpotlightView only sets it back to true when it actually
            // shows the guide; if it cannot, the guide stays marked as unshown and the receiver
            // may show it later.
            DataPool.getInstance().isShowGuideVideo = false;
            mSpotlightView.dismiss();
            showSpotlightView();
        }
    }

    /**
     * Publishes this page's content URL, then sets the auto-full-screen flag when in portrait. The
     * first resume after creation only clears the pause flag. Later resumes restart playback only
     * when online, the media row is bound, the page is selected and the video was playing at
     * pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        RuntimeVariableManager.getInstance().setCurrentContentUrl(getVideoItem().getUrl());

        if(!Screen.isLandscape(getContext())) {
            mPresenter.setPlayFullScreen( true);
        }

        isFragmentPaused = false;

        if (isFirst) {
            isFirst = false;
            return;
        }
        if (NetworkUtil.getInstance().isOnline()) {


            if (mMediaView != null && mIsSelectedPage) {
                if (isVideoPlaying) {

                    mMediaView.play();

                }
            }

        }
    }


    public void setParentFragment(VideoDetailContainerFragment fragment) {
        mParentFragment = fragment;
    }

    /**
     * Used by onPageSelected for the audience reports; when it is null those reports are skipped.
     */
    public void setHitCategory(String hitCategory) {
        mHitCategory = hitCategory;
    }

    public VideoItem getVideoItem() {
        return mVideoItem;
    }

    /**
     * When a media row is bound it pauses it, removes the player fragment, releases the player,
     * keeps a clone for the next view and releases the GUI fragment. The adapters stay in their
     * fields for reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMediaView != null) {
            mMediaView.pauseVideo();
            removeAllFragment();
            if(flexiObject != null) {
                flexiObject.pauseVideo();
                flexiObject.releaseFlexi();
            }
            flexiObject = flexiObject.clone();

            removeVideoFragment();

        }
        mPresenter.detachView();

        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
        // Detaching the adapter frees the old view tree while the adapter object is kept for the
        // next onRootViewReady.
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        mRecyclerViewSub = null;

        Utility.unbindDrawable(getRootView());
        // This unregisters the receivers registered in onRootViewReady, so each view lifetime
        // registers them exactly once.
        getActivity().unregisterReceiver(networkChangeReceiver);
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(guideSettingReceiver);
    }

    @Override
    public void onClickReload() {

    }

    @Override
    public void onVideoDetailClick(View v, SmallNews videoId) {

    }

    /**
     * executePendingTransactions finishes the removal before returning, so callers can release the
     * player right after. Any exception is printed and the frame keeps its colour.
     */
    public void removeAllFragment(){
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = (Fragment) fm.findFragmentByTag("playerFragment");

        if (fragment != null) {
            try{
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(fragment);
                transaction.commitAllowingStateLoss();
                fm.executePendingTransactions();

                frame_player2.setBackgroundColor(getColor(R.color.black,R.color.black_black_text));
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void onRemoveFrgUI() {
        removeAllFragment();
    }

    /**
     * Only the main adapter takes the new font size; the side adapter is not updated here.
     */
    @Override
    public void changeFontSize(int what) {
        if (mAdapter != null) {
            mAdapter.setFont(what);
            mAdapter.notifyTextSizeChanged();
        }


    }

    public boolean isSelectedPage() {
        return mIsSelectedPage;
    }

    /**
     * The playing state is recorded before pauseVideo, otherwise it would always read false. It is
     * recorded only when the page was selected and the adapter exists; the page is then marked as
     * not selected either way.
     */
    public void onPageDeselected() {
        if (mAdapter != null) {
            mAdapter.setReadyForView(false);
            if(mIsSelectedPage) {
                if (mMediaView != null) {
                    isVideoPlaying = (flexiObject.getFlexiPlayer() != null && flexiObject.getFlexiPlayer().isPlaying());
                    mMediaView.pauseVideo();
                }
            }
        }

        mIsSelectedPage = false;


    }
    /**
     * Publishes the video id and pager position for dual screen, sends audience reports, marks the
     * page selected before posting the hit, and resumes playback only if the video was playing
     * when the page was left.
     */
    public void onPageSelected() {
        String hitCategory = mHitCategory;
        if (getVideoItem() != null && isDualScreen()) {
            mPresenter.setCurrentVideoForDualScreen(String.valueOf(getVideoItem().getVideo_id()));
        }

        mPresenter.setCurrentPositionForDualScreen(mCurentPos);



        if (hitCategory != null) {
            GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", hitCategory);
            GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/News/Przej\u015bcie_do_newsa", hitCategory);
        }
        AudienceReporter.getInstance().sendEventPartialPageView();
        if (mAdapter != null) {
            mAdapter.setReadyForView(true);
        }



        mIsSelectedPage = true;
        mPresenter.postHit();
        if (NetworkUtil.getInstance().isOnline()) {
            if (mMediaView != null && isVideoEnabling) {
                if (isVideoPlaying) {
                    mMediaView.play();
                }
            }
        }



    }

    @Override
    public void onLoadMoreClick(String category, List<Media> allVideos) {

    }

    @Override
    public void onReplay() {

    }

    /**
     * EventBus delivery is limited to the started state, so add and remove events reach only
     * visible fragments.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the selected page records and pauses playback; the order of recording before pausing
     * matches onPageDeselected.
     */
    @Override
    public void onPause() {
        super.onPause();
        isFragmentPaused = true;
        if (mIsSelectedPage) {


            if (mMediaView != null  ) {

                boolean n = (flexiObject.getFlexiPlayer() != null && flexiObject.getFlexiPlayer().isPlaying());
                isVideoPlaying = n;
                    mMediaView.pauseVideo();





            }
        }
    }


    /**
     * Runs before the view is created, so getLayoutId and onRootViewReady see the dual-screen
     * flag; with no arguments, dual screen is off and the prepare flag is left to the presenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if(args != null) {
            mIsDualScreen = args.getBoolean(PARAM_DUAL_SCREEN, false);

            mPresenter.setPrepareDualScreen(args.getBoolean(PARAM_PREPARE_SCREEN,true));
        } else {
            mIsDualScreen = false;
        }
    }

    @Override
    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set true in onPause and false in onResume.
     */
    public boolean isFragmentPaused = false;
    /**
     * Lets onResume skip the restart logic on the first resume after creation.
     */
    private boolean isFirst = true;


    /**
     * On a global font change the main adapter is given setFont(0) and redrawn; the side adapter
     * is only redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        if (mAdapter != null) {

            mAdapter.setFont(0);
            mAdapter.notifyTextSizeChanged();
        }

        if (mAdapterSub != null) {

            mAdapterSub.notifyTextSizeChanged();
        }
    }

    /**
     * The side list is null-checked because it is absent from the phone layout and cleared in
     * onDestroyView.
     */
    @Override
    public void uiMode() {
        mRecyclerView.setBackgroundColor(getColor(R.color.white, R.color.white_dark_mode));
        if (mRecyclerViewSub != null) {
            mRecyclerViewSub.setBackgroundColor(getColor(R.color.white,R.color.white_dark_mode));
        }
        reloadDataControl.uiMode();
    }

    public FlexiObject getFlexiObject() {
        return flexiObject;
    }

    /**
     * Static accessors used by the receivers and delayed runnables to reach the current player
     * object, which may have been replaced since they were created.
     */
    public static FlexiObject getFragmentFlexiObject(VideoDetailFragment fragment){
        return  fragment.getFlexiObject();
    }

    public static void setFragmentFlexiObject(VideoDetailFragment fragment,FlexiObject flexiObject ){
          fragment.flexiObject = flexiObject;
    }

    /**
     * The GUI fragment is always released when present, but removed only if added; failures while
     * removing are silently ignored and the frame is painted black only on success.
     */
    public void removeVideoFragment() {
        if(flexiObject.getIplaFragmentGui()!=null){
            flexiObject.getIplaFragmentGui().release();
            if (flexiObject.getIplaFragmentGui().isAdded()) {
                try {

                    FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();

                    transaction2.remove(flexiObject.getIplaFragmentGui());
                    transaction2.commitAllowingStateLoss();
                    frame_player2.setBackgroundColor(Color.BLACK);
                }catch (Exception ex){


                }
            }
        }
    }

    /**
     * Tears down the current player fragment and player, keeps a clone, and restarts through the
     * media row, which must already be bound.
     */
    public void playNewMedia() {
        removeAllFragment();
        if (flexiObject != null) {
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();
        }
        flexiObject = flexiObject.clone();
        mMediaView.play();
    }

    /**
     * Static entry for the guide receiver, which runs inside an anonymous class.
     */
    public static void showGuideSpotlight(VideoDetailFragment fragment) {
        fragment.showSpotlightView();
    }

    /**
     * true shows the loading overlay and false removes it from layout.
     */
    public void showLoadingVideoProgress(boolean b) {
        if (b) {
            llLoadingVideo.setVisibility(View.VISIBLE);
        }else {
            llLoadingVideo.setVisibility(View.GONE);
        }
    }


}
