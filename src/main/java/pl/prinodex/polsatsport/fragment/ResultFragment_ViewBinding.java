/*
 * Looks up ResultFragment's views in the root view and writes them into its fields. Views marked
 * required throw if missing or of the wrong type, while optional ones may be left null, matching
 * the fragment's @Nullable fields. unbind nulls every field again.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  @UiThread
  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectionGridLayout = Utils.findRequiredViewAsType(source, R.id.selection_grid, "field 'mSelectionGridLayout'", SelectionGridLayout.class);
    target.mScrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.llBackground = Utils.findOptionalViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectionGridLayout = null;
    target.mScrollView = null;
    target.swipeContainer = null;
    target.llBackground = null;
  }
}
