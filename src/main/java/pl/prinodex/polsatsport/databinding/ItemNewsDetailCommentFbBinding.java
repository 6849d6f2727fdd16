/*
 * Inflates or wraps the item_news_detail_comment_fb layout, whose RelativeLayout root holds two
 * required children: a ReloadDataControl and a NoScrollWebView. The inflate overloads pass the
 * view to bind, which finds both children by ID. bind throws a NullPointerException naming the
 * first one absent, so a returned binding never has a null field.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;

/**
 * <p>
 * ItemNewsDetailCommentFbBinding, item_news_detail_comment_fb
 * </p>
 */
public final class ItemNewsDetailCommentFbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReloadDataControl reloadFb;

  @NonNull
  public final NoScrollWebView wvFacebook;

  private ItemNewsDetailCommentFbBinding(@NonNull RelativeLayout rootView,
      @NonNull ReloadDataControl reloadFb, @NonNull NoScrollWebView wvFacebook) {
    this.rootView = rootView;
    this.reloadFb = reloadFb;
    this.wvFacebook = wvFacebook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailCommentFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static ItemNewsDetailCommentFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_detail_comment_fb, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailCommentFbBinding bind(@NonNull View rootView) {
    int id;
    // reloadFb is checked before wvFacebook, so when both are absent the message names reloadFb.
    missingId: {
      id = R.id.reloadFb;
      ReloadDataControl reloadFb = ViewBindings.findChildViewById(rootView, id);
      if (reloadFb == null) {
        break missingId;
      }

      id = R.id.wvFacebook;
      NoScrollWebView wvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (wvFacebook == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemNewsDetailCommentFbBinding((RelativeLayout) rootView, reloadFb, wvFacebook);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
