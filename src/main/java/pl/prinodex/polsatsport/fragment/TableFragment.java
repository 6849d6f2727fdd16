/*
 * Shows league standings in a RecyclerView inside a swipe-to-refresh container, acting as the MVP
 * view for TablePresenter. onRootViewReady sets up the list, attaches the presenter, and either
 * starts a load with the spinner on or redraws standings the presenter already holds. The
 * presenter calls back showStandings, showError and hideRefreshingControl, and swipe gestures go
 * straight to the presenter as its refresh listener. On tablets one ListTabletAdapter is kept
 * across view recreation and refilled, while phones get a new TableAdapter on every delivery.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.TableAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ListTabletAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.mvpview.TableMVPView;
import pl.prinodex.polsatsport.presenter.TablePresenter;
import pl.prinodex.polsatsport.view.DividerItemDecoration;

public class TableFragment extends BaseFragment implements TableMVPView, ListAdapterListener {

    /**
     * Created with the fragment rather than the view, so loaded standings survive
     * onDestroyView/onRootViewReady cycles; it is attached in onRootViewReady and detached in
     * onDestroyView.
     */
    private TablePresenter mPresenter = new TablePresenter();

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    /**
     * Only created on tablets, in showStandings; kept in a field so a recreated view can reattach
     * it at once.
     */
    private ListTabletAdapter mTableListAdapter;

    @Override
    public void hideRefreshingControl() {
        // Posting defers setRefreshing to the container's message queue instead of changing it
        // inside the presenter's callback.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(false);
            }
        });
    }

    @Override
    public void showListEmpty() {
    }

    @Override
    public void needScrollToPosition(int worldPosition) {

        // Positions at or past the item count are ignored, e.g. position 5 with 5 items returns
        // without scrolling.
        if (worldPosition >= mRecyclerView.getAdapter().getItemCount()) {

            return;
        }

        LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView
                .getLayoutManager());
        // Offset 0 puts the item at the start edge: left on the tablet's horizontal list, top on
        // the phone's vertical one.
        layoutManager.scrollToPositionWithOffset(worldPosition, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table;
    }

    @Override
    public void onRootViewReady(View rootView) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);

        // Tablets replace the vertical manager with a horizontal one and add dividers between
        // columns.
        if (PolsatApplication.getAppContext().isTablet()) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(dividerItemDecoration);
            // Reattaches the retained adapter so the old data shows before the presenter delivers
            // again.
            if (mTableListAdapter != null) {
                mRecyclerView.setAdapter(mTableListAdapter);
            }
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
        }

        mPresenter.attachView(this);
        // Null standings means nothing has loaded yet; otherwise the cached standings and tab
        // names are redrawn without a new request.
        if (mPresenter.getStandings() == null) {
            showRefreshingControl();
            mPresenter.loadStandings();
        } else {
            showStandings(mPresenter.getStandings(), mPresenter.getCharSequences());
        }

        swipeContainer.setOnRefreshListener(mPresenter);

        setSwipeRefreshBackground(swipeContainer);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // the tablet adapter is only created on tablets
        if (mTableListAdapter != null) {
            mTableListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops presenter callbacks from reaching a destroyed view while the presenter keeps its
        // data.
        mPresenter.detachView();
    }

    @Override
    public void showError() {
        Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRefreshingControl() {

        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
            }
        });
    }

    @Override
    public void showStandings(List<Standings> list, CharSequence[] mTabNames) {
        if (PolsatApplication.getAppContext().isTablet()) {
            // First delivery builds and installs the adapter; later ones only refill it and
            // notify.
            if (mTableListAdapter == null) {
                mTableListAdapter = new ListTabletAdapter(getBaseActivity(), this);
                mTableListAdapter.setListData(list, mTabNames);
                mRecyclerView.setAdapter(mTableListAdapter);
            } else {
                mTableListAdapter.setListData(list, mTabNames);
                mTableListAdapter.notifyDataSetChanged();
            }
            mTableListAdapter.setmFragment(this);

        } else {
            // Phones build a fresh adapter per delivery; this fragment receives its item events as
            // the ListAdapterListener.
            TableAdapter tableAdapter = new TableAdapter(getBaseActivity());
            tableAdapter.setData(list, mTabNames);
            tableAdapter.setListener(this);
            mRecyclerView.setAdapter(tableAdapter);
        }
    }

    @Override
    public void uiMode() {
        super.uiMode();
        // Reapplies the swipe container styling after the light/dark mode changes.
        customSwipeRefreshLayout(swipeContainer);
    }
}
