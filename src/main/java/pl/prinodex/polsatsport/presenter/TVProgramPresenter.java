/*
 * Loads a week of TV listings as seven separate day requests and assembles them into one station
 * list for the view. loadListTVStation clears the seven day slots and fires the requests.
 * onLoadingCompleted fills in finish times and stores each response in its slot, and only when no
 * slot is empty does bindToViews merge the days per station on a worker thread. The merged list
 * then reaches the view through filterResultByDate, and on tablets updateListFilter first builds a
 * date selector. Loader callbacks and bindToViews lock the dailyPrograms array while they touch
 * it.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.data.tvprogram.TVProgramList;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.mvpview.TVProgramMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class TVProgramPresenter extends BasePresenter<TVProgramMVPView>
        implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    public int currentDay = 1;
    /**
     * Date last passed to filterResultByDate, or null when the unfiltered list was shown;
     * updateListFilter uses it to preselect that date in the selector.
     */
    public String lastDate = null;
    private Handler mHandler;
    /**
     * Result of merging all days. It is built on the worker thread in bindToViews and read
     * afterwards by filterResultByDate and updateListFilter.
     */
    private TVProgramList allTvProgramList = null;
    /**
     * Stations last sent to the view: either the merged channel list itself or per-date clones of
     * its stations.
     */
    private List<TVStation> tvStationList = null;
    /**
     * One slot per requested day, at index day minus one, and also the lock for the fill check.
     * Each reload replaces it with a fresh array.
     */
    public TVProgramList[] dailyPrograms = new TVProgramList[7];
    private List<String> allListDate;
    /**
     * Day lists handed to mergeChannels, which reads this field instead of taking a parameter.
     */
    private TVProgramList[] mergingPrograms;

    private long loadingUuid;

    @Override
    public void onStartLoading(DataLoader dataLoader) {
        super.onStartLoading(dataLoader);
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);

        if ("ID_GET_TVPROGRAM_LIST".equals(dataLoader.getId())) {

            TVProgramList tvProgramList = (TVProgramList) response.getObject();

            // Each program ends when the next one on the same channel starts, and the last keeps
            // its own start as its finish. For starts 10:00, 11:30 and 13:00 the finish times
            // become 11:30, 13:00 and 13:00.
            for (int channelPosition = 0; channelPosition < tvProgramList.channels.size(); channelPosition++) {
                ProgramItem prev = null;
                for (ProgramItem programItem : tvProgramList.channels.get(channelPosition).programs) {
                    programItem.finishTime = programItem.emissionDate;
                    if (prev != null) {
                        prev.finishTime = programItem.emissionDate;
                    }
                    prev = programItem;
                }
            }

            boolean fillAllRequest = true;
            synchronized (dailyPrograms) {
                // The loader's uuid is used as a 1-based day, so uuid 1 fills slot 0 and uuid 7
                // fills slot 6. Any slot still null means a day is outstanding, so binding waits;
                // the response that fills the last slot triggers bindToViews.
                dailyPrograms[(int) dataLoader.getUuid() - 1] = tvProgramList;
                for (TVProgramList programList : dailyPrograms)
                    if (programList == null) {
                        fillAllRequest = false;
                        break;
                    }
            }
            if (fillAllRequest)
                bindToViews();
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingFailed(dataLoader, response);
        // A single day's failure ends the refresh and shows the error. Its slot stays null, so
        // bindToViews cannot run for this round even if the other days succeed.
        getMvpView().hideRefreshingControl();
        getMvpView().showError();
    }

    @Override
    public void onRefresh() {
        loadListTVStation();
    }

    private void bindToViews() {
        synchronized (dailyPrograms) {
            // Merging and day generation run on a worker thread, and view updates are posted to
            // mHandler. attachView must have run first. An exception ends the worker and shows
            // the error.
            final TVProgramList[] days = dailyPrograms;
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        synchronized (TVProgramPresenter.this) {
                            // mergeChannels reads this field, so the field is set under the
                            // presenter lock together with the merge.
                            mergingPrograms = days;
                            allTvProgramList = mergeChannels();
                        }
                        // Program days are generated for each merged channel outside the lock,
                        // before anything is posted to the view.
                        for (int i = 0; i < allTvProgramList.channels.size(); i++) {
                            allTvProgramList.channels.get(i).generateProgramDays();
                        }
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The view may have been detached between the merge and this post;
                                // in that case nothing is touched.
                                if (getMvpView() != null) {
                                    PolsatApplication.getAppContext();
                                    // Tablets rebuild the date selector and show only the first
                                    // listed date, while phones show every channel unfiltered.
                                    if (PolsatApplication.isTablet()) {
                                        updateListFilter();
                                        if (allListDate.size() > 0) {
                                            filterResultByDate(allListDate.get(0));
                                        }
                                    } else {
                                        filterResultByDate(null);
                                    }
                                    getMvpView().hideRefreshingControl();
                                }
                            }
                        });
                    } catch (Exception e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getMvpView() != null) {
                                    getMvpView().hideRefreshingControl();
                                    getMvpView().showError();
                                }
                            }
                        });
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * Merges the daily program lists into one list of channels.
     */
    private TVProgramList mergeChannels() {
        TVProgramList tvProgramList;
        tvProgramList = new TVProgramList();
        tvProgramList.channels = new ArrayList<>();

        // Days are taken in array order, so each station's programs are concatenated day after
        // day. This changes the channel lists inside the day lists being merged, and every slot
        // must be non-null.
        for (TVProgramList tvProgramList1 : mergingPrograms) {

            List<TVStation> list = tvProgramList.channels;

            // For each station already collected, look for the same id in this day. On a match the
            // day's programs are appended after the earlier ones, and the day's station is removed
            // so it is not added again below.
            for (int i = 0; i < list.size(); i++) {
                TVStation tvStation = list.get(i);
                for (int j = 0; j < tvProgramList1.channels.size(); j++) {
                    TVStation tvStation1 = tvProgramList1.channels.get(j);
                    if (tvStation != null && tvStation1 != null && tvStation.id == tvStation1.id) {
                        List<ProgramItem> tempPrograms = new ArrayList<>();
                        for (ProgramItem p : tvStation.programs) {
                            tempPrograms.add(p);
                        }
                        for (ProgramItem p : tvStation1.programs) {
                            tempPrograms.add(p);
                        }

                        tvStation.programs = tempPrograms;
                        tvProgramList1.channels.remove(tvStation1);

                        // Leaving the inner loop straight after the remove keeps j from walking
                        // the shifted list.
                        break;
                    }
                }
            }
            // Stations first seen on this day are appended in their order. Example: day 1 has A
            // and B, day 2 has B and C; after day 2 the list is A, B with both days' programs,
            // then C.
            for (int i = 0; i < tvProgramList1.channels.size(); i++)
                list.add(tvProgramList1.channels.get(i));
            tvProgramList.channels = list;
        }

        // End times are generated only once every day has been merged in.
        tvProgramList.generateEndTime();
        return tvProgramList;
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * With null, the merged station list itself is shown. With a date, each station is shown as a
     * clone to which the first program day matching that date is added; stations with no such day
     * are still listed.
     */
    public void filterResultByDate(String date) {
        if (date == null) tvStationList = allTvProgramList.channels;
        else {
            tvStationList = new ArrayList<>();
            List<TVStation> cloneList = new ArrayList<>(allTvProgramList.channels);
            for (TVStation station : cloneList) {
                TVStation stationClone = station.clone();
                List<ProgramDay> clonePrograms = new ArrayList<ProgramDay>(station.getProgramDays());
                for (ProgramDay day : clonePrograms) {
                    if (day != null && day.date.equals(date)) {
                        stationClone.getProgramDays().add(day);
                        break;
                    }
                }
                tvStationList.add(stationClone);
            }
        }
        // Remembered so updateListFilter can preselect this date after a reload.
        lastDate = date;
        getMvpView().showListTVStation(tvStationList);
    }

    public List<String> getAllListDate() {
        return allListDate;
    }

    public List<TVStation> getTvStationList() {
        return tvStationList;
    }

    /**
     * Needs an attached view. Starts a fresh seven-slot round and requests days 1 to 7; responses
     * may complete in any order, and onLoadingCompleted binds once all of them are in.
     */
    public void loadListTVStation() {
        checkViewAttached();
        dailyPrograms = new TVProgramList[7];
        getMvpView().showRefreshingControl();
        DataManager.getInstance().getTVProgram(1, this);
        DataManager.getInstance().getTVProgram(2, this);
        DataManager.getInstance().getTVProgram(3, this);
        DataManager.getInstance().getTVProgram(4, this);
        DataManager.getInstance().getTVProgram(5, this);
        DataManager.getInstance().getTVProgram(6, this);
        DataManager.getInstance().getTVProgram(7, this);
    }

    public void setTvStationList(List<TVStation> tvStationList) {
        this.tvStationList = tvStationList;
    }

    /**
     * Collects each distinct date across all stations, in first-seen order, into allListDate and
     * the selector. It picks the index of lastDate, or 0 when lastDate is null or absent. Example:
     * A has d1 and d2, B has d2 and d3, giving d1, d2, d3; a lastDate of d3 selects 2. It reads
     * allTvProgramList, so a merge must have finished first.
     */
    public void updateListFilter() {
        List<SelectionGridLayout.SelectionObject> listObjectDate = new ArrayList<>();
        allListDate = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < allTvProgramList.channels.size(); i++) {
            TVStation station = allTvProgramList.channels.get(i);

            if (station != null) {

                List<ProgramDay> clonePrograms = new ArrayList<ProgramDay>(station.getProgramDays());
                for (ProgramDay day : clonePrograms) {
                    if (day != null && !allListDate.contains(day.date)) {
                        listObjectDate.add(new SelectionGridLayout.SelectionObject(day.date));
                        allListDate.add(day.date);
                        if (lastDate != null && day.date != null && lastDate.equals(day.date)) {
                            position = listObjectDate.size() - 1;
                        }
                    }
                }
            }
        }

        // update view
        getMvpView().showListDate(listObjectDate, position);
    }

    @Override
    public void attachView(TVProgramMVPView mvpView) {
        super.attachView(mvpView);
        // The no-argument Handler binds to the calling thread's Looper, so bindToViews posts view
        // updates back to the thread that attached the view.
        mHandler = new Handler();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
