/*
 * Wires the nine views of a drawer notification row into its holder: the actor, badge,
 * description, time and category texts, the channel image, two layouts and the expand button. The
 * constructor fills all nine before returning, so a holder built through it has no null field
 * until unbind. unbind nulls them in the same order and forgets the holder.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NavDrawerAdapter.NotificationViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class NavDrawerAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NavDrawerAdapter.NotificationViewHolder target;

  @UiThread
  public NavDrawerAdapter$NotificationViewHolder_ViewBinding(
      NavDrawerAdapter.NotificationViewHolder target, View source) {
    this.target = target;

    target.txtActor = Utils.findRequiredViewAsType(source, R.id.txtActor, "field 'txtActor'", TextView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.txtDes, "field 'txtDes'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.imgChannel = Utils.findRequiredViewAsType(source, R.id.imgChannel, "field 'imgChannel'", ImageView.class);
    // Here rootView has to be a LinearLayout, unlike the untyped rootView of the favourite and
    // header rows.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    // llBackground1 comes from id ll_bg_1, not ll_bg.
    target.llBackground1 = Utils.findRequiredViewAsType(source, R.id.ll_bg_1, "field 'llBackground1'", LinearLayout.class);
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btnExpand, "field 'btnExpand'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavDrawerAdapter.NotificationViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtActor = null;
    target.txtBadgeText = null;
    target.txtDes = null;
    target.txtTime = null;
    target.txtCategory = null;
    target.imgChannel = null;
    target.rootView = null;
    target.llBackground1 = null;
    target.btnExpand = null;
  }
}
