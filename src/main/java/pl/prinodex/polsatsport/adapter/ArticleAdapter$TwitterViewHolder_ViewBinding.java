/*
 * Fills the web view, layout, divider and text fields of an ArticleAdapter.TwitterViewHolder from
 * its item view and clears all four on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;

/**
 * Binds ArticleAdapter.TwitterViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$TwitterViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.TwitterViewHolder target;

  @UiThread
  public ArticleAdapter$TwitterViewHolder_ViewBinding(ArticleAdapter.TwitterViewHolder target,
      View source) {
    this.target = target;

    // The web_view id must hold a NoScrollWebView here, a narrower type than a plain WebView.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", NoScrollWebView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    // The divider is fetched untyped, so any View class passes. Only a missing id throws.
    target.liveblogDivider = Utils.findRequiredView(source, R.id.liveblogDivider, "field 'liveblogDivider'");
    // tvContent is read from R.id.content, not from an id named after the field. Renaming either
    // one needs the other kept in step.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.TwitterViewHolder target = this.target;
    // A repeated unbind fails here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
    target.parentLayout = null;
    target.liveblogDivider = null;
    target.tvContent = null;
  }
}
