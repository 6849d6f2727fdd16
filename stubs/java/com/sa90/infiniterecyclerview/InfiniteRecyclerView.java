// Stand-in for the unserved infinite-recyclerview library: InfiniteRecyclerView, a RecyclerView
// that asks its OnLoadMoreListener for more data when the last visible row comes within a
// threshold (5 rows) of the end of a non-empty list, while "should load more" is on and no load
// is pending. moreDataLoaded() / setLoading(false) end the pending load. setShouldLoadMore() also
// shows or hides an InfiniteAdapter's loading row.
package com.sa90.infiniterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

public class InfiniteRecyclerView extends RecyclerView {

    private static final int DEFAULT_VISIBLE_THRESHOLD = 5;

    private final int visibleThreshold = DEFAULT_VISIBLE_THRESHOLD;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean shouldLoadMore = true;
    private boolean loading;

    public InfiniteRecyclerView(Context context) {
        super(context);
        init();
    }

    public InfiniteRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InfiniteRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                maybeLoadMore();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setShouldLoadMore(boolean shouldLoadMore) {
        this.shouldLoadMore = shouldLoadMore;
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof InfiniteAdapter) {
            final InfiniteAdapter<?> infiniteAdapter = (InfiniteAdapter<?>) adapter;
            if (isComputingLayout()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        infiniteAdapter.setShouldLoadMore(InfiniteRecyclerView.this.shouldLoadMore);
                    }
                });
            } else {
                infiniteAdapter.setShouldLoadMore(shouldLoadMore);
            }
        }
    }

    /** The pending load has finished; the next approach to the end may load again. */
    public void moreDataLoaded() {
        loading = false;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private void maybeLoadMore() {
        final OnLoadMoreListener listener = onLoadMoreListener;
        if (listener == null || loading || !shouldLoadMore) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int dataCount;
        if (adapter instanceof InfiniteAdapter) {
            InfiniteAdapter<?> infiniteAdapter = (InfiniteAdapter<?>) adapter;
            if (!infiniteAdapter.shouldLoadMore()) {
                return;
            }
            dataCount = infiniteAdapter.getCount();
        } else {
            dataCount = adapter.getItemCount();
        }
        if (dataCount <= 0) {
            // An empty list is loaded by its owner, not by "load more".
            return;
        }
        int lastVisible = lastVisiblePosition(layoutManager);
        if (lastVisible == NO_POSITION) {
            return;
        }
        if (lastVisible >= layoutManager.getItemCount() - 1 - visibleThreshold) {
            loading = true;
            // Posted so the listener never runs inside a layout or scroll pass.
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMore();
                }
            });
        }
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return NO_POSITION;
        }
        View last = layoutManager.getChildAt(childCount - 1);
        return last == null ? NO_POSITION : layoutManager.getPosition(last);
    }
}
