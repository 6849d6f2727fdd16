/*
 * Shows one row per data item on tablets, and each row holds its own vertical inner RecyclerView
 * whose adapter depends on the item type: ProgramDay gets a LiveAdapter, Days a ResultAdapter,
 * TVStation a TVProgramTabletAdapter and Standings a TableAdapter. setListData must run before
 * holders are created, because each ViewHolder picks its inner adapter and shared view pool from
 * the list's first item when it is constructed. onBindViewHolder then hands the item at that
 * position, together with the shared listener, the fragments and the date labels, to that inner
 * adapter and refreshes it.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.LiveAdapter;
import pl.prinodex.polsatsport.adapter.ResultAdapter;
import pl.prinodex.polsatsport.adapter.TableAdapter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.fragment.ResultFragment;

public class ListTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = ListTabletAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * All items are expected to share the first item's type, since both the inner adapter choice
     * and calculateMaxHeight look only at element 0.
     */
    private List<? extends Object> mListData;
    private ListAdapterListener mListener;
    /**
     * Passed unchanged to the Live, Result and Table inner adapters on every bind.
     */
    private CharSequence[] mDateSelectedDialog;
    /**
     * Handed to TVProgramTabletAdapter on bind, while fragment is handed to ResultAdapter.
     */
    public Fragment mFragment;
    public ResultFragment fragment;
    public GenerateViewAdapterListener generateViewAdapterListener;

    /**
     * Only replaces the references and sends no notification, so the caller must notify the
     * adapter afterwards.
     */
    public void setListData(List<? extends Object> listData, CharSequence[] mDateSelectedDialog) {
        this.mListData = listData;
        this.mDateSelectedDialog = mDateSelectedDialog;
    }

    public void setmFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public ListTabletAdapter(Context context, ListAdapterListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    public static Context getContext(ListTabletAdapter adapter) {
        return adapter.mContext;
    }

    public static List getListData(ListTabletAdapter adapter) {
        return adapter.mListData;
    }

    public GenerateViewAdapterListener getGenerateViewAdapterListener() {
        return generateViewAdapterListener;
    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener generateViewAdapterListener) {
        this.generateViewAdapterListener = generateViewAdapterListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_tablet, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView.Adapter adapter;

        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        @BindView(R.id.rl_listTablet)
        public RelativeLayout rlList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each row gets its own vertical layout manager, and recycling children on detach
            // returns their views to the shared pool when the row is detached.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(ListTabletAdapter.this), LinearLayoutManager.VERTICAL, false);
            layoutManager.setRecycleChildrenOnDetach(true);
            recyclerView.setLayoutManager(layoutManager);

            // the inner adapter type follows the type of the first data item
            if (getListData(ListTabletAdapter.this) != null && getListData(ListTabletAdapter.this).size() > 0) {
                if (getListData(ListTabletAdapter.this).get(0) instanceof ProgramDay && DataPool.getInstance().getRecyclerViewPoolLive() != null) {
                    recyclerView.setRecycledViewPool(DataPool.getInstance().getRecyclerViewPoolLive());
                    adapter = new LiveAdapter(getContext(ListTabletAdapter.this));
                    recyclerView.setAdapter((LiveAdapter) adapter);
                } else if (getListData(ListTabletAdapter.this).get(0) instanceof Days && DataPool.getInstance().getRecyclerViewPoolResult() != null) {
                    recyclerView.setRecycledViewPool(DataPool.getInstance().getRecyclerViewPoolResult());
                    adapter = new ResultAdapter(getContext(ListTabletAdapter.this));
                    recyclerView.setAdapter((ResultAdapter) adapter);
                } else if (getListData(ListTabletAdapter.this).get(0) instanceof TVStation && DataPool.getInstance().getRecyclerViewPoolTVProgram() != null) {
                    recyclerView.setRecycledViewPool(DataPool.getInstance().getRecyclerViewPoolTVProgram());
                    adapter = new TVProgramTabletAdapter(getContext(ListTabletAdapter.this));
                    recyclerView.setAdapter((TVProgramTabletAdapter) adapter);
                } else if (getListData(ListTabletAdapter.this).get(0) instanceof Standings && DataPool.getInstance().getRecyclerViewPoolTable() != null) {
                    recyclerView.setRecycledViewPool(DataPool.getInstance().getRecyclerViewPoolTable());
                    adapter = new TableAdapter(getContext(ListTabletAdapter.this));
                    recyclerView.setAdapter((TableAdapter) adapter);
                }
            }
        }
    }

    /**
     * Rebinds every row by notifying each position separately, so with 3 rows this makes 3
     * notifyItemChanged calls.
     */
    public void notifyTextSizeChanged() {
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The inner adapter cast in each branch must match the type chosen when the holder was
        // created; an item type matching no branch leaves the row unchanged.
        Object o = mListData.get(position);

        if (o instanceof ProgramDay) {
            ProgramDay programDay = (ProgramDay) o;
            LiveAdapter adapter = (LiveAdapter) viewHolder.adapter;
            // The category string is read from application resources on each bind.
            adapter.setPrismCategory(PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_live));
            // Each row shows a single day, so the day is wrapped in a one-element list for the
            // inner adapter.
            List<ProgramDay> listDays = new ArrayList<>();
            listDays.add(programDay);
            adapter.setProgramDays(listDays, mDateSelectedDialog);
            adapter.setShouldLoadMore(false);
            adapter.updateListProgramAlarm();
            adapter.setListener(mListener);
            adapter.setGenerateViewAdapterListener(generateViewAdapterListener);
            adapter.notifyDataSetChanged();

        } else if (o instanceof TVStation) {
            TVStation tvStation = (TVStation)o;
            TVProgramTabletAdapter adapter = (TVProgramTabletAdapter) viewHolder.adapter;
            // The fragment, category, channel, listeners and flags are all set before
            // notifyDataSetChanged, so the refresh redraws with the new values.
            adapter.setmFragment(mFragment);
            adapter.setPrismCategory(PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_tv));
            adapter.setChannel(tvStation);
            adapter.setShouldLoadMore(false);
            adapter.updateListProgramAlarm();
            adapter.setGenerateViewListener(generateViewAdapterListener);
            adapter.setListener(mListener);
            adapter.notifyDataSetChanged();

        } else if (o instanceof Days) {
            Days days = (Days) o;
            ResultAdapter adapter = (ResultAdapter) viewHolder.adapter;
            // The public fragment field is copied on each bind, so it must be assigned before rows
            // are bound.
            adapter.fragment = fragment;
            List<Days> listDays = new ArrayList<>();
            listDays.add(days);
            adapter.setListData(listDays, mDateSelectedDialog);
            adapter.setListener(mListener);
            adapter.setGenerateViewAdapterListener(generateViewAdapterListener);
            // The outer row position is passed down so the inner adapter knows which tablet row it
            // fills.
            adapter.setPositionAdapterInTablet(position);
            adapter.notifyDataSetChanged();

        } else if (o instanceof Standings) {
            Standings standings = (Standings) o;
            TableAdapter adapter = (TableAdapter) viewHolder.adapter;
            // Standings are wrapped in a one-element list, as the other branches do for their
            // items.
            List<Standings> listDays = new ArrayList<>();
            listDays.add(standings);
            adapter.setData(listDays, mDateSelectedDialog);
            adapter.setListener(mListener);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    /**
     * Returns 0 unless the data starts with a TVStation and the TV program pool exists. Otherwise
     * it sums the program items over all ProgramDays of each station, takes the largest sum, and
     * adds the unconstrained measured height of a freshly inflated item_tv_program view once per
     * item in that sum.
     */
    private int calculateMaxHeight() {
        int h = 0;
        List<Integer> listNum = new ArrayList<>();
        // The seed 0 keeps the list non-empty, so reading the last element after sorting is valid
        // even when there are no stations.
        listNum.add(0);

        if (mListData != null && mListData.size() > 0 && mListData.get(0) instanceof TVStation) {

            if (DataPool.getInstance().getRecyclerViewPoolTVProgram() != null) {
                for (Object o : mListData) {
                    // Every item is cast to TVStation, although only the first one was checked.
                    TVStation tvStation = (TVStation) o;
                    int totalNum = 0;
                    for (ProgramDay programDay : tvStation.getProgramDays()) {
                        totalNum = totalNum + programDay.program_items.size();
                    }
                    listNum.add(totalNum);
                }

                // After an ascending sort the last element is the maximum. For example, stations
                // with 3+2 and 4 items give [0, 4, 5], so the loop runs 5 times; at 60 px per
                // measured row, h becomes 300.
                Collections.sort(listNum);
                for (int i = 0; i < listNum.get(listNum.size() - 1); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_tv_program, null, false);
                    // Both specs are UNSPECIFIED, so each view reports its natural height
                    // regardless of any parent size.
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    h += view.getMeasuredHeight();
                }
            }
        }
        return h;
    }
}
