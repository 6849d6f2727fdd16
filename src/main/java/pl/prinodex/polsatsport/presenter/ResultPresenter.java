/*
 * Loads sports results through DataManager, groups them by day and builds a discipline filter,
 * then hands both to the attached ResultMVPView. Loading, the All filter and the discipline filter
 * each start a new background thread and post their results back through a Handler created in
 * attachView. attachView must therefore run on a thread with a Looper before any of these calls.
 * resultsByDay is the state the view reads: filters replace it and ask the view to refresh, and
 * mFilterGeneration lets only the newest asynchronous filter apply. The presenter also serves as
 * the swipe-refresh listener.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.data.result.Result;
import pl.prinodex.polsatsport.data.result.ResultList;
import pl.prinodex.polsatsport.mvpview.ResultMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class ResultPresenter extends BasePresenter<ResultMVPView>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Discipline to preselect when the filters are rebuilt; null leaves mCurrentSelection as it
     * was.
     */
    public String lastDiscipline = null;
    private ResultList mResultList;
    /**
     * Raw list of Days groups. Loading and every filter call replace it, and the view and the date
     * dialog read it.
     */
    public List resultsByDay;
    private List<SelectionGridLayout.SelectionObject> mSelectionObjects;
    /**
     * Index into mSelectionObjects, where 0 is the All entry.
     */
    private int mCurrentSelection;
    // Incremented on each filter request; only the latest request applies its result.
    private int mFilterGeneration;

    private Handler mHandler;

    @Override
    public void attachView(ResultMVPView mvpView) {
        super.attachView(mvpView);
        // The Handler binds to the calling thread's Looper, and background work posts its results
        // through it.
        mHandler = new Handler();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadListResults() {
        checkViewAttached();
        // The indicator is shown only on the first load; a swipe refresh already shows its own.
        if (mResultList == null)
            getMvpView().showRefreshingControl();
        DataManager.getInstance().getResult(this);
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);
        if ("ID_GET_RESULTS_LIST".equals(loader.getId())) {
            mResultList = (ResultList) response.getObject();
            bindToViews();
        }
    }

    private void bindToViews() {
        // The heavy work runs off the calling thread. Only the view calls are posted back, and
        // they are skipped if the view was detached in the meantime.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mResultList != null) {
                    mResultList.generateResultTeamImage();
                    resultsByDay = mResultList.generateResultByDay();
                    updateListFilters();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (getMvpView() != null) {
                                getMvpView().showListResult(resultsByDay);
                                getMvpView().showCategoryData(mSelectionObjects, mCurrentSelection);
                                getMvpView().hideRefreshingControl();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        // Any failed request hides the indicator and shows the general error.
        getMvpView().hideRefreshingControl();
        getMvpView().showError();
    }

    @Override
    public void onRefresh() {
        loadListResults();
    }

    private void updateListFilters() {
        mSelectionObjects = new ArrayList<>();
        // Position 0 is always All, and disciplines follow in the order they first appear.
        // Example: disciplines A, B, A, C with lastDiscipline C give All, A, B, C and a selection
        // of 3.
        mSelectionObjects.add(new SelectionGridLayout.SelectionObject(PolsatApplication.getAppContext().getString(R.string.all)));
        int index = 0;
        ArrayList<String> addedObject = new ArrayList<>();
        for (Result r : mResultList.results) {
            // addedObject removes duplicates; a null discipline is also added once, as its own
            // entry.
            if (!addedObject.contains(r.discipline)) {
                index++;
                SelectionGridLayout.SelectionObject selectionObject = new SelectionGridLayout.SelectionObject(r.discipline);
                mSelectionObjects.add(selectionObject);
                addedObject.add(r.discipline);
                if (lastDiscipline != null && r.discipline != null) {
                    if (lastDiscipline.equals(r.discipline)) {
                        mCurrentSelection = index;
                    }
                }
            }
        }
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void loadCategoryData() {
        List<SelectionGridLayout.SelectionObject> selectionObjects = new ArrayList<>();
        for (Category c : DataPool.getInstance().getAllCategories()) {
            selectionObjects.add(new SelectionGridLayout.SelectionObject(c.getName()));
        }
    }

    public void filterResultAll() {
        // Taking the generation before the thread starts lets a later filter call cancel this one.
        // If generation 1 finishes after generation 2 was requested, its result is dropped.
        final int generation = ++mFilterGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List days = mResultList.generateResultByDay();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != mFilterGeneration) {
                            return;
                        }
                        resultsByDay = days;
                        // Shows every result, so the selection returns to All.
                        mCurrentSelection = 0;
                        if (getMvpView() != null) {
                            getMvpView().notifyChanged();
                        }
                    }
                });
            }
        }).start();
    }

    public void filterResultByDiscipline(final String discipline) {
        final int generation = ++mFilterGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds a temporary ResultList that holds only this discipline's results, in
                // their original order, and groups it by day. mResultList stays whole, so later
                // filters still start from the full set.
                Result[] oldResultGone = mResultList.results;
                List<Result> newResultGone = new ArrayList<>();
                // recreate group days
                for (Result r : oldResultGone) {
                    if (discipline.equals(r.discipline)) {
                        newResultGone.add(r);
                    }
                }
                ResultList resultList = new ResultList();
                resultList.results = newResultGone.toArray(new Result[newResultGone.size()]);
                final List days = resultList.generateResultByDay();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != mFilterGeneration) {
                            return;
                        }
                        // Unlike filterResultAll, this leaves the selection index to the caller,
                        // for example through setmCurrentSelection.
                        resultsByDay = days;
                        if (getMvpView() != null) {
                            getMvpView().notifyChanged();
                        }
                    }
                });
            }
        }).start();
    }

    public void filterResultByRound(String round) {
        // Runs on the calling thread and leaves mFilterGeneration unchanged; results whose round
        // equals the argument are grouped by day again.
        Result[] oldResultGone = mResultList.results;
        List<Result> newResultGone = new ArrayList<>();
        // recreate group days
        for (Result r : oldResultGone) {
            if (round.equals(r.round)) {
                newResultGone.add(r);
            }
        }
        ResultList resultList = new ResultList();
        resultList.results = newResultGone.toArray(new Result[newResultGone.size()]);
        resultsByDay = resultList.generateResultByDay();
        getMvpView().notifyChanged();
    }

    public void setmCurrentSelection(int mCurrentSelection) {
        this.mCurrentSelection = mCurrentSelection;
    }

    public CharSequence[] getListDateSelectedDialog() {
        // Returns each day's display date in the order of resultsByDay, so a chosen index maps to
        // the same position in getListResultByDay.
        CharSequence[] dates = new CharSequence[resultsByDay.size()];
        int index = 0;
        Iterator itr = resultsByDay.iterator();
        while (itr.hasNext()) {
            Days r = (Days) itr.next();
            dates[index] = r.displayDate;
            index++;
        }
        return dates;
    }

    public List<Days> getListResultByDay() {
        return resultsByDay;
    }
}
