/*
 * Fills the six view fields of a TableAdapter.ViewHolder from a standings row layout by resource
 * id, and nulls them again on unbind. Each lookup fails with a message naming the field if the id
 * is absent or the view has another type, so the layout must contain all six ids.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class TableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.ViewHolder target;

  @UiThread
  public TableAdapter$ViewHolder_ViewBinding(TableAdapter.ViewHolder target, View source) {
    // The target is kept so that unbind can reach the same holder; it is the only state this
    // binding holds.
    this.target = target;

    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'tvNumber'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.team, "field 'tvTeam'", TextView.class);
    target.tvMatches = Utils.findRequiredViewAsType(source, R.id.matches, "field 'tvMatches'", TextView.class);
    target.tvGateway = Utils.findRequiredViewAsType(source, R.id.gateway, "field 'tvGateway'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.points, "field 'tvPoints'", TextView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvTeam = null;
    target.tvMatches = null;
    target.tvGateway = null;
    target.tvPoints = null;
    target.llBackground = null;
  }
}
