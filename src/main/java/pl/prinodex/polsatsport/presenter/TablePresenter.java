/*
 * Loads every league table listed in the app configuration and shows them together once all
 * requests have answered. attachView reads the configured list, and loadStandings issues one
 * request per entry. Each answer is parsed from the "standings" JSON object and placed in the
 * arrStandings slot matching its configured position. mCount counts answers of every kind, and the
 * answer that brings it to the configured size copies the slots into standings and updates the
 * view.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.softnet.BaseData;
import pl.prinodex.polsatsport.data.softnet.standings.ItemStandings;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.mvpview.TableMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class TablePresenter extends BasePresenter<TableMVPView> implements SwipeRefreshLayout.OnRefreshListener {

    private List<ItemStandings> listDefault;

    /**
     * Answers received in the current round, whether parsed, unparseable or failed.
     */
    private int mCount;
    private Handler mHandler;
    private List<Standings> standings;
    /**
     * Results indexed like listDefault, so the shown order follows the configuration rather than
     * arrival order; slots with no result stay null.
     */
    private Standings[] arrStandings;

    @Override
    public void onRefresh() {
        loadStandings();
    }

    @Override
    public void attachView(TableMVPView mvpView) {
        super.attachView(mvpView);
        listDefault = DataPool.getInstance().getConfiguration().getStandings();
        mHandler = new Handler();
    }

    @Override
    public void detachView() {
        super.detachView();
    }


    public List<Standings> getStandings() {
        return this.standings;
    }

    public List<ItemStandings> getListDefault() {
        return this.listDefault;
    }

    /**
     * Requires attachView first, because that sets listDefault. With an empty configuration no
     * request is sent and the view is not updated here.
     */
    public void loadStandings() {
        mCount = 0;
        standings = new ArrayList<>();
        arrStandings = new Standings[listDefault.size()];
        for (ItemStandings item : listDefault) {
            DataManager.getInstance().getStandings(item.getId(), this);
        }
    }

    /**
     * Titles follow listDefault order, which matches the order of arrStandings.
     */
    public CharSequence[] getCharSequences() {
        CharSequence[] titles = new CharSequence[listDefault.size()];
        for (int i = 0; i < listDefault.size(); i++) {
            titles[i] = listDefault.get(i).getName();
        }
        return titles;
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);
        if (dataLoader.getId().equals("ID_GET_STANDINGS")) {
            final BaseData baseData = (BaseData) response.getObject();

            Thread thread = new Thread(new Runnable() {
                public void run() {

                    JsonObject jsonObject = baseData.getApi().getData().getAsJsonObject("standings");
                    Gson gson = new Gson();

                    try {
                        final Standings standings = gson.fromJson(jsonObject, Standings.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example with three tables where the second request failed:
                                // mCount reaches 3 and the list gets s1, null, s3.
                                int index = getIndexOfStanding(standings);
                                standings.setDisplayName(listDefault.get(index).getName());
                                arrStandings[index] = standings;
                                mCount += 1;
                                if (mCount >= listDefault.size()) {
                                    Collections.addAll(TablePresenter.this.standings, arrStandings);
                                    getMvpView().showStandings(TablePresenter.this.standings, getCharSequences());
                                    getMvpView().hideRefreshingControl();
                                }
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // An unparseable answer still counts, with its slot left null, so
                                // the round can finish.
                                mCount += 1;
                                if (mCount >= listDefault.size()) {
                                    Collections.addAll(TablePresenter.this.standings, arrStandings);
                                    getMvpView().showStandings(TablePresenter.this.standings, getCharSequences());
                                    getMvpView().hideRefreshingControl();
                                }
                            }
                        });
                    }
                }
            });

            // run() executes the Runnable on the calling thread rather than starting a new one, so
            // parsing happens synchronously here and only the view work is posted.
            thread.run();

        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingFailed(dataLoader, response);
        // A failed request counts as an answer too; if it is the last one, the slots gathered so
        // far are shown.
        mCount++;
        if (mCount >= listDefault.size()) {
            Collections.addAll(standings, arrStandings);
            if (standings.size() > 0) {
                getMvpView().showStandings(standings, getCharSequences());
            } else {
                getMvpView().showListEmpty();
            }
            getMvpView().hideRefreshingControl();
        }
    }

    /**
     * Linear search by id over the configured list. It returns 0 when nothing matches, so such a
     * result takes the first slot.
     */
    private int getIndexOfStanding(Standings model) {
        for (int i = 0; i < listDefault.size(); i++) {
            ItemStandings item = listDefault.get(i);
            if (model.getId().equals(item.getId()))
                return i;
        }
        return 0;
    }
}
