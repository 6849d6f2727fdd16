/*
 * Binds an HtmlContentViewHolder to a TextView, a WebView and two untyped views from its row.
 * Unbind nulls all four fields, and a repeated unbind throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds ArticleAdapter.HtmlContentViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$HtmlContentViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.HtmlContentViewHolder target;

  @UiThread
  public ArticleAdapter$HtmlContentViewHolder_ViewBinding(
      ArticleAdapter.HtmlContentViewHolder target, View source) {
    this.target = target;

    // The field tvContent is filled from the view with id content, and contentTable from a WebView
    // with id contentTable.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    target.contentTable = Utils.findRequiredViewAsType(source, R.id.contentTable, "field 'contentTable'", WebView.class);
    // The two liveblog views are fetched as plain Views with no type check, so any view class
    // under those ids is accepted. Only a missing view throws.
    target.liveblogDivider = Utils.findRequiredView(source, R.id.liveblogDivider, "field 'liveblogDivider'");
    target.liveblogGlue = Utils.findRequiredView(source, R.id.liveblogGlue, "field 'liveblogGlue'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.HtmlContentViewHolder target = this.target;
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.contentTable = null;
    target.liveblogDivider = null;
    target.liveblogGlue = null;
  }
}
