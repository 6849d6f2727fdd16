/*
 * Connects a TableAdapter.FooterViewHolder to the zone group and background views inside an
 * inflated footer layout, and later detaches them. The constructor looks up each view by its id in
 * the source view. Unbind may run only once per binding, because it clears the stored target
 * before nulling the holder fields.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.ZoneGroup;

public class TableAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.FooterViewHolder target;

  @UiThread
  public TableAdapter$FooterViewHolder_ViewBinding(TableAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.zoneGroup = Utils.findRequiredViewAsType(source, R.id.zone_group, "field 'zoneGroup'", ZoneGroup.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoneGroup = null;
    target.llBackground = null;
  }
}
