/*
 * Binds the section title, root layout and divider line of a notification-list header holder by
 * id; unbind clears those three fields and the stored holder, throwing if called twice.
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

public class TVProgramNotificationAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TVProgramNotificationAdapter.HeaderViewHolder target;

  @UiThread
  public TVProgramNotificationAdapter$HeaderViewHolder_ViewBinding(
      TVProgramNotificationAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when source lacks the id; the typed ones also throw when the view is of
    // another class.
    target.txtSectionTtile = Utils.findRequiredViewAsType(source, R.id.txtSectionTitle, "field 'txtSectionTtile'", TextView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'llBackground'", LinearLayout.class);
    // The divider is taken as a plain View, so no type check applies to it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramNotificationAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSectionTtile = null;
    target.llBackground = null;
    target.vLine = null;
  }
}
