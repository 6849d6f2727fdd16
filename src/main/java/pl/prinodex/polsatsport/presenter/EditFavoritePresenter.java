/*
 * Edits the user's favourite categories by moving categories between two in-memory lists,
 * favorites and unfavorites. Each toggle is written at once to the local SQLite tag table and to
 * DataManager, broadcast on EventBus and reported to audience tracking. changes keeps the latest
 * state of each toggled category by id, so search results read from the database reflect these
 * edits. savingData sends the whole favourites list, and on success the local favourite set is
 * rewritten on a worker thread before the view is told. attachView must run first, because it
 * creates changes and the Handler, and loadListCategory must run before any toggle or filter,
 * because it creates the lists.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.EditFavoriteMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;

public class EditFavoritePresenter extends BasePresenter<EditFavoriteMVPView> implements DataLoaderListener {

    public List<Category> unfavorites;
    public List<Category> favorites;
    /**
     * Keyed by category id. A later toggle of the same category replaces the earlier entry.
     */
    private SparseArray<Category> changes;
    private String mQuery;
    private Handler mHandler;

    /**
     * The category goes to the front of favourites only if the list does not already contain it,
     * so it is never listed twice.
     */
    public void didAddFavorite(Category category) {
        if (!favorites.contains(category))
            favorites.add(0, category);

        unfavorites.remove(category);
        category.setIsFavorite(true);
        changes.put(category.getId(), category);

        SqliteManager.getInstance().getTableTag().addFavorite(category);
        DataManager.getInstance().appendFavorite(category,null);

        EventData mEventData = new EventData(EventData.EVENT_ADD_FAVORITE);
        mEventData.setData(category);
        EventBus.getDefault().post(mEventData);

        //GEMIUS Tracking - Event Extra
        String params = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_favourites) + "/" + category.getName();
        GemiusReport.getInstance(PolsatApplication.getAppContext()).audienceExtra(PolsatApplication.getAppContext(), "Interfejs/Ulubione/Dodanie", params);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    public void didRemoveFavorite(Category category) {
        // The mirror of didAddFavorite: the category goes to the front of unfavorites with no
        // duplicate, and is removed from favorites.
        if (!unfavorites.contains(category))
            unfavorites.add(0, category);

        favorites.remove(category);
        category.setIsFavorite(false);
        changes.put(category.getId(), category);

        SqliteManager.getInstance().getTableTag().removeFavorite(category);
        DataManager.getInstance().deleteFavourite(category,null);

        EventData mEventData = new EventData(EventData.EVENT_REMOVE_FAVORITE);
        mEventData.setData(category);
        EventBus.getDefault().post(mEventData);

        //GEMIUS Tracking - Event Extra
        String params = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_favourites) + "/" + category.getName();
        GemiusReport.getInstance(PolsatApplication.getAppContext()).audienceExtra(PolsatApplication.getAppContext(), "Interfejs/Ulubione/Usuni\u0119cie", params);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    public void filter(final String query) {
        if (!TextUtils.isEmpty(query)) {
            // The snapshot is taken on the calling thread, so the worker never reads changes while
            // later toggles modify it.
            final SparseArray<Category> changesSnapshot = changes.clone();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Category> categoryList = SqliteManager.getInstance().getTableTag().querySearchTags(query);
                    final List<Category> queryFavorites = new ArrayList<Category>();
                    final List<Category> queryUnfavorites = new ArrayList<Category>();

                    for (Category category : categoryList) {
                        Category changedCategory = changesSnapshot.get(category.getId());

                        // A category toggled in this session is shown as its toggled object from
                        // changes, not as the row read from the database.
                        if (changedCategory != null) {
                            if (changedCategory.isFavorite())
                                queryFavorites.add(changedCategory);
                            else
                                queryUnfavorites.add(changedCategory);
                        } else {
                            if (category.isFavorite())
                                queryFavorites.add(category);
                            else
                                queryUnfavorites.add(category);
                        }
                    }

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Stale results are dropped. mQuery is set right after the worker
                            // starts, and this check runs later on the handler's thread, so only
                            // the latest query's results reach the view.
                            if (!TextUtils.equals(query, mQuery))
                                return;
                            getMvpView().showListCategories(true, queryFavorites, queryUnfavorites);
                        }
                    });
                }
            }).start();
        } else {
            // An empty query shows the full in-memory lists straight away, with the search flag
            // false.
            getMvpView().showListCategories(false, favorites, unfavorites);
        }
        mQuery = query;
    }

    public void loadListCategory() {
        checkViewAttached();

        // Unfavourites are the promoted tags not already marked as favourite. Favourites are all
        // stored user favourites, copied into a new list.
        List<Category> mList = SqliteManager.getInstance().getTableTag().getPromotedTags();
        unfavorites = new ArrayList<>();
        for (Category category : mList) {
            if (!category.isFavorite())
                unfavorites.add(category);
        }

        List<Category> mUserFavourites = SqliteManager.getInstance().getTableTag().getFavorites();

        favorites = new ArrayList<>();
        for (Category category : mUserFavourites) {
            favorites.add(category);
        }

        getMvpView().showListCategories(false, favorites, unfavorites);
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, final RequestResponse response) {
        if ("ID_FAVOURITE_REGISTER".equals(dataLoader.getId())) {
            final BaseData object = (BaseData) response.getObject();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The favourite set is written to the table off the calling thread, and only
                    // then is the result posted to the view through mHandler.
                    SqliteManager.getInstance().getTableTag().updateAllFavorite(favorites);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMvpView().finishRegisterCategory(object);
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        if ("ID_FAVOURITE_REGISTER".equals(dataLoader.getId())) {
            BaseData object = (BaseData) response.getObject();
            // A failure reports to the same view callback with whatever object the response holds,
            // and leaves the table untouched.
            getMvpView().finishRegisterCategory(object);
        }
    }

    public void savingData() {
        getMvpView().startRegisterCategory();

        // Each category's flag is set from the list that holds it before sending, so the objects
        // agree with list membership.
        for (Category category : favorites) {
            category.setIsFavorite(true);
        }
        for (Category category : unfavorites) {
            category.setIsFavorite(false);
        }

        DataManager.getInstance().registerFavourite(favorites, this);
    }

    @Override
    public void attachView(EditFavoriteMVPView mvpView) {
        super.attachView(mvpView);

        // Each attach starts an empty change record, so toggles recorded under an earlier view are
        // no longer applied to search results. The Handler is bound to the attaching thread's
        // looper.
        changes = new SparseArray<>();

        mHandler = new Handler();
    }
}
