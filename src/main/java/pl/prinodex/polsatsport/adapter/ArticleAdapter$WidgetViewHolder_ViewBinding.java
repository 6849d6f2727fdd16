/*
 * Fills the one TouchyWebView field of an ArticleAdapter.WidgetViewHolder from its item view and
 * clears it on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.webview.TouchyWebView;

/**
 * Binds ArticleAdapter.WidgetViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$WidgetViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.WidgetViewHolder target;

  @UiThread
  public ArticleAdapter$WidgetViewHolder_ViewBinding(ArticleAdapter.WidgetViewHolder target,
      View source) {
    this.target = target;

    // The same web_view id as in the other web holders, but here the view must be a TouchyWebView
    // or the lookup throws.
    target.mAgentWeb = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mAgentWeb'", TouchyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.WidgetViewHolder target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentWeb = null;
  }
}
