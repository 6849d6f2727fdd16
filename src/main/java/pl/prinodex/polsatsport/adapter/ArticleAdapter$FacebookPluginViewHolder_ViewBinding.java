/*
 * Fills a FacebookPluginViewHolder with the WebView and RelativeLayout from its row view, by id.
 * Unbind releases both fields, and a second unbind throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds ArticleAdapter.FacebookPluginViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class ArticleAdapter$FacebookPluginViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.FacebookPluginViewHolder target;

  @UiThread
  public ArticleAdapter$FacebookPluginViewHolder_ViewBinding(
      ArticleAdapter.FacebookPluginViewHolder target, View source) {
    this.target = target;

    // The layout id web_view fills the field of the same name, and the container under id
    // container must be a RelativeLayout or the lookup throws.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.FacebookPluginViewHolder target = this.target;
    // Target acts as the guard: it is null only after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
    target.container = null;
  }
}
