/*
 * Connects an EditFavoriteAdapter.EmptyViewHolder to the title and content text views found by id
 * under source, and sets both fields back to null on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class EditFavoriteAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private EditFavoriteAdapter.EmptyViewHolder target;

  @UiThread
  public EditFavoriteAdapter$EmptyViewHolder_ViewBinding(EditFavoriteAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFavoriteAdapter.EmptyViewHolder target = this.target;
    // Because target is nulled before the fields are released, a repeated unbind finds null here
    // and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
  }
}
