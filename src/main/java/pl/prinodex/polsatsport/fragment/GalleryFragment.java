package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.SelectMediaAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.GalleryMVPView;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.IFlexiGuiUiManager;
import pl.prinodex.polsatsport.presenter.GalleryPresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.UiUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class GalleryFragment extends BaseFragment implements FlexiObject.VideoProcessListener, IFlexiGuiUiManager, GalleryMVPView {

    private static final String TAG = "GalleryFragment";
    /**
     * Argument keys: the toolbar title string, the parcelable list of Media items, and the
     * dual-screen flag that onCreate reads before the layout is chosen.
     */
    public static final String PARAM_TITLE = "PARAM_TITLE";
    public static final String PARAM_LIST_MEDIA = "PARAM_LIST_MEDIA";
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";

    /**
     * Shows the position text built in setContent, for example "<gallery title> 3 z 5".
     */
    @BindView(R.id.txtIndex)
    @FontAutoScale
    TextView txtIndex;

    @BindView(R.id.txtContent)
    CustomTextView txtContent;

    @BindView(R.id.txtTitle)
    CustomTextView txtTitle;

    @BindView(R.id.copyright)
    TextView tvCopyright;

    @BindView(R.id.button_play)
    FrameLayout btnPlay;

    @BindView(R.id.player_container)
    View framePlayer;

    @BindView(R.id.img_play_video)
    ImageView imgPlayVideo;

    @BindView(R.id.txt_button_next)
    CustomTextView txt_button_next;


    @BindView(R.id.txt_button_previous)
    CustomTextView txt_button_previous;


    @BindView(R.id.button_next)
    LinearLayout btnNext;

    @BindView(R.id.preview_layout)
    View previewLayout;

    @BindView(R.id.button_previous)
    LinearLayout btnPrevious;

    @BindView(R.id.imgMain)
    ImageView imgMain;

    /**
     * Looked up only in dual-screen mode, so they stay null otherwise; changeLayoutForPortrait and
     * changeLayoutForLandscape are reached only when isDualScreen is true.
     */
    public LinearLayout mainLayout;
    public LinearLayout rootLayout;


    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.divider_shadow)
    View divider_shadow;

    /**
     * Every caller relies on currentMediaIndex staying within 0..size-1, which the previous/next
     * listeners keep with their bounds checks and the thumbnail listener keeps by using adapter
     * positions.
     */
    private Media currentMedia() {
        return mMedias.get(currentMediaIndex);
    }

    private String title;
    private List<Media> mMedias;
    /**
     * Set once from the first item in initFirstMedia and never changed by navigation; it gates the
     * play button, autoplay, and the pause, resume and destroy handling.
     */
    private boolean isVideo = false;
    /**
     * Zero-based cursor into mMedias; totalMediaIndex holds the item count, so with 5 items the
     * first one reads "1 z 5".
     */
    private int currentMediaIndex = 0;
    private int totalMediaIndex = 0;

    private GalleryPresenter mPresenter;

    private boolean mDualScreen = false;
    private SelectMediaAdapter mAdapter;


    /**
     * Null until the first play or network-off reset; play, onVideoReplay and the network receiver
     * replace it, and onDestroyView nulls it for video galleries.
     */
    private FlexiObject flexiObject;

    public FlexiObject getFlexiObject() {
        return flexiObject;
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.gallery_title);
    }

    @Override
    public int getLayoutId() {

        // mDualScreen is already set here because onCreate reads it from the arguments before the
        // view is inflated.
        return mDualScreen ? R.layout.fragment_gallery_land : R.layout.fragment_gallery;
    }

    @Override
    public void onPrepareViews() {
        super.onPrepareViews();
        toolbar.setNavigationIcon(R.drawable.arrow_back_white);
        toolbar.setTitleTextColor(getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
    }

    /**
     * On a network-off broadcast it stops playback. If buffering has not finished, it also removes
     * the player fragment, releases and resets the player, and swaps in a fresh FlexiObject wired
     * to this fragment, so the next play starts from a clean object. The registered network-on
     * action is not handled.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("MainActivity.ACTION_NETWORK_OFF".equals(action)) {
                stopCurrentPlay();
                if (flexiObject != null && !flexiObject.isBufferingFinished()) {
                    removeAllFragment();

                    if (flexiObject != null) {
                        flexiObject.pauseVideo();
                        flexiObject.releaseFlexi();
                        flexiObject.reset();
                    }
                    flexiObject = new FlexiObject();
                    flexiObject.setVideoProcessListener(GalleryFragment.this);
                }
            }
        }
    };

    @Override
    public void onRootViewReady(View rootView) {
        // The order matters: colours are applied first, and the dual-screen layouts are found
        // before setupLayout uses them. setupLayout must create mAdapter before the media list is
        // handed to it below.
        uiMode();
        if (isDualScreen()) {
            mainLayout = getRootView().findViewById(R.id.main_layout);
            rootLayout = getRootView().findViewById(R.id.root_layout);
        }
        mPresenter = new GalleryPresenter();
        setupLayout();
        title = getArguments().getString(PARAM_TITLE);
        mMedias = getArguments().getParcelableArrayList(PARAM_LIST_MEDIA);
        // Counts the items for the "N z total" text in setContent.
        totalMediaIndex = mMedias.size();
        toolbar.setTitle(title);
        getBaseActivity().customFocusToolbar(toolbar);


        btnNext.setOnClickListener(btnNextListener);
        btnPrevious.setOnClickListener(btnPreviousListener);
        if (mMedias != null) {
            // Must run before the play-button visibility and the autoplay test, because it sets
            // isVideo from the first item.
            initFirstMedia();

            btnPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            btnPlay.setOnClickListener(onClickPlay);
            // Autoplay is on when either the user setting or the background-activity-killing
            // option is enabled.
            boolean isAutoPlay = Utility.isAutoPlay(getBaseActivity()) || Utility.isBackgroundActivitiesKillingOptionEnabled();
            if (NetworkUtil.getInstance().isOnline() && isVideo && isAutoPlay) {
                play();

            }
            mAdapter.setMedias(mMedias);
            // setContent fills the preview for index 0 and evaluates the same online, video and
            // autoplay condition again.
            setContent();
            mAdapter.setOnItemClickListener(selectMediaListener);
            mAdapter.notifyDataSetChanged();
        }


        IntentFilter filter = new IntentFilter();
        filter.addAction("MainActivity.ACTION_NETWORK_OFF");
        filter.addAction("MainActivity.ACTION_NETWORK_ON");
        // From API 33 registerReceiver takes an exported flag, which is required for non-system
        // broadcasts such as these custom actions; older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(networkChangeReceiver , filter ,Context.RECEIVER_EXPORTED) ;
        }else {
            getActivity().registerReceiver(networkChangeReceiver , filter) ;
        }
        // Registered here for FontChangeEvent and unregistered in onDestroyView, together with the
        // broadcast receiver.
        EventBus.getDefault().register(this);
        FontManager.bind(this);
        setScale();

    }


    /**
     * Phone mode always uses a 3-column grid; dual-screen mode picks stacked or side-by-side from
     * the current orientation.
     */
    private void setupLayout() {
        mAdapter = new SelectMediaAdapter(getBaseActivity());
        mRecyclerView.setAdapter(mAdapter);
        if (!isDualScreen()) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                changeLayoutForPortrait();
            } else {
                changeLayoutForLandscape();
            }
        }

    }

    /**
     * Stacks the preview above the thumbnail list, both at full width, and shows the thumbnails as
     * a 3-column grid.
     */
    private void changeLayoutForPortrait() {
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLayout.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView.setLayoutParams(params1);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Splits the row by weight with zero widths, 0.6 for the preview and 0.4 for the list, and
     * shows the thumbnails as a single vertical list.
     */
    private void changeLayoutForLandscape() {

        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT,.6f);
        mainLayout.setLayoutParams(params);
        // the list takes its own params, so the main layout keeps its 0.6 weight
        ViewGroup.LayoutParams recyclerParams = mRecyclerView.getLayoutParams();
        // Changing the list's existing LinearLayout params keeps other fields set in the layout,
        // such as margins; params of any other type are replaced with new ones.
        LinearLayout.LayoutParams params1 = recyclerParams instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) recyclerParams : null;
        if (params1 == null) {
            params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.4f);
        } else {
            params1.width = 0;
            params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
            params1.weight = 0.4f;
        }
        mRecyclerView.setLayoutParams(params1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    /**
     * Selects item 0 and clears the flag on every other item, so exactly one item is marked
     * selected. The list must not be empty, because get(0) throws on an empty list.
     */
    private void initFirstMedia() {
        currentMediaIndex = 0;
        isVideo = mMedias.get(0).isVideo();
        for (int i = 0; i < mMedias.size(); i++) {
            Media item = mMedias.get(i);
            if (i == 0) {
                item.isSelected = true;
            } else {
                item.isSelected = false;
            }
        }
        tvCopyright.setText(mMedias.get(currentMediaIndex).getCopyright() != null ? mMedias.get(currentMediaIndex).getCopyright() : "");
        tvCopyright.setVisibility(mMedias.get(currentMediaIndex).getCopyright() == null || mMedias.get(currentMediaIndex).getCopyright().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the existing player to start the current item again; it does nothing if no FlexiObject
     * has been created yet.
     */
    private void continuePlay() {
        if (flexiObject != null) {
            flexiObject.startPlaying(currentMedia());
        }
    }

    @Override
    public boolean needPlayFullScreen() {
        // All five conditions must hold: dual screen, a player GUI exists, the full player is not
        // already showing, the gallery is video, and the presenter flag is set. The flag is set in
        // portrait and cleared after any landscape change, so one portrait-to-landscape rotation
        // opens the full player at most once.
        if (isDualScreen() && flexiObject != null && flexiObject.getIplaFragmentGui() != null && !flexiObject.isPlayFullShow() && isVideo && mPresenter.isNeedPlayFullScreen()) {
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false when there are no arguments, which selects the phone layout.
        if (getArguments() != null) {
            mDualScreen = getArguments().getBoolean(PARAM_DUAL_SCREEN);
        }
    }

    @Override
    public void uiMode() {
        imgPlayVideo.setImageDrawable(getDrawable(R.drawable.button_play_video));
        tvCopyright.setTextColor(getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
        txtIndex.setTextColor(getColor(R.color.main_text, R.color.main_text_dark_mode));
        txtTitle.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        txtContent.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        divider_shadow.setBackground(getDrawable(R.drawable.shawdow_top, R.drawable.shawdow_top_dark_mode));
        btnPrevious.setBackground(getDrawable(R.drawable.bg_outline_border, R.drawable.bg_outline_border_dark_mode));
        txt_button_previous.setTextColor(getColor(R.color.main_text, R.color.main_text_dark_mode));
        ThemeUtils.setCompoundDrawableLeftTextView(txt_button_previous, R.drawable.ic_arrow_left, R.drawable.ic_arrow_left_dark_mode);
        btnNext.setBackground(getDrawable(R.drawable.bg_outline_border, R.drawable.bg_outline_border_dark_mode));
        txt_button_next.setTextColor(getColor(R.color.main_text, R.color.main_text_dark_mode));
        ThemeUtils.setCompoundDrawableRightTextView(txt_button_next, R.drawable.ic_arrow_right_black, R.drawable.ic_arrow_right_black_dark_mode);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.arrow_back_white);
            toolbar.setTitleTextColor(getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
            toolbar.setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "onConfigurationChanged: " + isDualScreen() + " " + newConfig.orientation);
        // Only dual-screen mode re-lays out on rotation; the phone layout is left to the system.
        if (!isDualScreen()) {
            return;
        }

        if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
            if (needPlayFullScreen()) {
                UiUtil.openFullPlayer(getContext(), flexiObject);
                // The flag is cleared on both branches, so later landscape changes do not reopen
                // the full player until portrait sets it again.
                mPresenter.setPlayFullScreen(false);
            } else {
                mPresenter.setPlayFullScreen(false);
            }
            changeLayoutForLandscape();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            changeLayoutForPortrait();
            mPresenter.setPlayFullScreen(true);
        }
        // Rebinds the items after the layout manager swap, then lets the player GUI re-theme
        // itself if one is attached.
        mAdapter.notifyDataSetChanged();
        if (flexiObject!=null && flexiObject.getIplaFragmentGui() != null)
        {
            flexiObject.getIplaFragmentGui().uiMode();
        }
    }

    /**
     * Only affects the layout if it is called before getLayoutId runs; otherwise it changes only
     * the behaviour that checks isDualScreen.
     */
    public void setDualScreen(boolean mDualScreen) {
        this.mDualScreen = mDualScreen;
    }

    @Override
    public boolean isDualScreen() {
        return mDualScreen;
    }

    private void setContent() {
        // Builds the position text from the zero-based cursor plus one; with index 2 of 5 items it
        // reads "<gallery title> 3 z 5".
        txtIndex.setText(String.valueOf(getResources().getText(R.string.gallery_title)) + " " + String.valueOf(currentMediaIndex + 1) + " z " + totalMediaIndex);
        txtTitle.setText(currentMedia().getTitle() != null ? currentMedia().getTitle() : "");
        if (currentMedia().getTitle() == null || currentMedia().getTitle().isEmpty()) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
        }
        // The description is parsed as HTML, so tags become styled text instead of showing
        // literally.
        txtContent.setText(currentMedia().getDescription() != null ? Html.fromHtml(currentMedia().getDescription()) : "");
        tvCopyright.setText(currentMedia().getCopyright() != null ? currentMedia().getCopyright() : null);
        if (currentMedia().getCopyright() == null || currentMedia().getCopyright().isEmpty()) {
            tvCopyright.setVisibility(View.GONE);
        } else {
            tvCopyright.setVisibility(View.VISIBLE);
        }

        // A gray outline marks the end that has been reached. With a single item, index 0 takes
        // the first branch, so only "previous" turns gray even though "next" cannot move either.
        if (currentMediaIndex == 0) {
            btnPrevious.setBackground(getDrawable(R.drawable.bg_gray_outline_border, R.drawable.bg_gray_outline_border_dark_mode));
            btnNext.setBackground(getDrawable(R.drawable.bg_outline_border, R.drawable.bg_outline_border_dark_mode));
        } else if (currentMediaIndex == mMedias.size() - 1) {
            btnNext.setBackground(getDrawable(R.drawable.bg_gray_outline_border, R.drawable.bg_gray_outline_border_dark_mode));
            btnPrevious.setBackground(getDrawable(R.drawable.bg_outline_border, R.drawable.bg_outline_border_dark_mode));
        } else {
            btnNext.setBackground(getDrawable(R.drawable.bg_outline_border, R.drawable.bg_outline_border_dark_mode));
            btnPrevious.setBackground(getDrawable(R.drawable.bg_outline_border, R.drawable.bg_outline_border_dark_mode));
        }


        // Loads the item's thumbnail into the preview image through Universal Image Loader.
        ImageLoader.getInstance().displayImage(currentMedia().getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);
        boolean isAutoPlay = Utility.isAutoPlay(getBaseActivity()) || Utility.isBackgroundActivitiesKillingOptionEnabled();
        if (NetworkUtil.getInstance().isOnline() && isVideo && isAutoPlay) {
            play();

        }
        mAdapter.setOnItemClickListener(selectMediaListener);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Scales the toolbar, text views and navigation buttons by the current font-manager scale; it
     * runs after each bind, on creation and on every font change.
     */
    private void setScale() {
        ViewGroupUtil.scaleUp(toolbar, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(txtIndex, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(txtContent, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(txtTitle, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(btnPrevious, FontManager.getDefault().getScale());
        ViewGroupUtil.scaleUp(btnNext, FontManager.getDefault().getScale());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only video galleries pause and release the player; the unregistrations below run every
        // time because onRootViewReady always registers.
        if (isVideo) {
            stopCurrentPlay();
            if (flexiObject != null) {
                flexiObject.releaseFlexi();
                flexiObject = null;
            }
            flexiObject = null;
        }
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(networkChangeReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        FontManager.bind(this);
        setScale();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only video galleries pause; the player object is kept so onResume can continue.
        if (isVideo) {
            isRemoving();
            if (flexiObject != null) {
                flexiObject.pauseVideo();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // In portrait the presenter flag is armed, so a later rotation to landscape may open the
        // full player.
        if (!Screen.isLandscape(getContext())) {
            mPresenter.setPlayFullScreen(true);
        }
        if (NetworkUtil.getInstance().isOnline() && isVideo)
        {
            continuePlay();
        }

    }

    /**
     * Stops at index 0; setContent redraws the preview and may autoplay the new current item.
     */
    private View.OnClickListener btnPreviousListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (currentMediaIndex != 0) {
                currentMediaIndex--;

                setContent();
            }

        }
    };
    private View.OnClickListener btnNextListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stops at the last index; with 5 items it never goes past 4.
            if (currentMediaIndex < mMedias.size() - 1) {
                currentMediaIndex++;
                setContent();
            }
        }
    };

    /**
     * Plays when online; offline it shows a confirmation dialog whose Runnable opens the system
     * Wi-Fi settings.
     */
    private View.OnClickListener onClickPlay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (NetworkUtil.getInstance().isOnline()) {
                play();
            } else {
                DialogUtils.showConfirmation(getActivity(), 0,
                        R.string.player_no_net_dialog_text,
                        R.string.ok_uppercase,
                        R.string.cancel_uppercase, new Runnable() {
                            @Override
                            public void run() {
                                getActivity().startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                            }
                        });
            }
        }
    };

    private SelectMediaAdapter.OnItemClickListener selectMediaListener = new SelectMediaAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(final int position, View view, Media clickedName) {
            if (clickedName != currentMedia()) {
                stopCurrentPlay();
                for (int i = 0; i < mMedias.size(); i++) {
                    if (mMedias.get(i).isSelected) {
                        // findViewByPosition returns null for rows that are not laid out on
                        // screen, so only a visible old row has its overlay hidden directly; the
                        // loop stops at the first selected item.
                        View recyclerViewChild = mRecyclerView.getLayoutManager().findViewByPosition(i);
                        if (recyclerViewChild != null) {
                            View viewBlur = recyclerViewChild.findViewById(R.id.view_blur);
                            viewBlur.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
                for (Media i : mMedias) {
                    i.isSelected = false;
                }
                // position comes from the adapter, which was given mMedias, so it indexes the same
                // list.
                currentMediaIndex = position;
                currentMedia().isSelected = true;
                view.findViewById(R.id.view_blur).setVisibility(View.VISIBLE);
                tvCopyright.setText(currentMedia().getCopyright() != null ? currentMedia().getCopyright() : "");
                tvCopyright.setVisibility(currentMedia().getCopyright() != null && !currentMedia().getCopyright().isEmpty() ? View.VISIBLE : View.GONE);

                ImageLoader.getInstance().displayImage(clickedName.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);
                boolean isAutoPlay = Utility.isAutoPlay(getBaseActivity()) || Utility.isBackgroundActivitiesKillingOptionEnabled();
                if (NetworkUtil.getInstance().isOnline() && isVideo && isAutoPlay) {
                    play();
                }
                return;
            }
        }
    };


    /**
     * The order matters. First the GUI fragment is removed and the old player is paused and
     * released. Then the player container replaces the preview. An existing object is replaced by
     * its clone() result, while a new one gets this fragment as listener. The container id and
     * screen type must be set before startPlaying.
     */
    private void play() {
        removeAllFragment();
        if (flexiObject != null) {
            stopCurrentPlay();
            flexiObject.releaseFlexi();
        }

        framePlayer.setVisibility(View.VISIBLE);
        previewLayout.setVisibility(View.GONE);
        if (flexiObject != null) {
            flexiObject = flexiObject.clone();
        } else {
            flexiObject = new FlexiObject();
            flexiObject.setVideoProcessListener(this);
        }
        flexiObject.setPlayerContainerId(R.id.player_container);

        if (isDualScreen()) {
            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE);
        } else {
            flexiObject.setPlayerScreenType(PlayerScreenType.MINI_PLAYER);
        }
        flexiObject.startPlaying(currentMedia());

    }

    @Override
    public void onAdvertLoaded() {

    }

    @Override
    public void onPreplayDataLoaded(boolean isLive) {
        Log.i(TAG, "call play onPreplayDataLoaded " + currentMedia().getId() + " / " + isLive);

    }

    @Override
    public void onPreplayDataStartLoad() {
        Log.i(TAG, "call play onPreplayDataStartLoad " + currentMedia().getId());
    }

    /**
     * The toast is posted to the view's queue and skipped once the view is gone, so no toast
     * appears after the view is destroyed.
     */
    @Override
    public void onVideoFailed(int errorCode, PlayerError error) {
        Log.i(TAG, "onVideoFailed with code: " + errorCode);
        Log.i(TAG, "error message: " + (error != null ? error.getError() : null));

        if (getView() != null) {
            getView().post(() -> Toast.makeText(getContext(), getString(R.string.video_error), Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void onReplay() {

    }

    @Override
    public void onPlayerInited() {

    }

    /**
     * Adds the player GUI under the tag "playerFragment", the tag removeAllFragment looks up.
     * commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after the
     * state is saved.
     */
    @Override
    public void onAddUIFragment(FlexiObject flexiObject) {
        Log.i(TAG, "call play onPreplayDataStartLoad " + currentMedia().getId());
        getChildFragmentManager().beginTransaction().add(R.id.player_container, flexiObject.getIplaFragmentGui(), "playerFragment").commitAllowingStateLoss();
        flexiObject.setiFlexiGuiUiManager(this);
        framePlayer.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onAddFlexiFragment() {
        // Replaces any GUI in the container. After 200 ms on the calling thread's Looper it
        // switches the GUI on, and if the player is idle it plays and then pauses 100 ms later.
        // Each delayed step checks flexiObject first, because a teardown may have nulled it in the
        // meantime.
        getChildFragmentManager().beginTransaction().replace(R.id.player_container, flexiObject.getIplaFragmentGui(), "playerFragment").commitAllowingStateLoss();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (flexiObject == null) {
                    return;
                }

                flexiObject.getIplaFragmentGui().switchGui(true);

                if (flexiObject.getFlexiPlayer() != null) {
                    if (!flexiObject.getFlexiPlayer().isPlaying()) {
                        flexiObject.getFlexiPlayer().play();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (flexiObject != null && flexiObject.getFlexiPlayer() != null) {
                                    flexiObject.getFlexiPlayer().pause();
                                }
                            }
                        }, 100);

                    }
                }


            }
        }, 200);

        framePlayer.setBackgroundColor(Color.WHITE);


    }

    @Override
    public void onRemoveFlexiFragment() {
        // Removes the player GUI when the player asks, leaving the container black.
        removeAllFragment();
    }

    @Override
    public void onVideoReplay() {
        // Tears down the current GUI and player, then restarts the current item on a clone wired
        // back to this fragment.
        removeAllFragment();

        if (flexiObject != null) {
            flexiObject.pauseVideo();
            flexiObject.releaseFlexi();
        }
        flexiObject = flexiObject.clone();
        flexiObject.setVideoProcessListener(this);
        flexiObject.startPlaying(currentMedia());

    }

    @Override
    public void onVideoStartBuffering() {

    }

    @Override
    public void onVideoEndBufferingAndStartPlaying() {

    }

    /**
     * Swaps the preview back in and pauses, but keeps the player object so play or continuePlay
     * can reuse it.
     */
    private void stopCurrentPlay() {

        framePlayer.setVisibility(View.GONE);
        previewLayout.setVisibility(View.VISIBLE);
        if (flexiObject != null) {
            flexiObject.pauseVideo();
        }
    }

    /**
     * Removes the tagged player GUI if present and sets the container to black. Any exception is
     * printed and swallowed, so callers continue their teardown.
     */
    private void removeAllFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Fragment fragment = childFragmentManager.findFragmentByTag("playerFragment");
        try {
            if (fragment != null) {
                childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            framePlayer.setBackgroundColor(Color.BLACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
