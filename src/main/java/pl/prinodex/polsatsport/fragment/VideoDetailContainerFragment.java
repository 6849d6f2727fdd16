/*
 * Hosts a ViewPager of VideoDetailFragment pages, one per video in the list held by
 * VideoDetailContainerPresenter, which is built from this fragment's arguments in onRootViewReady.
 * The pager adapter gives each page its video item, position and dual-screen flag, and the
 * page-change listener tells pages they were deselected or selected and updates the share button's
 * accessibility text. Toolbar actions share the current page's video URL as a dynamic short link
 * through a chooser, or open a font size dialog whose result is pushed to every registered page.
 * shareInProgress blocks repeated share and font actions until that flow ends, fails or the
 * fragment resumes. Opening another video either posts a bundle on EventBus in dual-screen mode or
 * pushes a new container onto the back stack.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.mvpview.VideoDetailContainerMVPView;
import pl.prinodex.polsatsport.presenter.VideoDetailContainerPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.adapter.SmartFragmentStatePagerAdapter;

public class VideoDetailContainerFragment extends BaseFragment implements VideoDetailContainerMVPView, DialogUtils.ChangeFontSizeListener {

    private static final String TAG = "VideoDetailContainerFra";

    /**
     * Null until onRootViewReady looks it up in the toolbar menu, which is why uiMode checks it
     * before use.
     */
    public MenuItem shareMenuItem;

    /**
     * Set true when a share or font action starts; cleared when no URL is available, when link
     * creation fails, when the font dialog ends and on every onResume.
     */
    public boolean shareInProgress = false;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Passed to every page and to any nested container this fragment pushes.
     */
    private String mHitCategory;

    private VideoDetailContainerPresenter mPresenter;
    private ViewPagerAdapter mAdapter;

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Every non-selected page is told it lost focus before the second loop tells the new
            // page it gained it, so the old page reacts before the new one starts.
            for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int registeredFragmentPosition = mAdapter.getRegisteredFragments().keyAt(i);
                VideoDetailFragment registeredFragment = (VideoDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
                if (registeredFragmentPosition == position) {
                } else {
                    registeredFragment.onPageDeselected();
                }
            }
            for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int registeredFragmentPosition = mAdapter.getRegisteredFragments().keyAt(i);
                VideoDetailFragment registeredFragment = (VideoDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
                if (registeredFragmentPosition == position) {
                    registeredFragment.onPageSelected();

                    // describe the share button with the title of the selected video
                    VideoItem videoFeedItem = registeredFragment.getVideoItem();

                    if (videoFeedItem != null) {

                        String videoTitle = videoFeedItem.getTitle();

                        if (videoTitle != null) {
                            // The first call comes from the post in onRootViewReady, which runs
                            // after shareMenuItem has been assigned.
                            final ImageView shareView = shareMenuItem.getActionView().findViewById(R.id.btn_share);
                            shareView.setContentDescription(getString(R.string.share) + ", " + videoTitle);
                        }
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds arguments for a new container: a one-element list holding the item's video under
     * PARAM_VIDEO_ITEM plus the hit category; a null item yields a bundle with only the category.
     */
    private Bundle createBundleFromVideo(VideoFeedItem videoFeedItem) {

        Bundle bundle = new Bundle();

        if (videoFeedItem != null) {
            ArrayList<VideoItem> listVideoFeed = new ArrayList<>();
            listVideoFeed.add(videoFeedItem.getVideo());
            bundle.putParcelableArrayList("PARAM_VIDEO_ITEM", listVideoFeed);
        }

        bundle.putString("hit_category", mHitCategory);

        return bundle;
    }

    @Override
    public void addListVideo(List<VideoFeedItem> video) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_container;
    }

    @Override
    public String getScreenTitle() {

        return getString(R.string.video_detail);
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    @Override
    public int getMenuResId() {

        return R.menu.share;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        toolbar.setNavigationOnClickListener(v -> {

            // The click can arrive after the fragment is detached, when there is no activity to
            // act on.
            if (!isAdded() || getActivity() == null)
                return;
            // In dual-screen mode the close button clears all fragments instead of going back one
            // step.
            if (mPresenter.isDualScreen()) {
                getBaseActivity().removeAllFragment();
            } else {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onRootViewReady(View rootView) {

        // A new presenter per view creation, so the arguments decide the video list and the
        // starting index.
        mPresenter = new VideoDetailContainerPresenter(getArguments());
        mPresenter.attachView(this);

        // Pages are nested fragments, so they are managed by the child fragment manager.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(),
                isDualScreen());
        mViewPager.setAdapter(mAdapter);
        // The start index is applied before the listener is added, so the listener is not called
        // for it here.
        mViewPager.setCurrentItem(mPresenter.getCurrentIndex());

        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        // Fires onPageSelected for the initial page by hand; posting defers it until the pager has
        // had a chance to register its pages.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mOnPageChangeListener.onPageSelected(mViewPager.getCurrentItem());
            }
        });

        shareMenuItem = toolbar.getMenu().findItem(R.id.action_share);

        boolean isHuawei = Utility.isHuaweiDevice(getActivity());

        // The share item is hidden when Utility's device check returns true.
        shareMenuItem.setVisible(!isHuawei);

        this.getBaseActivity().customFocusToolbar(toolbar);

        setButtonRole(shareMenuItem.getActionView().findViewById(R.id.btn_share));

        // Taps on the action view call shareOnClick directly and skip onMenuItemClick, so this
        // path does not set shareInProgress.
        shareMenuItem.getActionView().findViewById(R.id.btn_share).setOnClickListener(view -> shareOnClick());

        updateActionBarIcon();

        uiMode();
    }

    @Override
    public boolean isDualScreen() {

        return mPresenter.isDualScreen();
    }

    private void updateActionBarIcon() {

        // Only dual-screen mode swaps in the close icon; uiMode resets the back arrow and then
        // calls this again so the close icon wins.
        if (mPresenter.isDualScreen()) {

            toolbar.setNavigationIcon(R.drawable.ic_close);
        }
    }

    public class ViewPagerAdapter extends
            SmartFragmentStatePagerAdapter {
        /**
         * Stays false when the single-argument constructor is used.
         */
        private boolean mIsDualScreen = false;

        public ViewPagerAdapter(FragmentManager fragmentManager,
                                boolean isDualScreen) {

            super(fragmentManager);

            mIsDualScreen = isDualScreen;
        }

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Page count follows the presenter's list, so a list change needs notifyDataSetChanged
            // to show.
            return mPresenter.getListVideoItem().size();
        }

        @Override
        public Fragment getItem(int position) {
            VideoDetailFragment videoDetailFragment = new VideoDetailFragment();
            videoDetailFragment.setHitCategory(mHitCategory);

            Bundle bundle = new Bundle();

            // The cast requires every list entry to be Parcelable; any other type throws
            // ClassCastException.
            bundle.putParcelable("PARAM_VIDEO_ITEM", (Parcelable) mPresenter.getListVideoItem().get(position));

            bundle.putInt("PARAM_VIDEO_ITEM_POS", position);

            bundle.putBoolean(
                    "PARAM_DUAL_SCREEN", mIsDualScreen);
            videoDetailFragment.setArguments(bundle);

            // Gives each page a reference back to this container.
            videoDetailFragment.setParentFragment(VideoDetailContainerFragment.this);

            return videoDetailFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return ((VideoItem) mPresenter.getListVideoItem().get(position)).getTitle();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    public void onVideoClick(View itemImage, VideoFeedItem videoFeedItem) {
        onVideoClick(itemImage, videoFeedItem, false);
    }

    public void onVideoClick(View itemImage, VideoFeedItem videoFeedItem, boolean isDualScreen) {

        Bundle bundle = createBundleFromVideo(videoFeedItem);

        // Dual-screen mode tags the bundle with bundle_type 1 and leaves it to EventBus
        // subscribers; otherwise a new container opens under the content_back_stack name.
        if (isDualScreen) {
            bundle.putInt("bundle_type", 1);

            EventBus.getDefault().post(bundle);
        } else {
            VideoDetailContainerFragment videoDetailFragmentContainer = new VideoDetailContainerFragment();
            videoDetailFragmentContainer.setHitCategory(mHitCategory);
            videoDetailFragmentContainer.setArguments(bundle);

            pushFragment(videoDetailFragmentContainer,
                    true, true, false, "content_back_stack");
        }
    }

    public void setHitCategory(String hitCategory) {
        mHitCategory = hitCategory;
    }

    @Override
    public void hideRefreshingControl() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoadMore(boolean isLoadMore) {

    }

    @Override
    public void showRefreshingControl() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pages are refreshed on configuration changes only on tablets or in dual-screen mode.
        if (PolsatApplication.getAppContext().isTablet() || mPresenter.isDualScreen()) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mPresenter.detachView();
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {


        // Share and font share one flag, so either blocks the other until it clears; a blocked tap
        // only reaches the superclass handler.
        switch (item.getItemId()) {
            case R.id.action_share:
                if (!shareInProgress) {
                    shareInProgress = true;

                    shareOnClick();

                } else return super.onMenuItemClick(item);

                break;

            case R.id.action_font:
                if (!shareInProgress) {
                    shareInProgress = true;
                    // The callback runs when the dialog ends and releases the flag.
                    DialogUtils.showFontSizeDialog(getBaseActivity(), this, () -> shareInProgress = false);

                } else return super.onMenuItemClick(item);
                break;
        }

        return super.onMenuItemClick(item);
    }

    private void shareOnClick() {
        VideoDetailFragment currentFragment = getCurrentVideoDetailFragment();
        // Nothing to share, so the flag is cleared at once to let the next tap work.
        if (currentFragment == null || currentFragment.getVideoItem() == null || currentFragment.getVideoItem().getUrl() == null) {
            shareInProgress = false;
            return;
        }
        DynamicLinkUtil.createDynamicLink(currentFragment.getVideoItem().getUrl(), new DynamicLinkUtil.OnCreateDynamicLinkListener() {
            @Override
            public void onComplete(Uri shortLink) {
                // The link may arrive after the fragment is removed; then no chooser starts and
                // the flag waits for onResume to clear it.
                if (isAdded()) {
                    Intent share = new Intent(
                            android.content.Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                    VideoDetailContainerFragment.this.startActivityForResult(Intent.createChooser(share,
                            "Share with..."), 1);
                }
            }

            @Override
            public void onFailed() {
                shareInProgress = false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the successful share path, since onComplete never clears the flag and the return
        // from the chooser resumes this fragment.
        shareInProgress = false;
    }

    @Override
    public void changeFontSize(int newFontSize) {
        // Only pages the adapter currently has registered get the new size.
        for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
            VideoDetailFragment videoDetailFragment = (VideoDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
            videoDetailFragment.changeFontSize(newFontSize);
        }
    }

    @Override
    public void uiMode() {
        // getColor picks the light or dark variant of the primary color.
        toolbar.setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
        toolbar.setNavigationIcon(R.drawable.arrow_back_white);
        if (shareMenuItem != null) {
            ((ImageView) shareMenuItem.getActionView().findViewById(R.id.btn_share)).setImageResource(getResource(R.drawable.share_white));
            ((ImageView) shareMenuItem.getActionView().findViewById(R.id.btn_share)).setForeground(getDrawables(R.drawable.focus_background_transparent));
        }
        // Restores the close icon that the line above overwrote in dual-screen mode.
        updateActionBarIcon();
        this.getBaseActivity().customFocusToolbar(toolbar);
    }

    /**
     * Returns null when no page is registered for the current index; shareOnClick handles that
     * case.
     */
    public VideoDetailFragment getCurrentVideoDetailFragment() {
        int currentPosition = mViewPager.getCurrentItem();
        VideoDetailFragment registeredFragment = (VideoDetailFragment) mAdapter.getRegisteredFragment(currentPosition);
        return registeredFragment;
    }
}
