// Stand-in for the unserved infinite-recyclerview library: OnLoadMoreListener, called by
// InfiniteRecyclerView when the user nears the end of the list.
package com.sa90.infiniterecyclerview.listener;

public interface OnLoadMoreListener {

    void onLoadMore();
}
