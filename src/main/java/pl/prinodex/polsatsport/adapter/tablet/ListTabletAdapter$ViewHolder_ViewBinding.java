/*
 * Looks up the inner RecyclerView and the row's RelativeLayout of a tablet list row by id, and
 * clears both fields on unbind.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class ListTabletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListTabletAdapter.ViewHolder target;

  @UiThread
  public ListTabletAdapter$ViewHolder_ViewBinding(ListTabletAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_listTablet, "field 'rlList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListTabletAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlList = null;
  }
}
