/*
 * Hosts four tabs (news, video, results, TV programme) in a ViewPager tied to a TabLayout, keeping
 * each tab's fragment in mFragments by position. onRootViewReady wires the adapter, listeners and
 * EventBus registration, and tab selection goes through onTabPositionSelected, which records the
 * category, reports audience data and tells cached child fragments whether they are selected. A
 * tab request left in needGoToPage and bundleGoToPage is applied in onResume, and a TV channel
 * jump is handed to the TV fragment once it exists. It also restyles tab titles on font or
 * configuration change, shows scroll arrows when the tabs are wider than the screen, and shows a
 * spotlight guide once both the root view and options menu are ready.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.prefs.PreferencesManager;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.FeedUtil;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.view.ToolbarNavigationUtil;

public class AppBarMainFragment extends BaseFragment {

    private static final String TAG = "AppBarMainFragment";
    /**
     * Keyed by tab position 0 to 3 and filled by both getItem and instantiateItem, so fragments
     * restored by the FragmentManager are found here too.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * -1 means no pending request; any other value is a tab index waiting for onResume, goToPage,
     * goToPageTVProgram or the adapter, each of which resets it.
     */
    public int needGoToPage = -1;
    private int numberBadgeNews = 0;

    /**
     * Must be non-null and carry the int PARAM_CHANNEL_ID whenever needGoToPage is TAB_TV, since
     * the adapter and onResume read it then.
     */
    public Bundle bundleGoToPage;
    /**
     * Stays false until the first selection of position 0, which only flips it; after that every
     * selection sends a partial page view.
     */
    public boolean changeTabByUser = false;
    /**
     * Recomputed by checkTabsWidth from the measured tab widths.
     */
    public boolean tabsOverflow = false;

    /**
     * These indices match the order of TITLES and the cases in ViewPagerAdapter.getItem.
     */
    public static final int TAB_NEWS = 0;
    public static final int TAB_VIDEO = 1;
    public static final int TAB_RESULT = 2;
    public static final int TAB_TV = 3;

    private ViewPagerAdapter adapter;
    private String[] TITLES;

    private SpotlightView mSpotlightView;

    @BindView(R.id.tabs)
    TabLayout tabStrip;
    @BindView(R.id.tabanim_viewpager)
    protected ViewPager viewPager;

    @BindView(R.id.imgArrowLeft) ImageView imgArrowLeft;
    @BindView(R.id.imgArrowRight) ImageView imgArrowRight;
    @BindView(R.id.ll_bg) LinearLayout llBackground;
    @BindView(R.id.btnMoveToRight) LinearLayout btnMoveToRight;
    @BindView(R.id.btnMoveToLeft) LinearLayout btnMoveToLeft;

    /**
     * Recolours titles for the new tab before running the shared selection handling.
     */
    private TabLayout.OnTabSelectedListener mOnTabChangeListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTabColors(tab.getPosition());

            onTabPositionSelected(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Only called directly, by onResume and goToPage, to rerun selection handling for the page
     * already shown.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            onTabPositionSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // TITLES is filled before setAdapter because the ViewPager asks the adapter for getCount,
        // which reads TITLES.length.
        TITLES = new String[]{
                getString(R.string.tab_news_title),
                getString(R.string.tab_video_title),
                getString(R.string.tab_results_title),
                getString(R.string.tab_programtv_title)
        };
        viewPager.setAdapter(adapter);
    }

    /**
     * Gives each tab a custom bold, all-caps 12sp TextView, scales it by the current FontManager
     * scale and colours it by the pager's current page; since scaled text changes tab widths, it
     * ends by rechecking overflow.
     */
    private void updateFontForTabTrip() {
        int title_size = 12;
        if(tabStrip == null) return;
        try {
            for (int j = 0; j < tabStrip.getTabCount(); j++) {
                TabLayout.Tab tab = tabStrip.getTabAt(j);
                if (tab == null) continue;
                // The custom view is made once per tab; later calls only restyle it.
                if (tab.getCustomView() == null) {
                    TextView textView = new TextView(getActivity());
                    textView.setTextSize(title_size);
                    textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    textView.setText(tab.getText());
                    textView.setAllCaps(true);
                    tab.setCustomView(textView);
                }

                TextView textView = (TextView) tab.getCustomView();
                // On tablets titles stay on one line and are cut with an ellipsis.
                if (PolsatApplication.isTablet()) {
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                TextViewUtil.scaleUp(textView, FontManager.getOriginSize(textView), FontManager.getDefault().getScale());
                int textColor = (j == viewPager.getCurrentItem()) ?
                        getColor(R.color.tab_layout_text_selected, R.color.tab_layout_text_selected_dark_mode) :
                        getColor(R.color.tab_layout_text_unselected, R.color.tab_layout_text_unselected_dark_mode);
                textView.setTextColor(textColor);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                TextViewUtil.scaleUp(textView, FontManager.getOriginSize(textView), FontManager.getDefault().getScale());
            }
        } catch (Exception e) {
        }
        checkTabsWidth();
    }

    /**
     * Makes each tab take only the width of its title; the work is posted so it runs after the tab
     * views have been laid out.
     */
    public void adjustTabLayoutToWrapContent(TabLayout tabview) {
        tabview.post(new Runnable() {
            @Override public void run() {
                for (int i = 0; i  < tabview.getTabCount(); i++){

                    // Child 0 of the TabLayout is the strip holding one view per tab; its layout
                    // params are cast to LinearLayout.LayoutParams.
                    View tab = ((ViewGroup) tabview.getChildAt(0)).getChildAt(i);
                    tab.setMinimumWidth(0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tab.getLayoutParams();
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    tab.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Clears the toolbar title and shows the brand logo, passing the normal and dark-mode drawable
     * pair to getResource.
     */
    @Override
    public void onPrepareViews() {
        super.onPrepareViews();
        getBaseActivity().getSupportActionBar().setTitle("");
        getBaseActivity().getSupportActionBar().setLogo(getResource(R.drawable.ic_polsat_sport_new_brand_selector, R.drawable.ic_polsat_sport_new_brand_selector_dark_mode));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_bar_main;
    }

    /**
     * The order matters: the adapter must be set before setupWithViewPager so tabs are built from
     * its titles, and the font update needs those tabs to exist.
     */
    @Override
    public void onRootViewReady(View fragmentView) {

        setupViewPager(viewPager);
        tabStrip.setupWithViewPager(viewPager);
        tabStrip.addOnTabSelectedListener(mOnTabChangeListener);
        viewPager.setCurrentItem(0, true);

        setNumberBadgeNews(numberBadgeNews);

        // The guide needs both this view and the options menu; whichever of this and
        // onCreateOptionMenuSuccessful runs second shows it.
        if( createdOptionMenuSuccessful && !DataPool.getInstance().isShowGuideNews && !SpotlightView.isShowingGuide && isResumed()) {
            showGuide();
        }

        setArrowsVisible(tabsOverflow);

        updateFontForTabTrip();
        // Registered here and unregistered in onDestroyView, so font events reach only a live
        // view.
        EventBus.getDefault().register(this);
        uiMode();
        adjustTabLayoutToWrapContent(tabStrip);
        TalkBackUtils.setButtonRole(btnMoveToRight);
        TalkBackUtils.setButtonRole(btnMoveToLeft);
        // Sums all tab widths as the scroll target; smoothScrollTo clamps to the maximum scroll,
        // so for four 300px tabs it asks for 1200 and lands at the end.
        btnMoveToRight.setOnClickListener(v -> {
            ViewGroup viewgroup = (ViewGroup) tabStrip.getChildAt(0);
            int totalwidth = 0;
            for(int i = 0;i < viewgroup.getChildCount(); i++){
                totalwidth += viewgroup.getChildAt(i).getWidth();
            }
            tabStrip.smoothScrollTo(totalwidth, 0);
        });
        btnMoveToLeft.setOnClickListener(v -> {
            tabStrip.smoothScrollTo(0, 0);
        });

    }

    /**
     * Runs on the main thread because it rebuilds tab views; triggered by
     * FontHelper.changeFontSize.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        updateFontForTabTrip();
    }

    /**
     * A visible guide is dismissed and shown again so its highlights match the new layout.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustTabLayoutToWrapContent(tabStrip);
        updateFontForTabTrip();
        if( mSpotlightView != null && !mSpotlightView.isDismiss() ) {
            mSpotlightView.dismiss();
            showGuide();
        }
    }

    /**
     * Set once, so only the first menu callback can trigger the guide.
     */
    private boolean createdOptionMenuSuccessful = false;

    public void onCreateOptionMenuSuccessful() {
        if( !createdOptionMenuSuccessful ){
            createdOptionMenuSuccessful = true;
            if( !DataPool.getInstance().isShowGuideNews && !SpotlightView.isShowingGuide && isResumed()) {
                showGuide();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Dismisses any guide still shown, then drops the EventBus registration made in
     * onRootViewReady.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if( mSpotlightView != null && !mSpotlightView.isDismiss() ) mSpotlightView.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    /**
     * A pending TV request goes through goToPageTVProgram so the channel id reaches the TV
     * fragment; with no request, selection handling is rerun for the current page so the child
     * fragment is told again after resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        FeedUtil.clear();
        if (needGoToPage >= 0) {
            if (needGoToPage == TAB_TV) {
                goToPageTVProgram(bundleGoToPage);
            } else {
                goToPage(needGoToPage);
            }
        } else {
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    mOnPageChangeListener.onPageSelected(viewPager.getCurrentItem());
                }
            });
        }
    }

    /**
     * Waits 600 ms, then posts to the tab strip so widths reflect the restyled text, and compares
     * their sum with the full device width; for example four tabs of 300px total 1200, which
     * exceeds 1080, so the arrows show.
     */
    public void checkTabsWidth(){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tabStrip.post(() -> {
                    int totalwidth = 0;
                    for(int i = 0;i < tabStrip.getTabCount();i++){
                        TabLayout.Tab tab = tabStrip.getTabAt(i);
                        if(tab != null && tab.view != null){
                            totalwidth += tab.view.getWidth();
                        }
                    }

                    int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                    tabsOverflow = totalwidth > screenWidth;
                    setArrowsVisible(tabsOverflow);
                });


            }
        }, 600);
    }

    /**
     * Creates tab fragments on demand and mirrors every fragment it hands out into mFragments.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public Fragment getItem(int position) {
            // A fragment already recorded, including one recorded by instantiateItem, is reused
            // instead of being created again.
            Fragment fragment = mFragments.get(position);

            if (fragment == null) {
                switch (position) {
                    case TAB_NEWS:
                        fragment = new NewsFragment();
                        Bundle bundle = new Bundle();
                        // Only the news tab gets the IS_NEWS argument.
                        bundle.putBoolean("IS_NEWS", true);
                        fragment.setArguments(bundle);
                        break;
                    case TAB_VIDEO:
                        fragment = new VideoFragment();
                        break;
                    case TAB_RESULT:
                        fragment = new ResultFragment();
                        break;
                    case TAB_TV:
                        fragment = new TVProgramFragment();
                        // A pending TV jump is handed to the new TV fragment and cleared here. It
                        // reads PARAM_CHANNEL_ID from bundleGoToPage.
                        if( needGoToPage == TAB_TV ) {
                            ((TVProgramFragment) fragment).setJumpToChannelId(bundleGoToPage.getInt("PARAM_CHANNEL_ID"));
                            needGoToPage = -1;
                        }
                        break;
                }
                // Fragment stays null only for a position outside 0 to 3, which is then not
                // cached.
                if (fragment != null) {
                    mFragments.put(position, fragment);
                }
            }
            return mFragments.get(position);
        }

        /**
         * super may return a fragment restored by the FragmentManager without calling getItem, so
         * it is cached here and given any pending TV jump.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.put(position, fragment);
            // If getItem already delivered the jump it reset needGoToPage, so the channel id is
            // not set twice.
            if (position == TAB_TV && needGoToPage == TAB_TV && fragment instanceof TVProgramFragment) {
                ((TVProgramFragment) fragment).setJumpToChannelId(bundleGoToPage.getInt("PARAM_CHANNEL_ID"));
                needGoToPage = -1;
            }
            return fragment;
        }

        /**
         * Always four, one per entry in TITLES.
         */
        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }

    /**
     * Switches without animation and clears any pending request.
     */
    public void goToPage(final int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
            needGoToPage = -1;
            // setCurrentItem clamps to the adapter range, so for any valid tab index this holds
            // and selection handling reruns after the switch; an out-of-range index skips it.
            if (position == viewPager.getCurrentItem()) {
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        mOnPageChangeListener.onPageSelected(viewPager.getCurrentItem());
                    }
                });
            }
        }
    }

    /**
     * If the TV fragment is not cached yet, needGoToPage keeps its value so the adapter delivers
     * the channel id when it creates or restores the fragment.
     */
    public void goToPageTVProgram(Bundle bundle) {
        TVProgramFragment tvProgramFragment = (TVProgramFragment) mFragments.get(TAB_TV);
        // The bundle must be non-null here, as its channel id is read directly.
        if( tvProgramFragment != null ) {
            tvProgramFragment.setJumpToChannelId(bundle.getInt("PARAM_CHANNEL_ID"));
            needGoToPage = -1;
        }
        if (viewPager != null) viewPager.setCurrentItem(TAB_TV, false);
    }

    /**
     * Records the tab's title as the last category, sends it to Gemius, sends a partial page view
     * except on the first selection of tab 0, then updates the selection state of cached
     * fragments.
     */
    public void onTabPositionSelected(int position) {
        try {
            if (TITLES != null && TITLES.length > position) {
                RuntimeVariableManager.getInstance().setLastCategory(TITLES[position]);
                GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przeglądanie", TITLES[position]);
                // The initial selection of the first tab sends no partial page view
                if (position == 0 && !changeTabByUser) {
                    changeTabByUser = true;
                } else {
                    AudienceReporter.getInstance().sendEventPartialPageView();
                }
            }

            // Every cached fragment is cast to BaseFragment, so all tab fragments must extend it.
            if (mFragments != null) {
                BaseFragment fragment = (BaseFragment) mFragments.get(position);

                if (fragment != null) fragment.onSelectedByViewPager();

                // Deselects cached fragments other than the selected one, looking up keys 0 up to
                // mFragments.size() minus 1.
                for (int i = 0; i < mFragments.size(); i++) {
                    BaseFragment baseFragment = (BaseFragment) mFragments.get(i);
                    if (position != i && baseFragment != null) baseFragment.onDeselectedByViewPager();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setNumberBadgeNews(int numberBadgeNews) {
        this.numberBadgeNews = numberBadgeNews;
    }

    /**
     * Builds guide steps for the navigation icon, the notification action view and the tab strip,
     * each added only if present, then shows them in that order.
     */
    public void showGuide() {
        // A global switch can turn the guide off entirely.
        if( !Utils.isShowAppBarMainGuide ) return;

        MainActivity mainActivity = MainActivity.getInstance();
        Toolbar toolbar = mainActivity.getToolbar();
        List<SpotlightItem> list = new ArrayList<>();

        View navigationIcon = ToolbarNavigationUtil.getToolbarNavigationIcon(toolbar);
        if (navigationIcon != null) {
            list.add(new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getBaseActivity().getString(R.string.guide_navigation_left_menu))
                    .target(navigationIcon).build());
        }

        // The notification menu item may not exist yet, so it is checked before reading its action
        // view.
        View notificationActionView = mainActivity.getNotificationMenuItem() == null ? null : mainActivity.getNotificationMenuItem().getActionView();
        if (notificationActionView != null) {
            list.add(new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getBaseActivity().getString(R.string.guide_notification_action_bar))
                    .target(notificationActionView).build());

        }

        if(tabStrip != null) {
            list.add(new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getBaseActivity().getString(R.string.guide_notification_tabtrip_app_bar_main))
                    .target(tabStrip)
                    .setShapeType(SpotlightItem.ShapeType.Rectangle).build());
        }

        mSpotlightView = new SpotlightView(getBaseActivity());
        mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
        mSpotlightView.setupWithListSpotlightItem("AppBarMainFragment", list);
        mSpotlightView.show(getBaseActivity());
        // When the guide is closed, the first close recorded by PreferencesManager posts the event
        // that asks for the OneTrust notice.
        mSpotlightView.setRunnableDismiss(new Runnable() {
            @Override
            public void run() {
                PreferencesManager prefs = new PreferencesManager(getContext());
                boolean isfirstShow = prefs.getFirstShowGuildLine();
                if( isfirstShow ) {
                    prefs.setFirstShowGuildLine();
                    EventBus.getDefault().post(new EventData(EventData.EVENT_NOTIFY_SHOW_ONE_TRUST));
                }
            }
        });
        // Setting this flag stops onRootViewReady and onCreateOptionMenuSuccessful from showing
        // the guide again; onConfigurationChanged calls showGuide without checking it.
        DataPool.getInstance().isShowGuideNews = true;
    }

    /**
     * Same styling as updateFontForTabTrip, but colours by the given position and does not recheck
     * tab widths.
     */
    public void updateTabColors(int position){
        int title_size = 12;

        for (int j = 0; j < tabStrip.getTabCount(); j++) {
            TabLayout.Tab tab = tabStrip.getTabAt(j);
            if (tab == null) continue;
            if (tab.getCustomView() == null) {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(title_size);
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textView.setText(tab.getText());
                textView.setAllCaps(true);
                tab.setCustomView(textView);
            }

            TextView textView = (TextView) tab.getCustomView();
            if (PolsatApplication.isTablet()) {
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
            TextViewUtil.scaleUp(textView, FontManager.getOriginSize(textView), FontManager.getDefault().getScale());
            int textColor = (j == position) ?
                    getColor(R.color.tab_layout_text_selected, R.color.tab_layout_text_selected_dark_mode) :
                    getColor(R.color.tab_layout_text_unselected, R.color.tab_layout_text_unselected_dark_mode);
            textView.setTextColor(textColor);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            TextViewUtil.scaleUp(textView, FontManager.getOriginSize(textView), FontManager.getDefault().getScale());
        }
    }

    /**
     * Both arrows switch together; GONE removes them from layout.
     */
    public void setArrowsVisible(boolean visible){
        if(visible){
            btnMoveToRight.setVisibility(View.VISIBLE);
            btnMoveToLeft.setVisibility(View.VISIBLE);
        }else{
            btnMoveToRight.setVisibility(View.GONE);
            btnMoveToLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Applies light or dark colours to the background, tab strip, pager, indicator and arrows.
     */
    @Override
    public void uiMode() {
        llBackground.setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
        tabStrip.setBackgroundDrawable(getDrawable(R.drawable.rectangle_color_primary, R.drawable.rectangle_color_primary_dark_mode));
        viewPager.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));

        // Default tab text colours; custom tab views set their own colours in updateTabColors and
        // updateFontForTabTrip.
        tabStrip.setTabTextColors(getColor(R.color.tab_layout_text_unselected, R.color.tab_layout_text_unselected_dark_mode),getColor(R.color.tab_layout_text_selected, R.color.tab_layout_text_selected_dark_mode));
        tabStrip.setSelectedTabIndicatorColor(getColor(R.color.white, R.color.yellow_pilne_dark_mode));
        imgArrowLeft.setColorFilter(getColor(R.color.white, R.color.yellow_pilne_dark_mode));
        imgArrowRight.setColorFilter(getColor(R.color.white, R.color.yellow_pilne_dark_mode));
    }
}
