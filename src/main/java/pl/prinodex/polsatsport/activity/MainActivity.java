package pl.prinodex.polsatsport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeedChange;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.fragment.AppBarMainFragment;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.CommentFragment;
import pl.prinodex.polsatsport.fragment.LiveFragment;
import pl.prinodex.polsatsport.fragment.NavDrawerFragment;
import pl.prinodex.polsatsport.fragment.NewsFragment;
import pl.prinodex.polsatsport.fragment.NewsNotificationPopup;
import pl.prinodex.polsatsport.fragment.RateAppDialog;
import pl.prinodex.polsatsport.fragment.SearchFragment;
import pl.prinodex.polsatsport.fragment.TableFragment;
import pl.prinodex.polsatsport.presenter.NavDrawerPresenter;
import pl.prinodex.polsatsport.service.RemoveAppRecentService;
import pl.prinodex.polsatsport.socket.SocketManager;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.RateAppUtils;
import pl.prinodex.polsatsport.view.LoadingDialog;

/**
 * The main screen: the toolbar with search and the news notification inbox, the drawer menu, and
 * the content container. The tabs (AppBarMainFragment) are its first fragment and every other
 * screen is pushed above them. It also opens what the splash screen forwards (a reminder
 * notification opens the TV tab at its channel, a deep link opens the article), tells the
 * screens when the network comes and goes, and starts the new-news socket once authorised.
 */
public class MainActivity extends BaseActivity implements NavDrawerFragment.NavDrawerFragmentListener {

    public static final String ACTION_NETWORK_ON = "MainActivity.ACTION_NETWORK_ON";
    public static final String ACTION_NETWORK_OFF = "MainActivity.ACTION_NETWORK_OFF";
    private static final String TAG_APP_BAR_MAIN = "AppBarMainFragment";

    private static MainActivity instance;
    /**
     * A link to open, set by the splash screen from a notification's "link" extra.
     */
    public static Uri deeplink;
    /**
     * True while an article opened from a deep link has not been shown yet.
     */
    public static boolean isDeepLinkArticle = false;
    public static FragmentManager fragmentManager;

    public boolean isNotificationShown = false;
    public MenuItem searchMenuItem;
    public SearchView searchView;

    private MenuItem notificationMenuItem;
    private int numberBadgeNews = 0;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavDrawerFragment navDrawerFragment;
    private AppBarMainFragment appBarMainFragment;
    private NewsNotificationPopup newsNotificationPopup;
    private LoadingDialog loadingDialog;
    private boolean isOnline;
    private boolean socketStarted = false;

    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Sends MainActivity.ACTION_NETWORK_ON / _OFF to the screens when the connection state
     * changes.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean online = NetworkUtil.getInstance().isOnline();
            if (online == isOnline) {
                return;
            }
            isOnline = online;
            Intent networkIntent = new Intent(online ? ACTION_NETWORK_ON : ACTION_NETWORK_OFF);
            networkIntent.setPackage(getPackageName());
            sendBroadcast(networkIntent);
        }
    };

    /**
     * ConfigWorker sends this once config, auth and the categories are in.
     */
    private BroadcastReceiver categoryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            eventBus.post(new EventData(EventData.EVENT_GET_CATEGORY_BACKGROUND_SUCCESS));
            onCategoriesLoaded();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);

        if (savedInstanceState == null) {
            navDrawerFragment = new NavDrawerFragment();
            appBarMainFragment = new AppBarMainFragment();
            fragmentManager.beginTransaction()
                    .replace(R.id.fragment_navigation_drawer, navDrawerFragment)
                    .replace(R.id.frame, appBarMainFragment, TAG_APP_BAR_MAIN)
                    .commitNow();
        } else {
            navDrawerFragment = (NavDrawerFragment) fragmentManager.findFragmentById(R.id.fragment_navigation_drawer);
            appBarMainFragment = (AppBarMainFragment) fragmentManager.findFragmentByTag(TAG_APP_BAR_MAIN);
        }
        navDrawerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, toolbar);
        navDrawerFragment.setDrawerListener(this);
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                updateActionBarVisibility();
            }
        });

        isOnline = NetworkUtil.getInstance().isOnline();
        IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(networkReceiver, networkFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, networkFilter);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(categoryReceiver, new IntentFilter("LOAD_CATEGORY_SUCCESS"));
        eventBus.register(this);
        // Releases the open player when the app is swiped away from recents.
        startService(new Intent(this, RemoveAppRecentService.class));
        if (DataPool.getInstance().getAllCategories() != null) {
            onCategoriesLoaded();
        }
        if (savedInstanceState == null) {
            handleIntent(getIntent());
            if (RateAppUtils.isDialogDue()) {
                new RateAppDialog().show(this, RateAppDialog.TAG);
            }
        }
        uiMode();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        if (newsNotificationPopup != null) {
            newsNotificationPopup.hide();
        }
        hideLoadingDialog();
        unregisterReceiver(networkReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(categoryReceiver);
        eventBus.unregister(this);
        if (socketStarted) {
            SocketManager.getInstance().destroy();
        }
        stopService(new Intent(this, RemoveAppRecentService.class));
        if (instance == this) {
            instance = null;
            fragmentManager = null;
        }
        super.onDestroy();
    }

    /**
     * The socket authenticates with the private token, so it starts only once auth is in. The
     * first time categories are there, the favourite teams screen is offered once.
     */
    private void onCategoriesLoaded() {
        if (!socketStarted && DataPool.getInstance().getAuth() != null) {
            socketStarted = true;
            SocketManager.getInstance().initialize();
        }
        PreferencesHelper preferences = PreferencesHelper.getInstance(this);
        if (preferences.checkFirstTimeWelcomFavourite()) {
            preferences.putBoolean(PreferencesHelper.PREF_WELCOME_FAVOURITE_OPENED, false);
            startActivity(new Intent(this, EditFavouriteActivity.class));
        }
    }

    /**
     * A reminder notification (PARAM_TYPE 1) opens the TV tab at PARAM_CHANNEL_ID; a dynamic link
     * or deep link opens its article.
     */
    private void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && extras.getInt("PARAM_TYPE", -1) == 1 && extras.containsKey("PARAM_CHANNEL_ID")) {
            openTab(AppBarMainFragment.TAB_TV, extras);
        }
        if (extras != null && extras.getString(SplashActivity.DYNAMIC_LINK) != null) {
            deeplink = Uri.parse(extras.getString(SplashActivity.DYNAMIC_LINK));
        }
        if (deeplink != null) {
            openDeepLink(deeplink);
            deeplink = null;
        }
    }

    /**
     * The link is the article's address; the article screen loads it as the article's json_url.
     */
    private void openDeepLink(Uri link) {
        isDeepLinkArticle = true;
        SmallNews news = new SmallNews();
        news.setUrl(link.toString());
        news.setJson_url(link.toString());
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", 0);
        bundle.putParcelable("PARAM_NEWS_ITEM", news);
        String hitCategory = getString(R.string.gemius_prism_category_Deeplink);
        bundle.putString("hit_category", hitCategory);
        ArticleContainerFragment fragment = new ArticleContainerFragment();
        fragment.setHitCategory(hitCategory);
        fragment.setArguments(bundle);
        clearAllFragmentsExceptTheFirstOne();
        pushFragment(fragment, true, true, false, "content_back_stack");
    }

    /**
     * Goes back to the tabs and selects one. bundle carries PARAM_CHANNEL_ID for the TV tab. When
     * the tabs are not resumed yet, their onResume makes the jump.
     */
    private void openTab(int tab, Bundle bundle) {
        clearAllFragmentsExceptTheFirstOne();
        appBarMainFragment.bundleGoToPage = bundle;
        appBarMainFragment.needGoToPage = tab;
        if (appBarMainFragment.isResumed()) {
            if (tab == AppBarMainFragment.TAB_TV) {
                appBarMainFragment.goToPageTVProgram(bundle);
            } else {
                appBarMainFragment.goToPage(tab);
            }
        }
    }

    /**
     * Screens with their own toolbar hide the activity's one.
     */
    private void updateActionBarVisibility() {
        Fragment fragment = fragmentManager.findFragmentById(getTabContentId());
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).hasActionBar()) {
            getSupportActionBar().hide();
        } else {
            getSupportActionBar().show();
        }
    }

    @Override
    public int getTabContentId() {
        return R.id.frame;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        setupSearchActionExpand(searchMenuItem);

        notificationMenuItem = menu.findItem(R.id.action_notification);
        View notificationView = notificationMenuItem.getActionView();
        notificationView.setContentDescription(getString(R.string.notification_title));
        setButtonRole(notificationView);
        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewsNotificationPopup(v);
            }
        });
        setNumberBadgeNews(numberBadgeNews);
        appBarMainFragment.onCreateOptionMenuSuccessful();
        return super.onCreateOptionsMenu(menu);
    }

    private void showNewsNotificationPopup(View anchor) {
        newsNotificationPopup = new NewsNotificationPopup(this, anchor, dialog -> {
            // The popup registers on the event bus when it is made; it is done with once closed.
            if (eventBus.isRegistered(newsNotificationPopup)) {
                eventBus.unregister(newsNotificationPopup);
            }
        });
        newsNotificationPopup.show();
    }

    /**
     * Expanding the search opens the search screen, collapsing it leaves the search screen.
     */
    public void setupSearchActionExpand(MenuItem item) {
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                if (!(fragmentManager.findFragmentById(getTabContentId()) instanceof SearchFragment)) {
                    pushFragment(new SearchFragment(), true, true, false, "content_back_stack");
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                if (fragmentManager.findFragmentById(getTabContentId()) instanceof SearchFragment) {
                    popFragment(true);
                }
                return true;
            }
        });
    }

    /**
     * For an article opened from the search results, where the toolbar is hidden but the search
     * stays open: back collapses the search, which here leaves the article and keeps the search
     * open for the results below it.
     */
    public void setupListenerActionExpand(MenuItem item) {
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                popFragment(true);
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeNavDrawer();
            return;
        }
        if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.collapseActionView();
            return;
        }
        Fragment fragment = fragmentManager.findFragmentById(getTabContentId());
        if (fragment instanceof BaseFragment && !((BaseFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Closes a running search and pops every screen above the tabs.
     */
    public void clearAllFragmentsExceptTheFirstOne() {
        if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.setOnActionExpandListener(null);
            searchMenuItem.collapseActionView();
            setupSearchActionExpand(searchMenuItem);
        }
        popBackStack(null);
    }

    public void presentFragmentAtSecondLayer(Fragment f, boolean animated, boolean addToBackStack) {
        pushFragment(f, animated, addToBackStack, false);
    }

    /**
     * Back to the tabs; with goToNews the news tab is selected too.
     */
    public void onClickStart(boolean goToNews) {
        if (goToNews) {
            openTab(AppBarMainFragment.TAB_NEWS, null);
        } else {
            clearAllFragmentsExceptTheFirstOne();
        }
    }

    /**
     * A reminder opens the TV tab at its channel. The live, tables and comments entries open their
     * screens; any other category opens its news feed, and a favourite its tag feed.
     */
    @Override
    public void onDrawerItemSelected(boolean isFavorite, int position, BaseData item) {
        closeNavDrawer();
        if (item instanceof AlarmNotification) {
            Bundle bundle = new Bundle();
            bundle.putInt("PARAM_CHANNEL_ID", (int) ((AlarmNotification) item).channelId);
            openTab(AppBarMainFragment.TAB_TV, bundle);
            return;
        }
        if (!(item instanceof Category)) {
            return;
        }
        Category category = (Category) item;
        Fragment fragment;
        switch (category.getId()) {
            case NavDrawerPresenter.CATEGORY_LIVE_ID:
                fragment = new LiveFragment();
                break;
            case NavDrawerPresenter.CATEGORY_TABLE_ID:
                fragment = new TableFragment();
                break;
            case NavDrawerPresenter.CATEGORY_COMMENT_ID:
                fragment = new CommentFragment();
                break;
            default:
                fragment = new NewsFragment();
                Bundle args = new Bundle();
                args.putParcelable(NewsFragment.PARAM_ROOT_CATEGORY, category);
                args.putBoolean(NewsFragment.PARAM_IS_TAG, isFavorite);
                fragment.setArguments(args);
                break;
        }
        clearAllFragmentsExceptTheFirstOne();
        pushFragment(fragment, true, true, false, "content_back_stack");
        if (!(fragment instanceof NewsFragment)) {
            // After the tabs, whose view resets the title when it comes back while the stack is cleared.
            fragmentManager.executePendingTransactions();
            getSupportActionBar().setTitle(category.getName());
            getSupportActionBar().setLogo(null);
        }
    }

    /**
     * 1003: new news in the main feed add to the badge. 3008: a dynamic link resolved after
     * start. 3012: after the first guide the privacy preference centre is offered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData eventData) {
        switch (eventData.getType()) {
            case EventData.EVENT_NEW_FEED:
                NewsFeedChange newsFeedChange = (NewsFeedChange) eventData.getData();
                if (newsFeedChange != null && newsFeedChange.getCategory_id() == 0 && newsFeedChange.getNewsfeed_change() > 0) {
                    setNumberBadgeNews(numberBadgeNews + newsFeedChange.getNewsfeed_change());
                }
                break;
            case EventData.EVENT_DYNAMIC_LINK:
                if (eventData.getData() != null) {
                    openDeepLink(Uri.parse((String) eventData.getData()));
                }
                break;
            case EventData.EVENT_NOTIFY_SHOW_ONE_TRUST:
                OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(this);
                if (otPublishersHeadlessSDK.getDomainGroupData().length() > 0) {
                    otPublishersHeadlessSDK.showPreferenceCenterUI(this);
                }
                break;
        }
    }

    public void closeNavDrawer() {
        navDrawerFragment.closeNavDrawer();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public MenuItem getNotificationMenuItem() {
        return notificationMenuItem;
    }

    public int getNumberBadgeNews() {
        return numberBadgeNews;
    }

    /**
     * The number of new news in the main feed, shown on the notification icon. The main feed sets
     * it back to 0 when it reloads.
     */
    public void setNumberBadgeNews(int numberBadgeNews) {
        this.numberBadgeNews = numberBadgeNews;
        appBarMainFragment.setNumberBadgeNews(numberBadgeNews);
        if (notificationMenuItem != null) {
            TextView badge = notificationMenuItem.getActionView().findViewById(R.id.badge_number);
            badge.setText(String.valueOf(numberBadgeNews));
            badge.setVisibility(numberBadgeNews > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void showAppBarMainGuide() {
        if (appBarMainFragment.isResumed()) {
            appBarMainFragment.showGuide();
        }
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void uiMode() {
        toolbar.setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
    }
}
