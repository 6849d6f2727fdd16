/*
 * Inflates a layout with a LinearLayout root and holds five descendant views plus the root in the
 * final fields of an immutable holder. inflate hands the inflated root to bind, which looks each
 * view up in a fixed order and builds the holder only when all of them are found. Otherwise bind
 * throws, naming the first missing ID. The root appears both as the private rootView behind
 * getRoot and as the public parentLayout.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailTwitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  /**
   * Same object as getRoot(); bind takes it from the root by cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  @NonNull
  public final NoScrollWebView webView;

  private ItemNewsDetailTwitterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView content, @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull LinearLayout parentLayout, @NonNull CustomTextView txtLiveBlogTime,
      @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.parentLayout = parentLayout;
    this.txtLiveBlogTime = txtLiveBlogTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects. Attaching, when
    // asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_detail_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailTwitterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.liveblogDivider;
      // Typed as plain View, so a view of any class with this ID passes the lookup.
      View liveblogDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveblogDivider == null) {
        break missingId;
      }

      id = R.id.liveblogGlue;
      View liveblogGlue = ViewBindings.findChildViewById(rootView, id);
      if (liveblogGlue == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own field is taken by cast;
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.txtLiveBlogTime;
      CustomTextView txtLiveBlogTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveBlogTime == null) {
        break missingId;
      }

      id = R.id.web_view;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemNewsDetailTwitterBinding((LinearLayout) rootView, content, liveblogDivider,
          liveblogGlue, parentLayout, txtLiveBlogTime, webView);
    }
    // Reached only by a break, when id holds the ID of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
