/*
 * Shows one news article as a scrolling list. A single main column is used on phones, and on
 * tablets or dual screens a main column is paired with a side column that is visible only in
 * landscape. ArticlePresenter loads the article and calls back into showArticle or showError. The
 * adapters report media, tag and item events back here. A FlexiObject drives an embedded video
 * player that lives as a child fragment tagged "playerFragment" inside frame_player2. The
 * enclosing container calls onPageSelected and onPageDeselected as the user pages between
 * articles, and those calls gate ads, analytics, video resume and the spotlight guide.
 * onRootViewReady registers the receivers, the event bus and the display listener, and
 * onDestroyView unregisters them under the same non-null news condition.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.font.lib.binder.FontBinding;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.RemoveFrgUIEvent;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.adapter.phone.ArticlePhoneAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ArticleTabletAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.ArticleMVPView;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.IFlexiGuiUiManager;
import pl.prinodex.polsatsport.polsatplayer.IplaFragmentGui;
import pl.prinodex.polsatsport.presenter.ArticlePresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.FeedUtil;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.UiUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.layoutmanager.WrapContentLinearLayoutManager;

/**
 * Receives presenter results through ArticleMVPView, adapter callbacks for media, news, tags and
 * surveys, font dialog changes, reload clicks and player GUI add and remove requests through
 * IFlexiGuiUiManager.
 */
public class ArticleFragment extends BaseFragment implements ArticleMVPView, ArticleAdapter.ArticleAdapterListener,
        DialogUtils.ChangeFontSizeListener, NewsAdapter.OnNewsItemClickListener, GenerateViewAdapterListener,
        ReloadDataControl.ReloadDataControlListener, IFlexiGuiUiManager {


    /**
     * Argument key for the SmallNews parcelable. When it is absent, onRootViewReady stops before
     * wiring adapters or receivers, and the page stays empty.
     */
    public static final String PARAM_NEWS = "PARAM_NEWS";
    /**
     * Argument key for this page's index in the container. It is copied into the presenter and
     * compared with mFirstPosition in onPageSelected.
     */
    public static final String PARAM_POSITION = "POSITION";
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";
    public static final String PARAM_PREPARE_SCREEN = "PARAM_PREPARE_DUAL_SCREEN";


    public static final String PARAM_FIRST_POSITION = "FIRST_POSITION";
    /**
     * Argument key read with a default of false. When true, showArticle reports the first loaded
     * article to the parent container.
     */
    public static final String IS_FIRST_NEWS_IN_CONTAINER = "IS_FIRST_NEWS_IN_CONTAINER";
    private static final String TAG = "ArticleFragment";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Present only in the tablet layout, so it is used only on the tablet or dual-screen path. It
     * is set to null in onDestroyView.
     */
    @BindView(R.id.recycler_view_2)
    @Nullable
    RecyclerView mRecyclerViewSub;

    /**
     * Shows loading, error and reload states. onClickReload reads its error text back to decide
     * what the reload button does.
     */
    @BindView(R.id.reload_data_control)
    ReloadDataControl reloadDataControl;

    /**
     * Assigned by setPlayerLayout and null until then. isPlayerAttached also checks that it still
     * belongs to this fragment's view before any fragment transaction uses its id.
     */
    public FrameLayout frame_player2;

    /**
     * mAdapterSub is created only on the tablet or dual-screen path and stays null on phones, so
     * every use of it is null-checked.
     */
    private ArticleAdapter mAdapter, mAdapterSub;

    private SmallNews news;
    /**
     * Created with the fragment and never reassigned, so it exists in every method here, including
     * getLayoutId.
     */
    private ArticlePresenter mPresenter = new ArticlePresenter();
    private ArticleContainerFragment mParentFragment;
    /**
     * mFirstPosition starts at -1. When it equals mPosition, onPageSelected skips one partial
     * page-view report and then resets it to -1.
     */
    private int mPosition, mFirstPosition = -1;
    private boolean mIsFirstNewsInContainer;
    /**
     * True while a popup WebView from onCreateWindow covers the layout. Back handling consumes
     * presses and further popups are refused while it is set.
     */
    private boolean mIsWebViewMode = false;
    @BindView(R.id.parentLayout)
    View parentLayout;
    @BindView(R.id.llLoadingVideo)
    View llLoadingVideo;
    private String mHitCategory;
    /**
     * Container that receives popup WebViews. It is also handed to the adapters as their
     * parentLayout.
     */
    private ViewGroup mParentLayout;
    public WebView mWebView;

    /**
     * Adapter positions of the tag row in the main and side lists. They stay -1 until
     * generateViewsSuccessfully reports them, and the scroll listener does nothing at -1.
     */
    private int mTagPosition = -1, mTagPositionSecond = -1;
    /**
     * Tag row most recently reported by either adapter. Its first child is the highlight target
     * for the tag guide.
     */
    private ViewGroup mTagView;

    /**
     * True between onPageSelected and onPageDeselected. It gates video resume, the spotlight
     * guide, content URL updates and font redraws.
     */
    public boolean mIsSelectedPage;
    private int mCurentPos = 0;
    /**
     * Bound by the adapter through bindMediaView. Most video paths do nothing while it is null.
     */
    public ArticleAdapter.MediaViewHolder mMediaView;
    /**
     * Read by the main list's layout manager on each query, so setting it false freezes vertical
     * scrolling of that list.
     */
    public boolean canScrollVertically = true;
    /**
     * Adapter position of the video last passed to playVideo. addFlexiObject compares it to decide
     * whether the current player must be released.
     */
    public int videoPosition = -1;
    /**
     * Replaced with a new or cloned instance by the network-off receiver, playVideo, playNewMedia
     * and onDestroyView. A reference held elsewhere can therefore point to a released player, and
     * getFlexiObject returns the current one.
     */
    private FlexiObject flexiObject = new FlexiObject();
    private SpotlightView mSpotlightView;
    /**
     * isVideoPlaying is a snapshot of the player state taken in onPause and onPageDeselected.
     * onResume and onPageSelected restart playback only when it was true.
     */
    private boolean isVideoEnabling = true, isVideoPlaying = false;

    @Override
    public void onClickPlayVideo(String url, final PlayerUIController uiController) {
    }


    public class FaceBookClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every link itself instead of passing it to
            // another app.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (url.contains("?stype=lo&jlou=")) {

            }
        }

    }

    /**
     * Chrome client for comment WebViews. It opens popup windows as full-size views on top of the
     * article.
     */
    public final class FacebookChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Returning true marks console messages as handled, so the WebView does not log them
            // by default.
            return true;
        }


        @Override
        public void onCloseWindow(WebView window) {
            // Removes the popup and leaves web-view mode. mWebView keeps pointing at the removed
            // view, and back handling skips it once the flag is false.
            if (mWebView != null) {
                mParentLayout.removeView(mWebView);
            }
            mIsWebViewMode = false;
        }


        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Only one popup is allowed at a time. Returning false while one is open refuses the
            // new window.
            if (mIsWebViewMode) {
                return false;
            }
            mWebView = new WebView(getBaseActivity());
            // The new popup is added to the parent layout at match-parent size, which covers the
            // article beneath it.
            mWebView.setLayoutParams(getLayoutParams());
            mParentLayout.addView(mWebView);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new FaceBookClient());
            mWebView.setWebChromeClient(new FacebookChromeClient());
            mWebView.setLayoutParams(getLayoutParams());
            mWebView.getSettings().setSupportMultipleWindows(true);
            mWebView.requestFocus();
            mIsWebViewMode = true;
            // The new WebView must be handed back through the WebViewTransport in the message, and
            // the message sent. Until that happens the requested window has no view to load into.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(mWebView);
            resultMsg.sendToTarget();
            return true;
        }
    }

    /**
     * Builds a fresh match-parent parameter object on each call, so two views never share one
     * instance.
     */
    private FrameLayout.LayoutParams getLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Reads the comment HTML template from assets and puts the given URL in place of every %link%
     * marker.
     */
    private void loadFbCommentFromURL(String url) {
        StringBuilder buf = new StringBuilder();
        InputStream inputS = null;
        try {
            inputS = getBaseActivity().getAssets().open("html/fb_comment.html");
            BufferedReader in = null;
            in = new BufferedReader(new InputStreamReader(inputS, "UTF-8"));
            String str;
            // readLine strips line terminators, so the template lines are joined without newlines.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String webData = buf.toString().replace("%link%", url);
    }

    /**
     * Called by the adapter when it binds the media row. This holder is then the target of pause
     * and play calls for network changes, paging and lifecycle events.
     */
    public void bindMediaView(ArticleAdapter.MediaViewHolder mediaView) {
        this.mMediaView = mediaView;
    }

    @Override
    public void getPrePlayDataSuccess(String data) {
        // Caches the pre-play data and forwards it to the main adapter.
        this.mPrePlayData = data;
        mAdapter.setmPrePlayData(data);
    }


    @Override
    public void changeFontSize(int font) {
        // An unselected page only records the new size in the adapter. The selected page also
        // redraws its text at once through notifyTextSizeChanged.
        if (!mIsSelectedPage) {
            mAdapter.setFont(font);
        } else {
            if (mAdapter != null) {
                mAdapter.setFont(font);
                mAdapter.notifyTextSizeChanged();
            }
        }
    }


    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int tagPosition, View tagView) {
        mTagView = (ViewGroup) tagView;
        if (adapter == mAdapter) {
            mTagPosition = tagPosition;
        } else if (adapter == mAdapterSub) {
            mTagPositionSecond = tagPosition;
            int[] location = new int[2];
            tagView.getLocationInWindow(location);
            // The guide starts only if it has not been shown yet, the fragment is resumed, no
            // other guide is on screen and this is the current page.
            if (!DataPool.getInstance().isShowGuideArticle && isResumed() && !SpotlightView.isShowingGuide && mIsSelectedPage) {
                mRecyclerView.stopScroll();
                // Posting to the tag view's queue delays showSpotlightView until after the current
                // pass, so the target is measured before the overlay uses it.
                mTagView.post(new Runnable() {
                    @Override
                    public void run() {
                        showSpotlightView();
                    }
                });
            }
        }
    }


    /**
     * Delegates to the presenter. onRootViewReady treats a null result as an article that has not
     * been loaded yet.
     */
    public Article getArticle() {
        if (null != mPresenter) {
            return mPresenter.getArticle();
        } else {
            return null;
        }

    }

    public boolean isSelectedPage() {
        return mIsSelectedPage;
    }

    public boolean isWebViewMode() {
        return mIsWebViewMode;
    }


    @Override
    public int getLayoutId() {
        // The tablet layout, which holds the second list, is used whenever the tablet layout is
        // required or the presenter is in dual-screen mode.
        if (pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.needUseTabletLayout(this) || mPresenter.isDualScreen()) {
            return R.layout.fragment_article_tab;
        }
        return R.layout.fragment_article;
    }

    @Override
    public void onRootViewReady(View rootView) {
        // Runs when the root view exists. It reads arguments, attaches the presenter, builds the
        // adapters for the device and orientation, fills them from a cached article or starts a
        // load, and registers every listener.
        uiMode();

        // Stores the starting rotation, so the first onDisplayChanged call has a previous value to
        // compare against.
        mCurrentRotation = ScreenUtils.getRotation(getActivity());
        flexiObject = new FlexiObject();
        flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
        news = getArguments().getParcelable(PARAM_NEWS);
        mCurentPos = getArguments().getInt("PARAM_VIDEO_ITEM_POS");
        // Returning here skips every registration below. onDestroyView unregisters only when news
        // is non-null, so the two stay paired.
        if (news == null) {
            return;
        }
        mPosition = getArguments().getInt(PARAM_POSITION);

        // The presenter gets its position and JSON URL before attachView, so a load it starts
        // already knows what to fetch.
        mPresenter.position = mPosition;
        mPresenter.setUrl(news.getJson_url());
        mIsFirstNewsInContainer = getArguments().getBoolean(IS_FIRST_NEWS_IN_CONTAINER, false);
        mPresenter.attachView(this);
        reloadDataControl.setListener(this);


        // The anonymous layout manager reads the fragment's flag on each scroll query, which lets
        // other code freeze scrolling without replacing the manager.
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getBaseActivity()) {
            @Override
            public boolean canScrollVertically() {
                return ArticleFragment.this.canScrollVertically;
            }
        });
        // Keeps up to 50 off-screen item views ready, so scrolling back shows them without a new
        // bind.
        mRecyclerView.setItemViewCacheSize(50);
        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.setNestedScrollingEnabled(false);
        initWebViewComment();
        if (!TextUtils.isEmpty(news.getUrl())) {
            loadFbCommentFromURL(news.getUrl());
        }
        // Two-pane path. In landscape the main adapter shows the main part and the side list is
        // shown. In portrait a single adapter shows everything and the side list is hidden.
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {

            int[] screenSize = pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.getScreenSize(this);
            int width = screenSize[0];
            mRecyclerViewSub.setLayoutManager(new LinearLayoutManager(getActivity()));

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // A player already showing full screen keeps its screen type. Otherwise it becomes
                // the landscape tablet mini player.
                if (!flexiObject.isPlayFullShow()) {
                    flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
                }
                mAdapter = new ArticleTabletAdapter(getActivity(), ArticleTabletAdapter.TYPE_MAIN, mPresenter.isDualScreen());
                mAdapter.setUseTabletScreen(pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.needUseTabletLayout(this));
            } else {
                flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
                mAdapter = new ArticleTabletAdapter(getActivity(), ArticleTabletAdapter.TYPE_ALL, mPresenter.isDualScreen());
                mAdapter.setUseTabletScreen(pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.needUseTabletLayout(this));
                width = screenSize[0];
                mRecyclerView.getLayoutParams().width = width;
                mRecyclerView.requestLayout();

                mRecyclerViewSub.setVisibility(View.GONE);
            }
            // Sets the final list widths and side-list visibility for the current orientation and
            // window mode, replacing the width set just above.
            calculateLayoutSize();
            mAdapterSub = new ArticleTabletAdapter(getActivity(), ArticleTabletAdapter.TYPE_SUB, mPresenter.isDualScreen());
            mAdapterSub.setUseTabletScreen(pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.needUseTabletLayout(this));
            mAdapterSub.setOnItemClickListener(this);
            mAdapterSub.setOnNewsItemClickListener(this);
            mAdapterSub.setGenerateViewAdapterListener(this);
            // The side adapter gets the same listeners, parent layout and fragment reference as
            // the main adapter, so both columns report back here.
            mAdapterSub.parentLayout = mParentLayout = (ViewGroup) rootView.findViewById(R.id.parentLayout);
            mAdapterSub.fragment = this;
            mRecyclerViewSub.setAdapter(mAdapterSub);

        } else {
            // Phone path. A single adapter is built with the page position, and the side list and
            // side adapter are not used.
            mAdapter = new ArticlePhoneAdapter(getActivity(), mPosition);
            mAdapter.setUseTabletScreen(pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.needUseTabletLayout(this));
        }

        // The fragment's hash code, as a string, serves as an identifier the adapter can use to
        // tell fragments apart.
        mAdapter.setFmId(hashCode() + "");
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnNewsItemClickListener(this);
        mAdapter.setGenerateViewAdapterListener(this);
        mParentLayout = (ViewGroup) rootView.findViewById(R.id.parentLayout);
        mAdapter.parentLayout = mParentLayout;
        mAdapter.fragment = this;
        mRecyclerView.setAdapter(mAdapter);
        // A pool limit of zero keeps media rows out of the recycled view pool, so a media holder
        // is never reused at another position.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(ArticleAdapter.VIEW_TYPE_MEDIA, 0);
        // When the presenter already holds an article, for example after the view is rebuilt, both
        // adapters are filled at once without a new request.
        if (mPresenter.getArticle() != null) {
            reloadDataControl.hide();

            if (mAdapter != null) {
                mAdapter.setArticle(mPresenter.getArticle());
                mAdapter.setSeeAlso(mPresenter.getSeeAlso());
                mAdapter.notifyChanged();
            }
            if (mAdapterSub != null) {
                mAdapterSub.setArticle(mPresenter.getArticle());
                mAdapterSub.setSeeAlso(mPresenter.getSeeAlso());
                mAdapterSub.notifyChanged();
            }
        }

        mParentLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
            }
        });

        // A load is started only when no article is cached. The reload control shows progress
        // until showArticle or showError answers.
        if (mPresenter.getArticle() == null) {
            reloadDataControl.show();
            mPresenter.loadArticle();
        } else {
            reloadDataControl.hide();
        }

        // The guide can be re-triggered from settings through a local broadcast, which is handled
        // by settingGuideReceiver.
        IntentFilter intentFilter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(settingGuideReceiver, intentFilter);

        // Subscribes to FontChangeEvent and RemoveFrgUIEvent. The subscription is removed in
        // onDestroyView.
        EventBus.getDefault().register(this);
        FontBinding.bind(this);
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                mTotalScrolled = recyclerView.computeVerticalScrollOffset();
                // No guide checks run while the player is in full-screen mode.
                if (flexiObject.getPlayerScreenType() == PlayerScreenType.FULL_SCREEN_PLAYER) {
                    return;
                }
                if (null != mMediaView && mIsSelectedPage) {
                    // When the side list is visible, the tag row lives there. That case is handled
                    // by generateViewsSuccessfully, not by scrolling the main list.
                    if (null != mRecyclerViewSub && mRecyclerViewSub.getVisibility() == View.VISIBLE) {
                        return;
                    }

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    ///spotlight guide cho Menu_Article
                    if (mTagPosition == -1) {
                        return;
                    }
                    // The tag position must lie in the range from first visible up to, but not
                    // including, last visible. Example: with positions 3 to 8 on screen, tag 5
                    // triggers the guide and tag 8 does not.
                    if (mTagPosition < lastVisibleItem && mTagPosition >= firstVisibleItem) {
                        if (!DataPool.getInstance().isShowGuideArticle && isResumed() && !SpotlightView.isShowingGuide && mIsSelectedPage) {
                            mRecyclerView.stopScroll();
                            showSpotlightView();
                        }
                    }
                }
            }

        };
        int sdkVersion = Build.VERSION.SDK_INT;
        mRecyclerView.addOnScrollListener(scrollListener);
        IntentFilter filter = new IntentFilter();
        filter.addAction("MainActivity.ACTION_NETWORK_OFF");
        filter.addAction("MainActivity.ACTION_NETWORK_ON");
        // From API 33 a receiver registered at runtime for non-system broadcasts must declare
        // whether it is exported, so the flag is passed on those versions.
        if (sdkVersion >= 33) {
            getActivity().registerReceiver(networkChangeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(networkChangeReceiver, filter);
        }
        DisplayManager displayManager = (DisplayManager) getContext().getSystemService(Context.DISPLAY_SERVICE);
        // A null handler makes the display callbacks run on the looper of the calling thread.
        displayManager.registerDisplayListener(displayListener, null);
    }


    /**
     * Reacts to the app's network-off broadcast by pausing video. If buffering had not finished,
     * it also removes the player fragment, releases the player and starts over with a fresh
     * FlexiObject tied to the media row.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("MainActivity.ACTION_NETWORK_OFF".equals(intent.getAction())) {

                if (mMediaView != null) {
                    mMediaView.pauseVideo();
                }
                if (mMediaView != null) {
                    if (flexiObject != null && !flexiObject.isBufferingFinished()) {
                        removeAllFragment();
                        if (flexiObject != null) {
                            flexiObject.pauseVideo();
                            flexiObject.releaseFlexi();
                            flexiObject.reset();
                        }
                        flexiObject = new FlexiObject();
                        flexiObject.setVideoProcessListener(mMediaView);
                    }

                 }
            }
        }
    };

    /**
     * Back navigation inside the popup. It goes back in the popup's history, or, at the first
     * page, closes the popup and reloads the comment template. It returns true whenever a popup
     * was open.
     */
    public boolean needHandleNavigationBack() {
        if (mIsWebViewMode && mWebView != null) {

            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                mWebView.stopLoading();
                mParentLayout.removeView(mWebView);
                mIsWebViewMode = false;
                loadFbCommentFromURL(news.getUrl());
            }
            return true;
        }
        return false;
    }

    private int mTotalScrolled = 0;

    /**
     * Only acts on tablets or dual screens. In landscape outside multi-window, the main list and
     * player frame take the second value from getScreenSize and the side list is shown. In
     * multi-window landscape they take the full first value and side-list visibility is left as it
     * is. In portrait they take the full width and the side list is hidden.
     */
    private void calculateLayoutSize() {
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
            int[] screenSize = pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.getScreenSize(this);
            int width = screenSize[0];
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isMultiWindow()) {
                    width = screenSize[1];
                    mRecyclerViewSub.setVisibility(View.VISIBLE);
                }
                mRecyclerView.getLayoutParams().width = width;
                mRecyclerView.requestLayout();

                if (frame_player2 != null) {
                    frame_player2.getLayoutParams().width = width;
                    frame_player2.requestLayout();
                }
            } else {

                mRecyclerViewSub.setVisibility(View.GONE);

                mRecyclerView.getLayoutParams().width = width;
                mRecyclerView.requestLayout();

                if (frame_player2 != null) {
                    frame_player2.getLayoutParams().width = width;
                    frame_player2.requestLayout();
                }
            }
        }
    }

    /**
     * Shows the guide when the settings broadcast arrives, but only on the selected, resumed page
     * and only if the guide has not been shown yet.
     */
    public BroadcastReceiver settingGuideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isResumed() && !DataPool.getInstance().isShowGuideArticle && mIsSelectedPage) {
                showSpotlightView();
            }
        }
    };

    public DisplayManager.DisplayListener displayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
        }

        @Override
        public void onDisplayChanged(int displayId) {
            int rotation = ScreenUtils.getRotation(getActivity());
            if (ScreenUtils.isLandscapeRotation(mCurrentRotation)) {
                if (ScreenUtils.isRotateSameOrientation(mCurrentRotation, rotation)) {

                    if (isResumed() && DataPool.getInstance().isShowGuideArticle && mIsSelectedPage) {
                        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
                            mSpotlightView.dismiss();
                            showSpotlightView();
                        }
                    }
                }
            }
            // The rotation is updated after every change, so each comparison uses the previous
            // callback's rotation.
            mCurrentRotation = rotation;
        }

        @Override
        public void onDisplayRemoved(int displayId) {
        }
    };

    private int mCurrentRotation = -1;


    /**
     * Builds the guide steps: the share button from the parent container, then the first child of
     * the tag row when the article has tags. It then shows the overlay and closes the navigation
     * drawer. The whole guide is skipped without a parent root view or on devices flagged by the
     * device check.
     */
    private void showSpotlightView() {
        if (!isAdded()) {
            return;
        }
        List<SpotlightItem> list = new ArrayList<>();

        boolean isHuawei = Utility.isHuaweiDevice(getActivity());
        if (mParentFragment != null && mParentFragment.getRootView() != null && !isHuawei) {
            View anchorView = mParentFragment.getRootView().findViewById(R.id.btn_share);

            SpotlightItem shareItem = new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getString(R.string.guide_share))
                    .target(anchorView)
                    .build();

            list.add(shareItem);

            if (mPresenter.checkHasTags()) {

                if (mTagView != null) {
                    View tagView = mTagView.getChildAt(0);
                    if (tagView != null) {
                        SpotlightItem itemGuideTag = new SpotlightItem.Builder(getBaseActivity())
                                .setConfiguration(Common.getSpotlightConfiguration())
                                .headingTvText(getString(R.string.guide_for_tags))
                                .target(tagView)
                                .setShapeType(SpotlightItem.ShapeType.Rectangle)
                                .build();
                        list.add(itemGuideTag);
                        shareItem.setRunnableFinish(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                mTagView.getLocationInWindow(location);
                            }
                        });
                    }
                }

            }
            mSpotlightView = new SpotlightView(getBaseActivity());
            mSpotlightView.setupWithListSpotlightItem(TAG, list);
            mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
            mSpotlightView.show(getBaseActivity());
            MainActivity.getInstance().closeNavDrawer();
            // Marks the guide as shown in the shared pool, so the scroll, broadcast and adapter
            // triggers do not start it again. onConfigurationChanged clears this when it dismisses
            // an open guide.
            DataPool.getInstance().isShowGuideArticle = true;
        }
    }


    private void scrollToView(final NestedScrollView scrollView,
                              final View view) {
        Point childOffset = new Point();
        getDeepChildOffset(scrollView, view.getParent(), view, childOffset);
        scrollView.smoothScrollTo(0, childOffset.y);
    }

    /**
     * Used to get deep child offset.
     * <p/>
     * 1. We need to scroll to child in scrollview, but the child may not the direct
     * child to scrollview.
     * 2. So to get correct child position to scroll, we need to iterate
     * through all of its parent views till the main parent.
     *
     * @param mainParent        main top parent layout
     * @param parent            parent top layout
     * @param child             child layout
     * @param accumulatedOffset accumulated offset
     */
    private void getDeepChildOffset(final ViewGroup mainParent,
                                    final ViewParent parent,
                                    final View child,
                                    final Point accumulatedOffset) {
        try {
            ViewGroup parentGroup = (ViewGroup) parent;
            accumulatedOffset.x += child.getLeft();
            accumulatedOffset.y += child.getTop();
            if (mainParent == null || parentGroup.equals(mainParent)) {
                return;
            }
            getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup,
                    accumulatedOffset);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void notifyLiveBlogTitleChanged(int i) {
        // Redraws only the live-blog title row at the given index.
        mAdapter.notifyItemChanged(i);
    }

    @Override
    public void showLiveBlog(Article article, int type) {
        // The adapter gets the updated article first, so the insertion at the title index reads
        // the new content.
        mAdapter.setArticle(article);
        mAdapter.notifyAdded(article.getTitleLiveBlogIndex(), type, true);
    }

    @Override
    public void onLoadMoreClick(String galleryTitle, List<Media> mediaList) {
        // Forwards the gallery request to the container. It is dropped when no parent container
        // has been set.
        if (null != mParentFragment) {
            mParentFragment.onLoadMoreClick(galleryTitle, mediaList);
        }
    }

    @Override
    public void onNewsClick(View view, News news) {

    }

    public void addFrgUI() {
        // Adds the player GUI under the tag "playerFragment", which is the tag removeAllFragment
        // looks for. This uses plain commit, which throws if the fragment's state has already been
        // saved.
        if (!isPlayerAttached()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();

        flexiObject.setiFlexiGuiUiManager(this);
        fm.beginTransaction().add(frame_player2.getId(), flexiObject.getIplaFragmentGui(), "playerFragment").commit();

    }

    /**
     * True only when frame_player2 is set and can be found in this fragment's current view
     * hierarchy.
     */
    public boolean isPlayerAttached() {
        if (frame_player2 == null) {
            return false;
        }
        if (getView().findViewById(frame_player2.getId()) == null) {
            return false;
        }
        return true;
    }


    /**
     * Selecting a video at a different position pauses and releases the current player and the
     * media row. The same position leaves playback running.
     */
    public void addFlexiObject(int pos) {
        if (flexiObject != null) {
            if (videoPosition != pos) {
                flexiObject.pauseVideo();
                flexiObject.releaseFlexi();
                if (mMediaView != null) {
                    mMediaView.pauseVideo();
                }
            }
        }
        // When getIplalive() is 0, the adapter rebinds everything, including the media row.
        if (getArticle().getIplalive() == 0) {
            mAdapter.notifyChanged();
        }
    }

    @Override
    public void onAddFlexiFragment() {
        if (!isPlayerAttached()) {
            return;
        }
        // Replacing, rather than adding, keeps a single player fragment in the frame. Allowing
        // state loss lets this run after the state has been saved.
        getChildFragmentManager().beginTransaction().replace(frame_player2.getId(), flexiObject.getIplaFragmentGui(), "playerFragment").commitAllowingStateLoss();
        // 200 ms later the GUI is switched on and, if the player is idle, started. A second post
        // 100 ms after that pauses it again, so the player ends up paused after a short start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flexiObject.getIplaFragmentGui().switchGui(true);
                if (flexiObject.getFlexiPlayer() != null && !flexiObject.getFlexiPlayer().isPlaying()) {
                    flexiObject.getFlexiPlayer().play();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (flexiObject.getFlexiPlayer() != null) {
                                flexiObject.getFlexiPlayer().pause();
                            }
                        }
                    }, 100);
                }
            }
        }, 200);

        if (getArticle().getIplalive() == 0) {
            mAdapter.notifyChanged();
        }

    }

    @Override
    public void onRemoveFlexiFragment() {
        removeAllFragment();
    }


    @Override
    public boolean onBackPressed() {
        // In web-view mode this returns false whether it went back in the popup's history or
        // closed the popup. Otherwise the decision is left to BaseFragment.
        if (mIsWebViewMode && mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                mParentLayout.removeView(mWebView);
                mIsWebViewMode = false;
            }
            return false;
        } else {
            return super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        FontBinding.bind(this);
        if (null != mAdapter) {
            mAdapter.notifyTextSizeChanged();
        }
        if (null != mAdapterSub) {
            mAdapterSub.notifyTextSizeChanged();
        }


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    mRecyclerView.requestLayout();
                }
            }
        }, 300);
    }

    @Override
    public void onClickReload() {
        // The action depends on which message showError last wrote. The 404 text clears every
        // fragment except the first, the 500 text pops this screen, and any other text retries the
        // load.
        TextView connectionErrorTv = (TextView) reloadDataControl.findViewById(R.id.connection_error);
        if (connectionErrorTv.getText().toString().equals(PolsatApplication.getAppContext().getString(R.string.msg_404))) {
            MainActivity.getInstance().clearAllFragmentsExceptTheFirstOne();
        } else if (connectionErrorTv.getText().toString().equals(PolsatApplication.getAppContext().getString(R.string.msg_500))) {
            MainActivity.getInstance().popFragment(true);
        } else {
            mPresenter.loadArticle();
        }
    }

    @Override
    public void showArticle(Article article, List<News> seeAlso) {
        String label = null;
        if (null != article) {
            label = article.getTitle();
            // Only the visible, resumed page updates the current article id. Dual screen keeps it
            // in the presenter, otherwise it goes to FeedUtil.
            if (news != null && isSelectedPage() && isResumed()) {
                news.setNews_id(article.getId());
                if (mPresenter.isDualScreen()) {
                    mPresenter.setCurrentNewsForDualScreen(news.getNews_id());
                } else {
                    FeedUtil.setCurrentArticleId(news.getNews_id());
                }
            }

        }
        article.getTitle();

        // The deep-link flag is global. It is cleared after one report, so only the first article
        // opened by the link sends the deep-link event.
        if (MainActivity.isDeepLinkArticle) {
            GemiusReport.getInstance(getBaseActivity()).audienceExtra(
                    getBaseActivity(),
                    "Interfejs/News/Przej\u015bcie_do_newsa",
                    getResources().getString(R.string.gemius_prism_category_Deeplink),
                    label);
            MainActivity.isDeepLinkArticle = false;
        }
        reloadDataControl.hide();
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
            if (!flexiObject.isPlayFullShow()) {
                flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
            }
            mAdapterSub.setArticle(article);

        }
        mAdapter.setArticle(article);
        // The comment URL is kept in mUrlFb, so onResume can give it to the adapter again.
        String fbUrl = article.getWww_url();
        mUrlFb = fbUrl;
        mAdapter.setFbCommentUrl(fbUrl);
        // Related news is set only when the presenter supplies a list. A null list leaves the
        // adapters' previous list in place.
        if (null != seeAlso) {
            if (null != mAdapterSub) {
                mAdapterSub.setSeeAlso(seeAlso);
            }
            mAdapter.setSeeAlso(seeAlso);
        }
        if (null != mAdapterSub) {
            mAdapterSub.notifyChanged();
        }
        mAdapter.notifyChanged();

        if (mIsFirstNewsInContainer && null != mParentFragment) {
            mParentFragment.onLoadTheFirstArticleDone(article);
        }
    }

    private String mUrlFb = "";

    @Override
    public void showError(int errorCode) {
        TextView connectionErrorTv = (TextView) reloadDataControl.findViewById(R.id.connection_error);
        Button reloadButton = (Button) reloadDataControl.findViewById(R.id.button_reload);
        if (NetworkUtil.getInstance().isOnline()) {
            if (errorCode == 404) {
                connectionErrorTv.setText(PolsatApplication.getAppContext().getString(R.string.msg_404));
                reloadButton.setText(PolsatApplication.getAppContext().getString(R.string.btn_404));
            } else if (errorCode == 500) {
                connectionErrorTv.setText(PolsatApplication.getAppContext().getString(R.string.msg_500));
                reloadButton.setText(PolsatApplication.getAppContext().getString(R.string.btn_500));
            } else {
                connectionErrorTv.setText(PolsatApplication.getAppContext().getString(R.string.connection_error));
                reloadButton.setText(PolsatApplication.getAppContext().getString(R.string.reload));
            }
        } else {
            connectionErrorTv.setText(PolsatApplication.getAppContext().getString(R.string.connection_error));
            reloadButton.setText(PolsatApplication.getAppContext().getString(R.string.reload));
        }
        reloadDataControl.showReload();
    }

    @Override
    public void uiMode() {
        // getColor chooses between the light and dark colour resources.
        mRecyclerView.setBackgroundColor(getColor(R.color.white, R.color.white_dark_mode));
        reloadDataControl.uiMode();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMediaView != null) {
            removeVideoFragment();
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();
            flexiObject = flexiObject.clone();
            removeAllFragment();
        }
        mPresenter.detachView();
        if (null != mSpotlightView && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        mRecyclerViewSub = null;

        Utility.releaseAllWebviewData(parentLayout);
        Utility.unbindDrawable(getRootView());

        // The receivers and listeners were registered only after the news null check in
        // onRootViewReady, so they are unregistered under the same condition.
        if (news != null) {
            EventBus.getDefault().unregister(this);
            getActivity().unregisterReceiver(networkChangeReceiver);
            LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(settingGuideReceiver);
            ((DisplayManager) getContext().getSystemService(Context.DISPLAY_SERVICE)).unregisterDisplayListener(displayListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveFrgUI(RemoveFrgUIEvent event) {

        IplaFragmentGui removeGUIFlexi = event.getIplaFragmentGui();
        removeGUIFlexi.release();
        if (!removeGUIFlexi.isAdded() || event.getNewsId() == null) {
            return;
        }
        getChildFragmentManager().beginTransaction().remove(event.getIplaFragmentGui()).commitAllowingStateLoss();

        if (frame_player2 != null) {
            frame_player2.setBackgroundColor(Color.BLACK);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // The playing state is recorded before pausing, so onResume and onPageSelected know
        // whether to start playback again.
        if (mIsSelectedPage) {
            if (mMediaView != null) {
                isVideoPlaying = flexiObject.getFlexiPlayer() != null && flexiObject.getFlexiPlayer().isPlaying();
                mMediaView.pauseVideo();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Outside landscape, the presenter's play-full-screen flag is set to true.
        if (!Screen.isLandscape(getContext())) {
            mPresenter.setPlayFullScreen(true);
        }

        if (mIsSelectedPage) {
            RuntimeVariableManager.getInstance().setCurrentContentUrl(news.getUrl());
        }

        if (mAdapter != null) {
            mAdapter.setFbCommentUrl(mUrlFb);
        }
        // Playback restarts only when online, on the selected page, with a bound media row that
        // was playing at pause.
        if (NetworkUtil.getInstance().isOnline()) {
            if (mIsSelectedPage) {
                if (null != mMediaView && isVideoPlaying) {
                    mMediaView.play(false);
                }
            }
        }
    }


    @Override
    public void onNewsClick(View view, SmallNews news) {
        // Forwards related-news clicks to the container. They are dropped when no parent container
        // has been set.
        if (null != mParentFragment) {
            mParentFragment.onNewsClick(view, news);
        }
    }

    public void onRemoveFrgUI() {
        // Same removal as onRemoveFlexiFragment, for callers that have no event object.
        removeAllFragment();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Called by the container when this page becomes current. It updates the presenter's
     * dual-screen tracking, reports a partial page view, sets the current content URL, refreshes
     * ads and text, posts a hit and may resume video.
     */
    public void onPageSelected() {
        if (news != null && mPresenter.isDualScreen()) {
            mPresenter.setCurrentNewsForDualScreen(news.getNews_id());

        }
        mPresenter.setCurrentPositionForDualScreen(mPosition);
        mPresenter.isPageSelected = true;
        if (mFirstPosition == mPosition) {
            mFirstPosition = -1;
        } else {
            AudienceReporter.getInstance().sendEventPartialPageView();
        }
        if (news != null) {
            RuntimeVariableManager.getInstance().setCurrentContentUrl(news.getUrl());
        }
        mIsSelectedPage = true;

        if (mAdapter != null) {
            mAdapter.setReadyForView(true);
            // When the font has not changed, ad views are refreshed, in the side list only in
            // landscape on the tablet or dual-screen path. When the font has changed, the text is
            // redrawn instead.
            if (!mAdapter.isFontChanged) {
                if (mAdapter.getItemCount() > 0) {
                    mAdapter.notifyAdViewChange();
                }
                int orientation = getResources().getConfiguration().orientation;

                if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
                    if (null != mAdapterSub && mAdapterSub.getItemCount() > 0 && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        mAdapterSub.notifyAdViewChange();
                    }
                }

            } else {
                mAdapter.notifyTextSizeChanged();
            }
        }
        mIsSelectedPage = true;
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mAdapter.notifyAdViewChange();
        }
        int orientation = getResources().getConfiguration().orientation;
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
            if (null != mAdapterSub && mAdapterSub.getItemCount() > 0 && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mAdapterSub.notifyAdViewChange();
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
        mPresenter.postHit();
        // Resumes only if the video was playing when the page was last paused or deselected.
        if (NetworkUtil.getInstance().isOnline() && mMediaView != null && isVideoEnabling) {
            if (isVideoPlaying) {
                mMediaView.play(false);
            }
        }

    }

    public void onPageDeselected() {
        // Records whether the video was playing before pausing it. The snapshot is taken only if
        // this page was selected and has a media row.
        if (mIsSelectedPage && mMediaView != null) {
            isVideoPlaying = flexiObject.getFlexiPlayer() != null && flexiObject.getFlexiPlayer().isPlaying();
            mMediaView.pauseVideo();
        }
        mPresenter.isPageSelected = false;
        if (mAdapter != null) {
            mAdapter.setReadyForView(false);
        }

        mIsSelectedPage = false;
    }

    public void setHitCategory(String hit) {
        mHitCategory = hit;
    }

    /**
     * Sets the container that receives load-more, news-click and first-article callbacks and
     * provides the share button for the guide.
     */
    public void setParentFragment(ArticleContainerFragment mParentFragment) {
        this.mParentFragment = mParentFragment;
    }

    public void removeVideoFragment() {
        // Releases the player GUI, and removes it from the child fragment manager only if it is
        // still added. Exceptions from the transaction are discarded.
        if (flexiObject.getIplaFragmentGui() != null) {
            flexiObject.getIplaFragmentGui().release();
            if (flexiObject.getIplaFragmentGui().isAdded()) {
                try {
                    getChildFragmentManager().beginTransaction().remove(flexiObject.getIplaFragmentGui()).commitAllowingStateLoss();
                    frame_player2.setBackgroundColor(Color.BLACK);
                } catch (Exception ex) {

                }
            }
        }
    }

    @Override
    public void onReplay() {
        onPageSelected();
    }

    private void initWebViewComment() {
    }



    @Override
    public void onVote(Survey survey, Answers answer) {
        // Marks the survey as voted and redraws it before the vote is posted. The vote is then
        // stored in preferences and an audience event is reported.
        survey.setHasVoted(true);
        mAdapter.notifySurvey();
        Toast.makeText(getBaseActivity(), getString(R.string.thank_you_for_your_vote), Toast.LENGTH_SHORT).show();
        mPresenter.postVote(survey, answer);
        PreferencesHelper.getInstance(getBaseActivity()).markVote(survey);
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(
                getBaseActivity(),
                "Interfejs/Sonda/G\u0142osowanie",
                getResources().getString(R.string.gemius_prism_category_news));
    }

    public void playNewMedia() {
        // Requires a bound media row. It removes the player fragment, releases the player,
        // switches to a clone and starts the media row playing.
        removeAllFragment();
        if (flexiObject != null) {
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();

        }
        flexiObject = flexiObject.clone();
        mMediaView.play(false);

        mAdapter.notifyChanged();
    }

    public void playVideo(int pos) {
        // Records the position, tears down the current player fragment and player, and prepares a
        // cloned player, or a new one tied to the media row. The new player's container and screen
        // type are set before the adapter rebinds.
        videoPosition = pos;
        removeAllFragment();
        if (flexiObject != null) {
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();

        }
        if (flexiObject != null) {
            flexiObject = flexiObject.clone();
        } else {
            flexiObject = new FlexiObject();
            flexiObject.setVideoProcessListener(mMediaView);
        }
        flexiObject.setPlayerContainerId(R.id.player_container);
        int orientation = getResources().getConfiguration().orientation;
        // Dual screen, or a tablet in landscape, uses the landscape tablet mini player. All other
        // cases use the plain mini player.
        if (isDualScreen() || (PolsatApplication.isTablet() && orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);

        } else {
            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);

        }
        if (getArticle().getIplalive() == 0) {
            mAdapter.notifyChanged();
        }
    }

    private void removeAllFragment() {
        // Removes whatever fragment is tagged "playerFragment" and paints the frame black.
        // Allowing state loss lets it run late in the lifecycle, and exceptions are only printed.
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentByTag("playerFragment");
        try {
            if (fragment != null) {
                fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            if (frame_player2 != null) {
                frame_player2.setBackgroundColor(Color.BLACK);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void setPlayerLayout(FrameLayout materialView) {
        // The frame's view id becomes the player's container id. Gaining focus scrolls the main
        // list back to the top.
        frame_player2 = materialView;
        flexiObject.setPlayerContainerId(frame_player2.getId());
        frame_player2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     * Returns the current instance, which several methods replace over time.
     */
    public FlexiObject getFlexiObject() {
        return flexiObject;
    }

    public ArticleAdapter.MediaViewHolder getMediaView() {
        return mMediaView;
    }

    public void setWebViewMode (boolean isWebViewMode) {
        mIsWebViewMode = isWebViewMode;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isDarkMode != Utility.isDarkMode) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (mAdapterSub != null) {
                mAdapterSub.notifyDataSetChanged();
            }
        }
        isDarkMode = Utility.isDarkMode;
        int orientation = newConfig.orientation;
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
            calculateLayoutSize();
            pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.getRealScreenSize(getBaseActivity());
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // A full-screen player is left alone. Otherwise a full-show player on a non-dual
                // screen drops to the mini player. The remaining cases switch to the landscape
                // tablet mini player and may reopen the full player.
                if (flexiObject.getPlayerScreenType() != PlayerScreenType.FULL_SCREEN_PLAYER) {
                    if (flexiObject.isPlayFullShow() && !mPresenter.isDualScreen()) {
                        flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
                        mPresenter.setPlayFullScreen(false);
                    } else {
                        flexiObject.setPlayerScreenTypeMini();
                        flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
                        if (needPlayFullScreen()) {
                            mPresenter.setPlayFullScreen(false);
                            UiUtil.openFullPlayer(getContext(), flexiObject, true);
                        }
                    }
                }
                ((ArticleTabletAdapter) mAdapter).type = 0;

                mAdapter.setUseTabletScreen(pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.needUseTabletLayout(this));
                ((ArticleTabletAdapter) mAdapter).notifyChangedWithoutContent();
            } else {
                mPresenter.setPlayFullScreen(true);
                ((ArticleTabletAdapter) mAdapter).type = 2;
                mAdapter.setUseTabletScreen(pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.needUseTabletLayout(this));
                ((ArticleTabletAdapter) mAdapter).notifyChangedWithoutContent();
                mRecyclerViewSub.setVisibility(View.GONE);
            }

        }
        // The open guide is dismissed and its shown flag cleared, so the guide can start again.
        // The tag row is rebound in the list that holds it for the new orientation.
        if ((mSpotlightView != null && !mSpotlightView.isDismiss() && mIsSelectedPage)) {
            mSpotlightView.dismiss();
            DataPool.getInstance().isShowGuideArticle = false;
            updateTagViewPosition();
        }
    }

    private void updateTagViewPosition() {
        // Portrait rebinds the main list's tag row, and landscape rebinds the side list's tag row.
        // Other orientation values do nothing.
        switch (pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils.getOrientation(getContext())) {
            case Configuration.ORIENTATION_PORTRAIT:
                mAdapter.notifyItemChanged(mTagPosition);
                break;

            case Configuration.ORIENTATION_LANDSCAPE:
                if (mAdapterSub != null) {
                    mAdapterSub.notifyItemChanged(mTagPositionSecond);
                }
                break;
        }
    }

    private boolean needPlayFullScreen() {
        // Full screen is needed only when the presenter asks for full-screen play in dual-screen
        // mode, the media row allows auto full screen, a player GUI exists and this page is
        // selected.
        if (mPresenter.isPlayFullscreen() && mPresenter.isDualScreen()) {
            if (mMediaView != null && mMediaView.canAutoPlayFullScreen() && flexiObject.getIplaFragmentGui() != null) {
                if (mIsSelectedPage) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Dark-mode value seen at the last configuration change. onConfigurationChanged compares it
     * with Utility.isDarkMode to decide on a full rebind.
     */
    private boolean isDarkMode;


    /**
     * Last pre-play data from the presenter, also forwarded to the main adapter.
     */
    private String mPrePlayData = "";

}
