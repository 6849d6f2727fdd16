/*
 * Fills the view fields of a ReloadDataControl by resource id from a source view tree, and clears
 * them again in unbind. Each lookup fails with an exception naming the field when the view is
 * absent or, for typed lookups, of another class.
 */
package pl.prinodex.polsatsport.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class ReloadDataControl_ViewBinding implements Unbinder {
  private ReloadDataControl target;

  @UiThread
  public ReloadDataControl_ViewBinding(ReloadDataControl target) {
    // With one argument, the control itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public ReloadDataControl_ViewBinding(ReloadDataControl target, View source) {
    this.target = target;

    target.reloadView = Utils.findRequiredView(source, R.id.reload_view, "field 'reloadView'");
    target.buttonReload = Utils.findRequiredViewAsType(source, R.id.button_reload, "field 'buttonReload'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.txtConnectionError = Utils.findRequiredViewAsType(source, R.id.connection_error, "field 'txtConnectionError'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReloadDataControl target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reloadView = null;
    target.buttonReload = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.txtConnectionError = null;
  }
}
