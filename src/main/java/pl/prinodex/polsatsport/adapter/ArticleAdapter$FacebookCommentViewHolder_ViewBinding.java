/*
 * Connects a FacebookCommentViewHolder to its row view. The constructor finds a NoScrollWebView
 * and a ReloadDataControl by id and writes them into the holder, and unbind sets both fields back
 * to null, once per binding.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;

/**
 * Binds ArticleAdapter.FacebookCommentViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class ArticleAdapter$FacebookCommentViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.FacebookCommentViewHolder target;

  @UiThread
  public ArticleAdapter$FacebookCommentViewHolder_ViewBinding(
      ArticleAdapter.FacebookCommentViewHolder target, View source) {
    this.target = target;

    // Each lookup checks the view's class as well as its presence, so a layout holding a view of
    // another class under wvFacebook fails here and not at a later cast.
    target.wvFacebook = Utils.findRequiredViewAsType(source, R.id.wvFacebook, "field 'wvFacebook'", NoScrollWebView.class);
    target.reloadFb = Utils.findRequiredViewAsType(source, R.id.reloadFb, "field 'reloadFb'", ReloadDataControl.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.FacebookCommentViewHolder target = this.target;
    // Calling unbind twice on the same binding throws, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvFacebook = null;
    target.reloadFb = null;
  }
}
