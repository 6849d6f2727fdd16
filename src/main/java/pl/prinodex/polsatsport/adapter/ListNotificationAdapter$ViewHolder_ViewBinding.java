/*
 * Fills the five view fields of ListNotificationAdapter.ViewHolder from a row view, looked up by
 * id, when the binding is built, and sets them back to null on unbind. The binding keeps the
 * holder as its target between the two calls, and unbind can succeed only once.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds ListNotificationAdapter.ViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ListNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListNotificationAdapter.ViewHolder target;

  @UiThread
  public ListNotificationAdapter$ViewHolder_ViewBinding(ListNotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view with id root goes into rootLayout; the quoted text names the field only for the
    // exception message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtActor = Utils.findRequiredViewAsType(source, R.id.txtActor, "field 'txtActor'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.imDualScreen = Utils.findRequiredViewAsType(source, R.id.im_dual_screen, "field 'imDualScreen'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListNotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a second unbind fail the null check
    // above.
    this.target = null;

    target.rootLayout = null;
    target.txtTime = null;
    target.txtActor = null;
    target.txtContent = null;
    target.imDualScreen = null;
  }
}
