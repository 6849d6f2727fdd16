/*
 * Fills the web view and container fields of an ArticleAdapter.VideoHtmlViewHolder from its item
 * view and clears them on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds ArticleAdapter.VideoHtmlViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$VideoHtmlViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.VideoHtmlViewHolder target;

  @UiThread
  public ArticleAdapter$VideoHtmlViewHolder_ViewBinding(ArticleAdapter.VideoHtmlViewHolder target,
      View source) {
    this.target = target;

    // mAgentWeb is looked up under R.id.web_view, and any WebView subclass is accepted there.
    target.mAgentWeb = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mAgentWeb'", WebView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.VideoHtmlViewHolder target = this.target;
    // target is null after the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgentWeb = null;
    target.container = null;
  }
}
