/*
 * Requests all seven guide pages at once with this presenter as the callback and stores each
 * answer in its slot. When the last slot is filled, the pages are merged on a new thread, and the
 * day list is posted back through the handler created in attachView. attachView must therefore run
 * before any page completes. A page that fails or has no channels reports an error and leaves its
 * slot empty, so no merge happens until loadListLive starts a new round.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.data.tvprogram.TVProgramList;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.mvpview.LiveMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

/**
 * Live transmissions: the live programs of all channels over the seven guide pages, grouped by
 * day. Like the TV guide, the lists are merged only after all seven pages have answered.
 */
public class LivePresenter extends BasePresenter<LiveMVPView> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Number of guide pages requested and of slots; pages 1 to 7 map to slots 0 to 6.
     */
    private static final int DAYS = 7;

    /**
     * Created in attachView on the attaching thread; every merged result is posted through it.
     */
    private Handler mHandler;
    /**
     * One slot per page. A completion with loader uuid n fills slot n - 1.
     */
    private TVProgramList[] dailyPrograms = new TVProgramList[DAYS];
    /**
     * Written only inside the posted runnable, so it changes on the handler's thread.
     */
    private List<ProgramDay> mProgramDays;

    @Override
    public void attachView(LiveMVPView mvpView) {
        super.attachView(mvpView);
        // Worker results are posted to the thread that attaches the view.
        mHandler = new Handler();
    }

    /**
     * Null until the first complete load.
     */
    public List<ProgramDay> getProgramDays() {
        return mProgramDays;
    }

    public void loadCategoryData() {
        // One selection object per pool category name, in pool order; the list is empty while the
        // pool has no categories.
        List<SelectionGridLayout.SelectionObject> selectionObjects = new ArrayList<>();
        if (DataPool.getInstance().getAllCategories() != null) {
            for (Category c : DataPool.getInstance().getAllCategories()) {
                selectionObjects.add(new SelectionGridLayout.SelectionObject(c.getName()));
            }
        }
        getMvpView().showCategoryData(selectionObjects);
    }

    /**
     * Starts over: all slots are cleared and all seven pages are requested again.
     */
    public void loadListLive() {
        checkViewAttached();
        // A fresh array, so slots filled in the previous round cannot make the merge run before
        // every page of this round has answered.
        dailyPrograms = new TVProgramList[DAYS];
        getMvpView().showRefreshingControl();
        // The page numbers run from 1, which lines up with the slot index page minus one.
        for (int page = 1; page <= DAYS; page++) {
            DataManager.getInstance().getLive(page, this);
        }
    }

    @Override
    public void onRefresh() {
        loadListLive();
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);
        // Other requests with this presenter as callback arrive here too; only live pages are
        // handled.
        if (!"ID_GET_LIVE".equals(dataLoader.getId())) {
            return;
        }
        TVProgramList tvProgramList = (TVProgramList) response.getObject();
        if (tvProgramList == null || tvProgramList.channels == null) {
            // A page without channels is reported as a failure, and its slot stays null, so this
            // round never reaches the merge.
            onLoadingFailed(dataLoader, response);
            return;
        }
        boolean fillAllRequest = true;
        // Writing the slot and scanning for empty slots happen under the presenter's lock, so two
        // completions cannot interleave between the write and the check.
        synchronized (this) {
            dailyPrograms[(int) dataLoader.getUuid() - 1] = tvProgramList;
            for (TVProgramList programList : dailyPrograms) {
                if (programList == null) {
                    fillAllRequest = false;
                    break;
                }
            }
        }
        if (fillAllRequest) {
            // Captures this round's array, so the worker reads these pages even if loadListLive
            // replaces dailyPrograms in the meantime.
            final TVProgramList[] pages = dailyPrograms;
            new Thread(new Runnable() {
                public void run() {
                    final List<ProgramDay> days = generateLiveDays(pages);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Stored even when no view is attached, so getProgramDays returns the
                            // result after the view comes back.
                            mProgramDays = days;
                            if (getMvpView() == null) {
                                return;
                            }
                            getMvpView().hideRefreshingControl();
                            if (days.isEmpty()) {
                                getMvpView().showListEmpty();
                            } else {
                                getMvpView().showListLive(days);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingFailed(dataLoader, response);
        // Each failing page hides the spinner and shows an error, even while other pages are still
        // loading.
        if ("ID_GET_LIVE".equals(dataLoader.getId()) && getMvpView() != null) {
            getMvpView().hideRefreshingControl();
            getMvpView().showError();
        }
    }

    /**
     * Joins each channel's programs over the pages, so a program's finish time is the start of the
     * next one on its channel (the last one ends at its own start), then collects the live programs
     * that have not finished into one list of days, each in time order.
     */
    private static List<ProgramDay> generateLiveDays(TVProgramList[] pages) {
        // Keyed by station id in insertion order, so channels keep the order in which they first
        // appear, starting with page 1.
        Map<Long, TVStation> stations = new LinkedHashMap<>();
        for (TVProgramList page : pages) {
            for (TVStation station : page.channels) {
                if (station == null || station.programs == null) {
                    continue;
                }
                for (ProgramItem program : station.programs) {
                    program.finishTime = program.emissionDate;
                }
                TVStation merged = stations.get(station.id);
                if (merged == null) {
                    // The first page's list is copied, so appending later pages never writes into
                    // the page object's own list.
                    station.programs = new ArrayList<>(station.programs);
                    stations.put(station.id, station);
                } else {
                    // Later pages append in page order; for example, a channel found on pages 1
                    // and 2 gets page 1's programs followed by page 2's.
                    merged.programs.addAll(station.programs);
                }
            }
        }
        TVProgramList all = new TVProgramList();
        all.channels = new ArrayList<>(stations.values());
        // Finish times are computed on the merged lists, so a program's end can come from the next
        // page.
        all.generateEndTime();

        // Keyed by the date string, so the same date from different channels becomes one day.
        Map<String, ProgramDay> days = new LinkedHashMap<>();
        for (TVStation station : all.channels) {
            station.generateProgramDaysLive();
            for (ProgramDay stationDay : station.getProgramDaysLive()) {
                ProgramDay day = days.get(stationDay.date);
                if (day == null) {
                    day = new ProgramDay();
                    day.date = stationDay.date;
                    day.program_items = new ArrayList<>();
                    days.put(day.date, day);
                }
                day.program_items.addAll(stationDay.program_items);
            }
        }
        List<ProgramDay> result = new ArrayList<>(days.values());
        for (ProgramDay day : result) {
            // Each day's items are put into start-time order across all channels.
            Collections.sort(day.program_items, new Comparator<ProgramItem>() {
                @Override
                public int compare(ProgramItem a, ProgramItem b) {
                    return Long.compare(a.emissionDate, b.emissionDate);
                }
            });
        }
        // Days are ordered by their earliest program, which is item 0 after the sort above.
        Collections.sort(result, new Comparator<ProgramDay>() {
            @Override
            public int compare(ProgramDay a, ProgramDay b) {
                return Long.compare(a.program_items.get(0).emissionDate, b.program_items.get(0).emissionDate);
            }
        });
        return result;
    }
}
