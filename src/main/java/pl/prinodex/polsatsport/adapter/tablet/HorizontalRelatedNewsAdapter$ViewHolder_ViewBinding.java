/*
 * Looks up the six views of a related-news card by id and stores them in the holder's fields, then
 * clears those same fields again on unbind.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class HorizontalRelatedNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalRelatedNewsAdapter.ViewHolder target;

  @UiThread
  public HorizontalRelatedNewsAdapter$ViewHolder_ViewBinding(HorizontalRelatedNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the inflated layout, and the description
    // string names the holder field that could not be filled.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtActor = Utils.findRequiredViewAsType(source, R.id.txtActor, "field 'txtActor'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalRelatedNewsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the holder stop referencing the card's views once it is
    // unbound.
    target.rootView = null;
    target.txtTitle = null;
    target.txtActor = null;
    target.imgTitle = null;
    target.txtBadgeText = null;
    target.txtDescription = null;
  }
}
