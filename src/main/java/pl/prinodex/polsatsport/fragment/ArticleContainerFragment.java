/*
 * Shows a swipeable pager of articles, with one ArticleFragment for each news item in the
 * presenter's list, and lets the user share the current article's link or change the font size.
 * onRootViewReady builds the presenter from the fragment arguments, attaches the adapter, jumps to
 * the presenter's current index, and posts one onPageSelected call so the start page is handled
 * like any other. On every page change it asks the presenter for more news near the end of the
 * list, and it tells each registered child page whether it is now selected. The presenter's
 * dual-screen flag changes the navigation icon, the back behaviour and how a related news click
 * opens.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.mvpview.ArticleContainerMVPView;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.presenter.ArticleContainerPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.adapter.SmartFragmentStatePagerAdapter;

public class ArticleContainerFragment extends BaseFragment implements ArticleContainerMVPView, DialogUtils.ChangeFontSizeListener {
    private static final String TAG = "ArticleContainerFragmen";
    /**
     * Passed to every child ArticleFragment and to every container pushed from onNewsClick.
     */
    private String mHitCategory;
    /**
     * Category reported to Gemius when the toolbar's back navigation pops this container; null
     * skips the report.
     */
    private String articleHitCat;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ViewPagerAdapter mAdapter;
    private ArticleContainerPresenter mPresenter;
    /**
     * True from a loadMoreNews request until addListNews or showError runs, so page changes in
     * between do not send a second request.
     */
    private boolean mIsLoadingMorePage = false;
    public MenuItem shareMenuItem;
    /**
     * Set while the font dialog or a menu share is running, so another tap does nothing. It is
     * cleared when the dialog finishes, when there is no URL, when link creation fails, or in
     * onResume.
     */
    public boolean shareInProgress = false;
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            //Load more
            if (position >= (mPresenter.getListSmallNews().size() - 3)) {

                // No request is sent while the presenter still needs its first page or reports
                // that no more pages exist.
                if (!mIsLoadingMorePage && mPresenter.canLoadMorePage() && !mPresenter.needLoadFirstPage()) {

                    mIsLoadingMorePage = true;
                    mPresenter.loadMoreNews();
                }
            }
            // All other pages are deselected in this first pass before the selected one is
            // notified in the second pass. Keys are pager positions of the fragments the adapter
            // currently holds.
            for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int key = mAdapter.getRegisteredFragments().keyAt(i);
                ArticleFragment fragment = (ArticleFragment) mAdapter.getRegisteredFragments().valueAt(i);

                if (key != position)
                    fragment.onPageDeselected();
            }
            for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int key = mAdapter.getRegisteredFragments().keyAt(i);
                ArticleFragment fragment = (ArticleFragment) mAdapter.getRegisteredFragments().valueAt(i);

                if (key == position)
                    fragment.onPageSelected();
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public boolean hasActionBar() {
        return true;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.article_detail);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_container;
    }

    @Override
    public int getMenuResId() {
        return R.menu.share;
    }

    @Override
    public void uiMode() {
        toolbar.setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
        toolbar.setNavigationIcon(R.drawable.arrow_back_white);
        // The share item is null until onRootViewReady looks it up.
        if (shareMenuItem != null) {
            ((ImageView) shareMenuItem.getActionView().findViewById(R.id.btn_share)).setImageResource(getResource(R.drawable.share_white));
            ((ImageView) shareMenuItem.getActionView().findViewById(R.id.btn_share)).setForeground(getDrawables(R.drawable.focus_background_transparent));
        }
        // This runs after the arrow icon is set, so in dual-screen mode the close icon replaces
        // the arrow.
        updateActionBarIcon();
        getBaseActivity().customFocusToolbar(toolbar);
    }

    private void updateActionBarIcon() {
        // In dual-screen mode the back button removes all fragments instead of popping one, which
        // is why it shows a close icon.
        if(mPresenter.isDualScreen()) {
            toolbar.setNavigationIcon(R.drawable.ic_close);
        }
    }

    @Override
    public void onPrepareViews() {
        super.onPrepareViews();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.isShowAppBarMainGuide = true;
                ArticleFragment articleFragment = getCurrentArticleFragment();
                // If the current article takes over the navigation click itself, the container
                // neither pops nor reports.
                if (articleFragment != null && articleFragment.needHandleNavigationBack()) {
                    return;
                }
                if(mPresenter.isDualScreen()) {
                    getBaseActivity().removeAllFragment();
                }
                else {
                    getBaseActivity().popFragment(true);
                    if (articleHitCat != null) {
                        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), articleHitCat, getResources().getString(R.string.gemius_prism_category_regunamin_Powrot));
                    }
                }
            }
        });
    }

    public ArticleFragment getCurrentArticleFragment() {
        // Every caller checks the result for null before using it.
        int position = mViewPager.getCurrentItem();
        return (ArticleFragment) mAdapter.getRegisteredFragment(position);
    }

    @Override
    public void onRootViewReady(View rootView) {
        // The presenter must exist before the adapter is set, because getCount and getItem read
        // its news list.
        mPresenter = new ArticleContainerPresenter(getArguments());
        mPresenter.attachView(this);
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mPresenter.isDualScreen());
        mViewPager.setAdapter(mAdapter);

        // The jump happens before the listener is added, so it does not trigger onPageSelected.
        // The posted runnable then gives the start page the same selection and load-more handling
        // once it runs.
        mViewPager.setCurrentItem(mPresenter.getCurrentIndex());
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mOnPageChangeListener.onPageSelected(mViewPager.getCurrentItem());
            }
        });

        shareMenuItem = toolbar.getMenu().findItem(R.id.action_share);
        boolean isHuawei = Utility.isHuaweiDevice(getActivity());
        // The share item is hidden on Huawei devices, but its click listener is still attached
        // below.
        shareMenuItem.setVisible(!isHuawei);
        setButtonRole(shareMenuItem.getActionView().findViewById(R.id.btn_share));
        // Clicks on this custom action view go to shareOnClick and not through onMenuItemClick.
        shareMenuItem.getActionView().findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOnClick();
            }
        });

        updateActionBarIcon();
        uiMode();
    }

    @Override
    public void showLoadMore(boolean canLoadMore) {
    }

    @Override
    public void showRefreshingControl() {
    }

    @Override
    public void hideRefreshingControl() {
    }

    public void onLoadTheFirstArticleDone(Article article) {
        mPresenter.loadFirstPage(article);
    }

    @Override
    public void addListNews(List<SmallNews> listNew) {
        // Clearing the flag lets the next page change near the end request again.
        // notifyDataSetChanged makes the pager read its count from the presenter's grown list.
        mIsLoadingMorePage = false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        // Clearing the flag on error lets the next qualifying page change retry the load.
        mIsLoadingMorePage = false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case R.id.action_font:

                // While a dialog or share is already running, the tap only falls through to the
                // default handling.
                if (shareInProgress) {
                    return super.onMenuItemClick(item);
                }

                shareInProgress = true;

                DialogUtils.showFontSizeDialog(getBaseActivity(), this, new Runnable() {
                    @Override
                    public void run() {
                        shareInProgress = false;
                    }
                });

                break;
            case R.id.action_share:

                if (shareInProgress) {
                    return super.onMenuItemClick(item);
                }

                shareInProgress = true;

                ArticleFragment articleFragment = getCurrentArticleFragment();
                // With no article or URL there is nothing to share, so the flag is cleared at
                // once.
                if (articleFragment == null || articleFragment.getArticle() == null || articleFragment.getArticle().getWww_url() == null) {
                    shareInProgress = false;
                    return super.onMenuItemClick(item);
                }

                DynamicLinkUtil.createDynamicLink(articleFragment.getArticle().getWww_url(), new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                    @Override
                    public void onComplete(Uri shortDynamicLink) {
                        // The link arrives asynchronously. Starting an activity from a fragment
                        // that is no longer added would throw, so that case is skipped.
                        if (isAdded()) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shortDynamicLink.toString());
                            sendIntent.setType("text/plain");
                            // On success shareInProgress stays set until onResume runs after the
                            // chooser closes.
                            startActivityForResult(Intent.createChooser(sendIntent, "Share with..."), 1);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // On failure the flag is cleared here, because no chooser opens and so no
                        // onResume follows.
                        shareInProgress = false;
                    }
                });

                break;
        }

        return super.onMenuItemClick(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Player.getInstance().onDestroy();
        // The presenter is detached here, together with the Player singleton teardown, when the
        // view goes away.
        mPresenter.detachView();
    }

    public void onLoadMoreClick(String galleryTitle, List<Media> listMedia) {
        Fragment fragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        // This cast requires the caller's list to be an ArrayList.
        bundle.putParcelableArrayList("PARAM_LIST_MEDIA", (ArrayList<? extends Parcelable>) listMedia);
        bundle.putString("PARAM_TITLE", galleryTitle);
        bundle.putBoolean("PARAM_DUAL_SCREEN", mPresenter.isDualScreen());
        fragment.setArguments(bundle);
        pushFragment(fragment, true, true, false, "content_back_stack");
    }

    /**
     * Builds one ArticleFragment for each entry in the presenter's news list. The count follows
     * that list, so the pager must be notified when it grows.
     */
    public class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {


        /**
         * Copied into every page as PARAM_DUAL_SCREEN. It stays false with the one-argument
         * constructor.
         */
        private boolean mIsDualScreen = false;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public ViewPagerAdapter(FragmentManager fm, boolean isDualScreen) {
            super(fm);
            mIsDualScreen = isDualScreen;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return (Fragment) super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            ArticleFragment fragment = new ArticleFragment();
            fragment.setHitCategory(mHitCategory);
            Bundle bundle = new Bundle();
            // Items in the presenter's list must be Parcelable for this cast.
            bundle.putParcelable("PARAM_NEWS", (Parcelable) mPresenter.getListSmallNews().get(position));
            // Only pages created while the presenter still needs its first page are marked as the
            // first news in the container.
            if(mPresenter.needLoadFirstPage()) {
                bundle.putBoolean("IS_FIRST_NEWS_IN_CONTAINER", true);
            }
            bundle.putBoolean("PARAM_PREPARE_DUAL_SCREEN", mPresenter.isPrepareDualScreen());
            bundle.putInt("POSITION", position);
            bundle.putBoolean("PARAM_DUAL_SCREEN", mIsDualScreen);
            fragment.setArguments(bundle);
            fragment.setParentFragment(ArticleContainerFragment.this);
            return fragment;
        }

        @Override
        public int getCount() {
            return mPresenter.getListSmallNews().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ((SmallNews) mPresenter.getListSmallNews().get(position)).getTitle();
        }
    }

    public void setHitCategory(String hitCategory) {
        mHitCategory = hitCategory;
    }



    @Override
    public void onResume() {
        super.onResume();
        Player.getInstance().onResume();
        ActionBar actionBar = getBaseActivity().getSupportActionBar();
        // This runs only for presenter type 2, or when the presenter asks to hide the action bar,
        // and only inside MainActivity. It hides the support action bar and sets up the search
        // item's expand listener.
        if ((mPresenter.getType() == 2 || mPresenter.isHidingActionBar())
                && getBaseActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getBaseActivity();
            mainActivity.setupListenerActionExpand(mainActivity.searchMenuItem);
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        // Resuming clears the flag that a successful menu share leaves set.
        shareInProgress = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Player.getInstance().onPause(false);
    }

    /**
     * Uses the same link-and-chooser flow as the share menu item, but without the shareInProgress
     * guard, and it ignores failures.
     */
    private void shareOnClick() {
        ArticleFragment articleFragment = getCurrentArticleFragment();
        if (articleFragment != null && articleFragment.getArticle() != null && articleFragment.getArticle().getWww_url() != null) {

            DynamicLinkUtil.createDynamicLink(articleFragment.getArticle().getWww_url(), new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                @Override
                public void onComplete(Uri shortDynamicLink) {
                    if (isAdded()) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shortDynamicLink.toString());
                        sendIntent.setType("text/plain");
                        startActivityForResult(Intent.createChooser(sendIntent, "Share with..."), 1);
                    }
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PolsatApplication.getAppContext();
        // On tablets or in dual-screen mode, a configuration change makes the pager re-read its
        // count and page positions.
        if (PolsatApplication.isTablet() || mPresenter.isDualScreen()) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }

        }

    }

    public void onNewsClick(View v, SmallNews news) {
        onNewsClick(v, news, mPresenter.isDualScreen());
    }

    public void onNewsClick(View v, SmallNews news, boolean isDualScreen) {
        Bundle arguments = createBundleFromNews(news);

        // In dual-screen mode the bundle, tagged with bundle_type 0, is posted on the default
        // EventBus. Otherwise a new container is pushed onto the content back stack. In both cases
        // the click is reported to Gemius.
        if (isDualScreen) {
            arguments.putInt("bundle_type", 0);
            EventBus.getDefault().post(arguments);
        } else {
            ArticleContainerFragment fragment = new ArticleContainerFragment();
            fragment.setHitCategory(mHitCategory);
            fragment.setArguments(arguments);
            pushFragment(fragment, true, true, false, "content_back_stack");
            // The pushed container reports this category when its toolbar back navigation pops it.
            fragment.setArticleHitCat(arguments.getString("article_hit_category"));
        }
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/News/Przejście_do_newsa", getResources().getString(R.string.gemius_prism_category_Zobacz_takze), news.getTitle());
    }

    private Bundle createBundleFromNews(SmallNews news) {
        Bundle arguments = new Bundle();
        // A null news item gives an empty bundle.
        if (news == null) return arguments;
        // Both branches set PARAM_TYPE to 0. Only the first adds the flag for the
        // hidden-action-bar flow.
        if (mPresenter.getType() == 2 || mPresenter.isHidingActionBar()) {
            arguments.putInt("PARAM_TYPE", 0);
            arguments.putBoolean("PARAM_TYPE_FLOW_SEARCH_HIDING_ACTION_BAR", true);
        } else {
            arguments.putInt("PARAM_TYPE", 0);
        }
        arguments.putParcelable("PARAM_NEWS_ITEM", news);
        // The category joins the fixed path with the same resource string that onNewsClick passes
        // to its Gemius report.
        arguments.putString("article_hit_category", "Interfejs/News/Przejście_do_newsa/" + getResources().getString(R.string.gemius_prism_category_Zobacz_takze));
        arguments.putString("hit_category", mHitCategory);
        return arguments;
    }

    @Override
    public boolean onBackPressed() {

        // Sets the same flag as the toolbar's navigation click before the default back handling
        // runs.
        Utils.isShowAppBarMainGuide = true;

        return super.onBackPressed();
    }

    @Override
    public void changeFontSize(int fontSize) {
        // Only the pages the adapter currently holds get the new size. Each one is cast to
        // ArticleFragment, the only type getItem creates.
        for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
            ArticleFragment fragment = (ArticleFragment) mAdapter.getRegisteredFragments().valueAt(i);
            fragment.changeFontSize(fontSize);
        }
    }

    public String getArticleHitCat() {
        return articleHitCat;
    }

    public void setArticleHitCat(String articleHitCat) {
        this.articleHitCat = articleHitCat;
    }
}
