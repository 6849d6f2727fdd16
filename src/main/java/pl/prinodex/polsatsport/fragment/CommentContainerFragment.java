/*
 * Shows a swipeable pager of commentary pages, one CommentDetailFragment per entry in the
 * presenter's list, and forwards page selection, font size and share actions to those child pages.
 * The presenter owns the list, and the adapter reads its count, items and titles straight from it,
 * so the list must already be updated when addListComment calls notifyDataSetChanged. Selecting a
 * page near the end of the list can ask the presenter for another batch, and each instantiated
 * child is told whether it is now the selected page. A shared flag blocks a second font dialog or
 * share chooser until the first one finishes or the fragment resumes.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentContainerMVPView;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.presenter.CommentContainerPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.view.adapter.SmartFragmentStatePagerAdapter;

public class CommentContainerFragment extends BaseFragment implements CommentContainerMVPView, DialogUtils.ChangeFontSizeListener {

    public class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fr) {
            super(fr);
        }

        @Override
        public int getCount() {
            // The page count follows the presenter's list directly, so the list must not change
            // size without a following notifyDataSetChanged.
            return mPresenter.getListComment().size();
        }

        @Override
        public Fragment getItem(int position) {
            CommentDetailFragment f = new CommentDetailFragment();
            Bundle b = new Bundle();
            // A page gets only its JSON URL; the child fragment loads and keeps its own content.
            b.putString(CommentDetailFragment.PARAM_COMMENT_URL, mPresenter.getListComment().get(position).getJson_url());
            f.setArguments(b);
            // The back-reference lets a child open another commentary through goToCommentary.
            f.setParentFragment(CommentContainerFragment.this);
            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mPresenter.getListComment().get(position).getTitle();
        }
    }

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private CommentContainerPresenter mPresenter;
    private ViewPagerAdapter mAdapter;
    /**
     * Blocks a second loadMoreComment while one is pending; addListComment and showError clear it.
     */
    private boolean mIsLoadingMorePage = false;
    /**
     * Set when the font dialog or share chooser starts; cleared by the dialog's completion
     * runnable or by onResume.
     */
    public boolean menuActionInProgress = false;

    private ViewPager.OnPageChangeListener mOnPageChangeListener =new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Loads when the selected page is within the last three: with 20 items, positions 17
            // to 19 trigger it. Type 0, which goToCommentary passes, never pages.
            if(mPresenter.getType() != 0 && position >= mPresenter
                    .getListComment()
                    .size() - 3
                    && !mIsLoadingMorePage && mPresenter.canLoadMorePage()) {
                mIsLoadingMorePage = true;
                mPresenter.loadMoreComment();
            }
            // Two passes: every other registered page is deselected before the selected one gets
            // onPageSelected. Only instantiated pages are in the registered set, so pages not yet
            // built get no call.
            for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int key = mAdapter.getRegisteredFragments().keyAt(i);
                CommentDetailFragment c = (CommentDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
                if(key != position) {
                    c.onPageDeselected();
                }
            }
            for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
                int key = mAdapter.getRegisteredFragments().keyAt(i);
                CommentDetailFragment c = (CommentDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
                if(key == position) {
                    c.onPageSelected();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void addListComment(List<Commentary> listComment) {
        // The presenter has already extended its list, so only the pager needs refreshing and the
        // pending-load flag is cleared.
        mIsLoadingMorePage = false;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeFontSize(int value) {
        // Only the pages instantiated at this moment get the new size; pages built later do not
        // receive this call.
        for (int i = 0; i < mAdapter.getRegisteredFragments().size(); i++) {
            CommentDetailFragment c = (CommentDetailFragment) mAdapter.getRegisteredFragments().valueAt(i);
            c.changeFontSize(value);
        }
    }

    @Override
    public void hideRefreshingControl() {

    }

    @Override
    public void showError() {
        // Clearing the flag lets the next page selection try loading again.
        mIsLoadingMorePage = false;
    }

    @Override
    public void showLoadMore(boolean show) {

    }

    @Override
    public void showRefreshingControl() {

    }

    @Override
    public void uiMode() {

    }

    public CommentDetailFragment getCurrentCommentFragment() {
        int pos = mViewPager.getCurrentItem();
        // Returns null when the current page is not among the registered fragments.
        return (CommentDetailFragment) mAdapter.getRegisteredFragment(pos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_container;
    }

    public void goToCommentary(Commentary comment){
        // Opens a new container of type 0 that holds only this commentary, then reports the page
        // view to Gemius and the audience reporter.
        Fragment f = new CommentContainerFragment();
        Bundle b = new Bundle();
        b.putInt("PARAM_TYPE", 0);
        b.putParcelable("PARAM_COMMENT_ITEM",comment);
        f.setArguments(b);
        MainActivity.getInstance().pushFragment(f,true,true, false);

        String category = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_comment);
        GemiusReport.getInstance(getBaseActivity())
                .audienceExtra(getBaseActivity(),
                        "Interfejs/Przegl\u0105danie",
                        category);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    @Override
    public int getMenuResId() {
        return R.menu.share;
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    @Override
    public void onRootViewReady(View rootView) {
        // The presenter must exist before the adapter, because the adapter reads its list.
        mPresenter = new CommentContainerPresenter(getArguments());
        mPresenter.attachView(this);
        mAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // Keeps one page on each side, so at most three child pages are registered at a time.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mAdapter);
        // The listener is added after setCurrentItem and so misses this first selection; the
        // posted call below runs onPageSelected for the start page once the pager has its pages.
        mViewPager.setCurrentItem(mPresenter.getCurrentIndex());
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                mOnPageChangeListener.onPageSelected(mViewPager.getCurrentItem());
            }
        });
        // Clicks go to the button in the share item's action view rather than the menu item.
        final MenuItem shareMenuItem = toolbar.getMenu().findItem(R.id.action_share);
        shareMenuItem.getActionView().findViewById(R.id.btn_share).setOnClickListener(v -> onMenuItemClick(shareMenuItem));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls onDestroy on the shared Player before the views are rebuilt for the new
        // configuration.
        Player.getInstance().onDestroy();
        reinflateViews();
        // mAdapter is set only in onRootViewReady, so it may still be null here.
        if(mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    } 

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onRootViewReady.
        mPresenter.detachView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        int id = item.getItemId();
         if(id == R.id.action_font) {
             // While another menu action is open, the click goes straight to the base handler and
             // no second dialog opens.
             if(menuActionInProgress) {
                 return super.onMenuItemClick(item);
             }
             menuActionInProgress = true;

             // The runnable clears the flag when the font dialog finishes.
             DialogUtils.showFontSizeDialog(getBaseActivity(),this, new Runnable() {
                 @Override
                 public void run() {
                     menuActionInProgress = false;
                 }
             });
         } else if(id == R.id.action_share) {
             if (menuActionInProgress){
                 return super.onMenuItemClick(item);
             }
             menuActionInProgress = true;
            CommentDetailFragment f = getCurrentCommentFragment();
            if(f != null) {
                // When the comment is not loaded yet or has no web URL, nothing is shared, and the
                // flag stays set until onResume.
                if (f.getComment() != null && f.getComment().getWww_url() != null) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, f.getComment().getWww_url());
                    // The chooser is started for a result with request code 1.
                    startActivityForResult(Intent.createChooser(sendIntent, "Share with..."), 1);
                }
            }
        }

        return super.onMenuItemClick(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the share chooser or any other screen clears the flag, so menu actions
        // work again.
        menuActionInProgress = false;
    }
}
