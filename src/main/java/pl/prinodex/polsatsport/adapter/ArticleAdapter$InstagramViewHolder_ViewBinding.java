/*
 * Fills an InstagramViewHolder with a NoScrollWebView and a RelativeLayout found by id. Unbind
 * nulls both fields, and a repeated unbind throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;

/**
 * Binds ArticleAdapter.InstagramViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$InstagramViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.InstagramViewHolder target;

  @UiThread
  public ArticleAdapter$InstagramViewHolder_ViewBinding(ArticleAdapter.InstagramViewHolder target,
      View source) {
    this.target = target;

    // The view under web_view must be a NoScrollWebView, so a layout holding a plain WebView there
    // fails this lookup.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", NoScrollWebView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.InstagramViewHolder target = this.target;
    // Target is null only after an earlier unbind, and that case throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
    target.container = null;
  }
}
