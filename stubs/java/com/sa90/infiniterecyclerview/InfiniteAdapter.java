// Stand-in for the unserved infinite-recyclerview library: InfiniteAdapter, a RecyclerView adapter
// that adds one loading row after its getCount() data rows while "should load more" is on.
// Subclasses supply getCount(), getLoadingViewHolder(), onCreateView(), getViewType() and
// onBindViewHolder(); the loading row has a reserved view type.
package com.sa90.infiniterecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the loading row; chosen far from any type an app would use. */
    private static final int VIEW_TYPE_LOADING = Integer.MIN_VALUE + 0x5a90;

    private boolean shouldLoadMore = true;

    /** Number of data rows (the loading row not included). */
    public abstract int getCount();

    /** Holder for the loading row shown at the end while more data may come. */
    public abstract RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent);

    /** Holder for a data row of the given view type. */
    public abstract VH onCreateView(ViewGroup parent, int viewType);

    /** View type of the data row at position; one type unless overridden. */
    public int getViewType(int position) {
        return 0;
    }

    /** Shows (true) or removes (false) the loading row at the end of the list. */
    public void setShouldLoadMore(boolean shouldLoadMore) {
        if (this.shouldLoadMore != shouldLoadMore) {
            this.shouldLoadMore = shouldLoadMore;
            notifyDataSetChanged();
        }
    }

    boolean shouldLoadMore() {
        return shouldLoadMore;
    }

    private boolean isLoadingRow(int position) {
        return shouldLoadMore && position == getCount();
    }

    @Override
    public int getItemCount() {
        return getCount() + (shouldLoadMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingRow(position) ? VIEW_TYPE_LOADING : getViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return getLoadingViewHolder(parent);
        }
        return onCreateView(parent, viewType);
    }
}
