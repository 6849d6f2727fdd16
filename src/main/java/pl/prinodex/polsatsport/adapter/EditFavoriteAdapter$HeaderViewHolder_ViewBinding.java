/*
 * Connects the single header field of an EditFavoriteAdapter.HeaderViewHolder, looked up by id as
 * a CustomTextView, and releases it again on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class EditFavoriteAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private EditFavoriteAdapter.HeaderViewHolder target;

  @UiThread
  public EditFavoriteAdapter$HeaderViewHolder_ViewBinding(EditFavoriteAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFavoriteAdapter.HeaderViewHolder target = this.target;
    // The first unbind clears target, so any later call throws here and never reaches the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
  }
}
