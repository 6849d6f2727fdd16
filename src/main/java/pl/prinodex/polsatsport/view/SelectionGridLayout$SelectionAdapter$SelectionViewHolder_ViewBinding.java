/*
 * Binds the title TextView of one grid cell holder by id from that cell's view, and nulls it on
 * unbind; SelectionViewHolder triggers it through ButterKnife.bind(this, itemView).
 */
package pl.prinodex.polsatsport.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class SelectionGridLayout$SelectionAdapter$SelectionViewHolder_ViewBinding implements Unbinder {
  private SelectionGridLayout.SelectionAdapter.SelectionViewHolder target;

  @UiThread
  public SelectionGridLayout$SelectionAdapter$SelectionViewHolder_ViewBinding(
      SelectionGridLayout.SelectionAdapter.SelectionViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionGridLayout.SelectionAdapter.SelectionViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
