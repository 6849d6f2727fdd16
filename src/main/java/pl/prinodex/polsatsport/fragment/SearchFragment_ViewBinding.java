/*
 * Ties SearchFragment's five view fields to a source view. The constructor fills the result list,
 * pull-to-refresh container, suggestion list, empty-state text and root layout, and unbind clears
 * each of them again. The fragment is held in target only between those two calls, and unbind
 * succeeds just once per binding.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Binds SearchFragment's views by id. A required view that is missing or has another type makes the
 * lookup throw.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Lookups run in field order; if one throws, the fields after it keep whatever values they had
    // before.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_result, "field 'mRecyclerView'", InfiniteRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mLVSuggestion = Utils.findRequiredViewAsType(source, R.id.lv_suggestions, "field 'mLVSuggestion'", ListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", CustomTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before touching the fields is what lets the guard above reject a second
    // unbind.
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.mLVSuggestion = null;
    target.emptyView = null;
    target.rootLayout = null;
  }
}
