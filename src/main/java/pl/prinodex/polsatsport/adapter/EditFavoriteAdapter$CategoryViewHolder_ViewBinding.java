/*
 * Connects an EditFavoriteAdapter.CategoryViewHolder to its row layout. The constructor looks up
 * the icon, name and root layout by id under source and stores them in the holder's fields, and
 * unbind sets those fields back to null. Each lookup requires the view to exist with the given
 * class, and the quoted field name is only used in the error text.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class EditFavoriteAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private EditFavoriteAdapter.CategoryViewHolder target;

  @UiThread
  public EditFavoriteAdapter$CategoryViewHolder_ViewBinding(EditFavoriteAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'imgIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFavoriteAdapter.CategoryViewHolder target = this.target;
    // target is cleared by the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.rootLayout = null;
  }
}
