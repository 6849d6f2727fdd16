/*
 * Holds the fragment in target from construction until unbind. The constructor writes the web view
 * and progress bar into the fragment's fields, and unbind nulls the same two fields so the
 * fragment no longer points at views of a discarded layout. Each binding can be unbound once; a
 * second call throws.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.webview.VideoEnabledWebView;

/**
 * Binds NewsDetailFragment's views by id. A required view that is missing or has another type makes
 * the lookup throw.
 */
public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  @UiThread
  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    // Lookups run in order, so if this one throws, progressBar is never assigned.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", VideoEnabledWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching target before clearing the fields is what makes the guard above reject any repeat
    // call.
    this.target = null;

    target.mWebView = null;
    target.progressBar = null;
  }
}
