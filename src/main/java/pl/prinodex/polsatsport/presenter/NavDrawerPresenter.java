/*
 * Registers on the default EventBus while a view is attached and unregisters on detach, so menu
 * events reach only a live drawer. retrieveData builds a new NavDataProvider from the reminder
 * table, the tag table and the data pool, shows it, and keeps it. reloadFavoritesData later
 * refreshes only the favourites of that kept provider and asks the view to redraw them. Events are
 * delivered on the main thread, so the database reads and view calls all run there.
 */
package pl.prinodex.polsatsport.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.NavDataProvider;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.NavDrawerMVPView;

/**
 * Fills the left menu: today's programme reminders, the favourite tags, and the categories from
 * the pool followed by the live, tables and comments screens. Reminder changes (1002) rebuild the
 * menu, favourite changes (1001, 1004, 1005) reload the favourites.
 */
public class NavDrawerPresenter extends BasePresenter<NavDrawerMVPView> {

    /**
     * Fixed ids of the menu entries built here; MainActivity opens their screens.
     */
    public static final int CATEGORY_LIVE_ID = -1002;
    public static final int CATEGORY_TABLE_ID = -1003;
    public static final int CATEGORY_COMMENT_ID = -1004;

    /**
     * The last provider shown; it stays null until retrieveData has run once.
     */
    private NavDataProvider mNavDataProvider;
    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    @Override
    public void attachView(NavDrawerMVPView mvpView) {
        super.attachView(mvpView);
        // attachView can run again without a detach in between; EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void detachView() {
        // Unregistered before the view is dropped, so no event is delivered for a detached view.
        EventBus.getDefault().unregister(this);
        super.detachView();
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

    public void retrieveData() {
        NavDataProvider navDataProvider = new NavDataProvider();
        // A negative offset reads all of today's reminders, including the ones running now.
        navDataProvider.addNavData(new ArrayList<BaseData>(SqliteManager.getInstance().getDbTblAlarmNotification()
                .getListNewsNotification(-1, 0)), NavDataProvider.SECTION_INDEX_NOTIFICATION);
        navDataProvider.setFavorites(SqliteManager.getInstance().getTableTag().getFavorites());

        // A new list, so appending the fixed entries never changes the pool's own category list.
        List<Category> categories = new ArrayList<>();
        if (DataPool.getInstance().getAllCategories() != null) {
            categories.addAll(DataPool.getInstance().getAllCategories());
        }
        // The three fixed entries always follow the pool categories, in the order live, tables,
        // comments.
        categories.add(createCategory(CATEGORY_LIVE_ID, R.string.tab_live_title));
        categories.add(createCategory(CATEGORY_TABLE_ID, R.string.tab_table_title));
        categories.add(createCategory(CATEGORY_COMMENT_ID, R.string.tab_comment_title));
        navDataProvider.setCategories(categories);

        // Stored before showing it, so a favourites event that comes later updates the same
        // provider the view holds.
        mNavDataProvider = navDataProvider;
        getMvpView().showNavData(navDataProvider);
    }

    /**
     * Does nothing before the first retrieveData.
     */
    public void reloadFavoritesData() {
        if (mNavDataProvider == null) {
            return;
        }
        mNavDataProvider.setFavorites(SqliteManager.getInstance().getTableTag().getFavorites());
        getMvpView().notifyFavoritesSetChanged(mNavDataProvider);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData eventData) {
        // An event that arrives while no view is attached is dropped.
        if (getMvpView() == null) {
            return;
        }
        switch (eventData.getType()) {
            case EventData.EVENT_ALARM_NOTIFICATION_CHANGE:
                retrieveData();
                break;
            // A category change reloads the favourites too, not the whole menu.
            case EventData.EVENT_CATEGORY_CHANGE:
            case EventData.EVENT_ADD_FAVORITE:
            case EventData.EVENT_REMOVE_FAVORITE:
                reloadFavoritesData();
                break;
        }
    }

    private static Category createCategory(int id, int nameResId) {
        // The name is read from the application context, so this works without a view; the id is
        // set after construction, replacing whatever id the constructor gives.
        Category category = new Category(PolsatApplication.getAppContext().getString(nameResId), false);
        category.setId(id);
        return category;
    }
}
