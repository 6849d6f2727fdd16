/*
 * Connects TVProgramFragment to its layout. The constructor assigns the root coordinator layout,
 * refresh container, scroll view and recycler view, and unbind sets all four back to null. Between
 * the two calls the binding holds the fragment in target; once unbind has run, target is null and
 * any further unbind throws.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds TVProgramFragment's views by id. A required view that is missing or has another type makes
 * the lookup throw. mScrollView stays null when the layout lacks its id.
 */
public class TVProgramFragment_ViewBinding implements Unbinder {
  private TVProgramFragment target;

  @UiThread
  public TVProgramFragment_ViewBinding(TVProgramFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    // This is an optional lookup, so code using mScrollView must handle null. A view that has this
    // id but another type still makes the cast throw, as it does for the required lookups.
    target.mScrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.swipeContainer = null;
    target.mScrollView = null;
    target.mRecyclerView = null;
  }
}
