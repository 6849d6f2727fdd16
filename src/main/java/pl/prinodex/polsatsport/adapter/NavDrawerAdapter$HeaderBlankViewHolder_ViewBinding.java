/*
 * Fills the single title field of a blank drawer header and clears it again on unbind. The
 * constructor has to run before unbind, and unbind may run only once.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Binds NavDrawerAdapter.HeaderBlankViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class NavDrawerAdapter$HeaderBlankViewHolder_ViewBinding implements Unbinder {
  private NavDrawerAdapter.HeaderBlankViewHolder target;

  @UiThread
  public NavDrawerAdapter$HeaderBlankViewHolder_ViewBinding(
      NavDrawerAdapter.HeaderBlankViewHolder target, View source) {
    this.target = target;

    // The title must be a CustomTextView from this app's widget package; a plain TextView with
    // this id fails the type check.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavDrawerAdapter.HeaderBlankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
