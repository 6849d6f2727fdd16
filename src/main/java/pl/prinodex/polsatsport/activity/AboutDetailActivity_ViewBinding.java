/*
 * Wires an AboutDetailActivity's web view, progress bar, root layout and toolbar fields to views
 * found by id, and clears them again on unbind. The one-argument constructor searches the
 * activity's window decor view, while the two-argument one searches any root view it is given.
 * Each lookup is required, so a missing id or a view of the wrong type fails while binding, not
 * later at first use.
 */
package pl.prinodex.polsatsport.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class AboutDetailActivity_ViewBinding implements Unbinder {
  private AboutDetailActivity target;

  @UiThread
  public AboutDetailActivity_ViewBinding(AboutDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutDetailActivity_ViewBinding(AboutDetailActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDetailActivity target = this.target;
    // The target reference is nulled by the first unbind, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
    target.rootLayout = null;
    target.toolbar = null;
  }
}
