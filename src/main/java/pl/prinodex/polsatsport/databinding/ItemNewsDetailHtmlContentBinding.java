/*
 * Binds the HTML content row of a news detail under a RelativeLayout root. It exposes a text view,
 * a web view for tables, two live-blog marker views and a time label. Inflation always passes
 * through bind, which looks up each required child in turn. It stops at the first missing child
 * and reports that child's resource name in a NullPointerException.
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
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailHtmlContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final NoScrollWebView contentTable;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  /**
   * Holds the same object as rootView, so anything done through either reference affects the same
   * view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  private ItemNewsDetailHtmlContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView content, @NonNull NoScrollWebView contentTable,
      @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull RelativeLayout rootLayout, @NonNull CustomTextView txtLiveBlogTime) {
    this.rootView = rootView;
    this.content = content;
    this.contentTable = contentTable;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.rootLayout = rootLayout;
    this.txtLiveBlogTime = txtLiveBlogTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null, but not when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_news_detail_html_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailHtmlContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the child that was
    // not found. For example, it names contentTable when content exists but the web view does not.
    missingId: {
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentTable;
      NoScrollWebView contentTable = ViewBindings.findChildViewById(rootView, id);
      if (contentTable == null) {
        break missingId;
      }

      id = R.id.liveblogDivider;
      View liveblogDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveblogDivider == null) {
        break missingId;
      }

      id = R.id.liveblogGlue;
      View liveblogGlue = ViewBindings.findChildViewById(rootView, id);
      if (liveblogGlue == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it needs no lookup and can never be the id that gets
      // reported. The cast fails with a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.txtLiveBlogTime;
      CustomTextView txtLiveBlogTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveBlogTime == null) {
        break missingId;
      }

      return new ItemNewsDetailHtmlContentBinding((RelativeLayout) rootView, content, contentTable,
          liveblogDivider, liveblogGlue, rootLayout, txtLiveBlogTime);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // id/txtLiveBlogTime, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
