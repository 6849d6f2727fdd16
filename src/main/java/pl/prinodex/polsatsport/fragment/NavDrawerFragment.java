/*
 * Fills the navigation drawer and handles its rows and drawer behaviour. The presenter loads a
 * NavDataProvider, and each load replaces the NavDrawerAdapter in the RecyclerView. Row clicks
 * either go to the host's NavDrawerFragmentListener or close the drawer and then open favourites
 * editing, the settings dialog or the about screen, sending audience reports. A one-time spotlight
 * guide targets a row's favourite or settings button while the drawer is open; a shared DataPool
 * flag gates it, and the drawer stays locked open until the guide is dismissed. The host must call
 * setUp before anything touches mDrawerLayout; receivers are registered in onRootViewReady and
 * unregistered in onDestroyView.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.font.lib.binder.FontBinding;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.AboutActivity;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.NavDrawerAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.NavDataProvider;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.mvpview.NavDrawerMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.presenter.NavDrawerPresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;

public class NavDrawerFragment extends BaseFragment implements NavDrawerMVPView, NavDrawerAdapter.OnNavDrawerClickListener,
        GenerateViewAdapterListener {

    private static String TAG = "NavDrawerFragment";
    /**
     * Created with the fragment, attached to this view in onRootViewReady and detached in
     * onDestroy.
     */
    private NavDrawerPresenter mPresenter = new NavDrawerPresenter();

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private View mContainerView;
    private RecyclerView mRecyclerView;
    private NavDrawerAdapter mAdapter;
    /**
     * Set by the host through setDrawerListener; it may stay null, so both click handlers check it
     * first.
     */
    private NavDrawerFragmentListener drawerListener;

    private SpotlightView mSpotlightView;
    /**
     * The guide target last built by generateViewsSuccessfully. It is null until a row with a
     * visible favourite or settings button is generated, and it is reset to null when a tablet
     * configuration change dismisses the guide.
     */
    private SpotlightItem mSpotlightItem;

    private RelativeLayout rootLayout;

    /**
     * Listens for the local "ACTION_CHANGE_SETTING_GUIDE" broadcast and jumps to the first row
     * without animating. It depends on mRecyclerView, which onRootViewReady assigns before
     * registering this receiver.
     */
    public BroadcastReceiver scrollToTopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    };

    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter mAdapter, int position, View rowView) {
        View favoriteBtn = rowView.findViewById(R.id.btn_fab_favorite);
        if (favoriteBtn != null && favoriteBtn.getVisibility() == View.VISIBLE) {
            mSpotlightItem = new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getString(R.string.guide_add_favorite))
                    .target(favoriteBtn).build();
            // Shows the guide at once only if the drawer is open, the guide has not been shown
            // yet, the fragment is resumed and no other guide is on screen. Otherwise the stored
            // item waits for onDrawerOpened.
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START) && mSpotlightItem != null && !DataPool.getInstance().isShowGuideLeftMenu && isResumed()) {
                if (!SpotlightView.isShowingGuide) {
                    showSpotlightView();
                }
            }
            // Returning here means a row whose favourite button is visible never makes its
            // settings button the target.
            return;
        }


        // Reached only when this row has no visible favourite button.
        View settingButton = rowView.findViewById(R.id.btnSettings);
        if (settingButton != null && settingButton.getVisibility() == View.VISIBLE) {
            mSpotlightItem = new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getString(R.string.guide_add_favorite))
                    .target(settingButton).build();
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START) && mSpotlightItem != null && !DataPool.getInstance().isShowGuideLeftMenu && isResumed()) {
                if (!SpotlightView.isShowingGuide) {
                    showSpotlightView();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nav_drawer;
    }

    @Override
    public void onRootViewReady(View view) {
        rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.drawerList);
        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // Attaches the view before the favourites reload so the presenter has a view to deliver
        // results to.
        mPresenter.attachView(this);
        mPresenter.reloadFavoritesData();

        // regis scroll
        IntentFilter chanel_Filter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(scrollToTopReceiver, chanel_Filter);

        // Registers the two @Subscribe methods below. It is paired with the unregister call in
        // onDestroyView.
        EventBus.getDefault().register(this);

        // Needs rootLayout, which is assigned at the top of this method.
        uiMode();

        TalkBackUtils.setAccessibilityDelegateNull(mRecyclerView);
    }

    private void showSpotlightView() {
        int[] location = new int[2];
        mSpotlightItem.getTargetView().getView().getLocationInWindow(location);

        // A target at window position (0,0) is treated as not laid out yet. Returning here leaves
        // the shown flag false, so a later row callback or drawer opening can retry.
        if (location[0] == 0 && location[1] == 0) return;

        boolean isShowing;
        if (!DataPool.getInstance().isShowGuideLeftMenu) {
            mSpotlightView = new SpotlightView(getBaseActivity());
            List<SpotlightItem> lstItem = new ArrayList<>();
            lstItem.add(mSpotlightItem);
            mSpotlightView.setupWithListSpotlightItem("NavDrawerFragment", lstItem);
            mSpotlightView.setRunnableDismiss(new Runnable() {
                @Override
                public void run() {
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            });
            isShowing = mSpotlightView.show(getBaseActivity());
            // The flag is set whether or not show succeeded, so a guide that fails to appear is
            // not tried again in this process.
            DataPool.getInstance().isShowGuideLeftMenu = true;
            if (isShowing) {
                // Keeps the drawer open while the guide is visible; the dismiss runnable above
                // unlocks it.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            }
        }
    }

    @Override
    public void showNavData(final NavDataProvider navDataProvider) {
        // Posts to the UI thread so the presenter may call this from any thread. Each call builds
        // a new adapter, so state held by the old adapter, such as expanded items, is dropped.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter = new NavDrawerAdapter(getActivity(), navDataProvider);
                mAdapter.setGenerateViewAdapterListener(NavDrawerFragment.this);
                mAdapter.setOnNavDrawerItemClickListioner(NavDrawerFragment.this);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showNavEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void notifyFavoritesSetChanged(final NavDataProvider navDataProvider) {
        // Does the same rebuild as showNavData for a new provider after favourites change.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter = new NavDrawerAdapter(getActivity(), navDataProvider);
                mAdapter.setGenerateViewAdapterListener(NavDrawerFragment.this);
                mAdapter.setOnNavDrawerItemClickListioner(NavDrawerFragment.this);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the navigation data load; the result comes back through showNavData.
        mPresenter.retrieveData();
    }

    /**
     * fragmentId is the id of the drawer's container view in the activity. closeNavDrawer and the
     * click handlers close the drawer by that view, while openNavDrawer uses START gravity.
     */
    public void setUp(int fragmentId, final DrawerLayout drawerLayout, final Toolbar toolbar) {
        mContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
                mAdapter.collapseAllItems();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getActivity().invalidateOptionsMenu();
                // Shows a guide that was built while the drawer was closed. If some other guide is
                // already showing, the drawer is closed instead of opening on top of it.
                if (!DataPool.getInstance().isShowGuideLeftMenu && isResumed() && mSpotlightItem != null
                        && !SpotlightView.isShowingGuide) {
                    showSpotlightGuide(NavDrawerFragment.this);
                } else if (SpotlightView.isShowingGuide) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                }

                // Moves TalkBack focus to the first visible row when the drawer finishes opening.
                if (mRecyclerView != null && mRecyclerView.getChildCount() > 0)
                    TalkBackUtils.requestFocus(mRecyclerView.getChildAt(0));
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Dims the toolbar from alpha 1 when closed to 0.5 when fully open. For example, a
                // half-open drawer (offset 0.5) gives 1 - 0.25 = 0.75.
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        // The toggle's own indicator is replaced by a mode-dependent menu icon. Opening and
        // closing are handled by the toolbar click listener below, not by the toggle.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(getResource(R.drawable.ic_menu_selector, R.drawable.ic_menu_selector_dark_mode));
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted so that it runs after the drawer layout has restored its open or
        // closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        toolbar.setNavigationContentDescription(getActivity().getString(R.string.menu));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drawer. isDrawerVisible is also true while the drawer is partly slid
                // open, so a tap during a slide closes it.
                if (drawerLayout.isDrawerVisible(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses a guide still on screen so that it does not outlive the drawer's views.
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }

        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(scrollToTopReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Object data) {
        // Subscribes to every posted object and keeps only EventData.
        if (!(data instanceof EventData)) return;
        EventData eventData = (EventData) data;
        new StringBuilder().append("onEvent: ").append(eventData.getType());
        // Reloads the navigation data once category backgrounds have loaded.
        if (eventData.getType() == EventData.EVENT_GET_CATEGORY_BACKGROUND_SUCCESS) {
            mPresenter.retrieveData();
        }
    }


    public void openNavDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeNavDrawer() {
        mDrawerLayout.closeDrawer(mContainerView);
    }

    @Override
    public void onFavoriteClick(int position, BaseData data) {
        if (drawerListener != null) {
            drawerListener.onDrawerItemSelected(true, position, data);
        }

    }

    @Override
    public void onNavDrawerItemClick(int position, BaseData data) {
        new StringBuilder().append("Click on : ").append(data.toString());
        if (drawerListener != null) {
            drawerListener.onDrawerItemSelected(false, position, data);
        }
    }

    @Override
    public void onStartClick() {
        // Casts the host to MainActivity, so this handler works only when the fragment is hosted
        // there.
        mDrawerLayout.closeDrawer(mContainerView);
        ((MainActivity) getBaseActivity()).onClickStart(true);
        String gemiumCat = PolsatApplication.getAppContext().getString(R.string.gemius_prism_category_start);
        // Sends a Gemius audience report with the fixed section path and the category string for
        // the start screen.
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", gemiumCat);
    }

    @Override
    public void onNavSettingsClick() {
        mDrawerLayout.closeDrawer(mContainerView);
        EditFavoriteFragment editFavoriteFragment = new EditFavoriteFragment();
        // Saving in the editor pushes the new favourites into the current adapter; cancelling
        // leaves the drawer unchanged.
        editFavoriteFragment.setOnSaveFavouriteListener(new EditFavoriteFragment.OnSaveFavouriteListener() {
            @Override
            public void onSaveFavourite(List<Category> favouriteList) {
                reloadFavoritesData(favouriteList);
            }

            @Override
            public void onCancelEditFavourite() {

            }
        });
        this.presentFragmentAtSecondLayer(editFavoriteFragment, true, true);

        String gemiumCat = PolsatApplication.getAppContext().getString(R.string.gemius_prism_category_favourites);
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", gemiumCat);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    @Override
    public void onSettingClick() {
        mDrawerLayout.closeDrawer(mContainerView);

        // Closes the drawer before showing the settings dialog. A chosen font size is applied 500
        // ms after the callback, and any exception from applying it is caught and ignored.
        DialogUtils.showDialogSettings(getBaseActivity(), getBaseActivity(), false, new DialogUtils.ChangeFontSizeListener() {
            @Override
            public void changeFontSize(final int fontSize) {

                // Delay the font change
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        try {
                            FontHelper.changeFontSize(getActivity(), fontSize);
                        } catch (Exception ex) {


                        }

                    }
                }, 500);
            }

        }, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onAboutClick() {
        mDrawerLayout.closeDrawer(mContainerView);

        Intent gotoAboutScreenIntent = new Intent(getActivity(), AboutActivity.class);
        // While dual screen is running or the presenter has kept a dual-screen session, the about
        // content goes to the second screen with bundle_type 2 instead of starting AboutActivity.
        boolean isCasting = PolsatDualScreenHelper.isRunningDualScreen(getActivity()) || mPresenter.isDualScreenRetained();

        if (!isCasting) {
            startActivity(gotoAboutScreenIntent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("bundle_type", 2);

            PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);
        }

        String gemiumCat = PolsatApplication.getAppContext().getString(R.string.gemius_prism_category_about);
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", gemiumCat);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    public void setDrawerListener(NavDrawerFragmentListener drawerListener) {
        this.drawerListener = drawerListener;
    }

    @Override
    public void reloadFavoritesData(List<Category> favouriteList) {
        // Delegates to the current adapter, so it relies on showNavData or
        // notifyFavoritesSetChanged having created one.
        mAdapter.reloadFavoritesData(favouriteList);
    }

    @Override
    public void uiMode() {

        rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
    }

    /**
     * Implemented by the host to receive row selections; isFavorite tells a favourites row apart
     * from an ordinary navigation row.
     */
    public interface NavDrawerFragmentListener {
        void onDrawerItemSelected(boolean isFavorite, int position, BaseData item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebinds every row so that the rows are laid out again for the new configuration.
        mAdapter.notifyDataSetChanged();

        // dismiss the guide
        if (PolsatApplication.isTablet()) {
            if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
                mSpotlightView.dismiss();
                DataPool.getInstance().isShowGuideLeftMenu = false;
                mSpotlightItem = null;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached only here, after the view is gone, so presenter results that arrive after
        // onDestroyView still reach this fragment.
        mPresenter.detachView();
    }

    // update font
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent fontChangeEvent) {
        // Runs on the main thread; the adapter may not exist yet if no data has loaded.
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }

        // Rebinds fonts for this fragment after the text-size change has been passed to the rows.
        FontBinding.bind(this);
    }

    /**
     * A static entry point that the drawer toggle's onDrawerOpened callback uses to reach the
     * private showSpotlightView on this fragment.
     */
    private static void showSpotlightGuide(final NavDrawerFragment navDrawerFragment) {
        navDrawerFragment.showSpotlightView();
    }

}
