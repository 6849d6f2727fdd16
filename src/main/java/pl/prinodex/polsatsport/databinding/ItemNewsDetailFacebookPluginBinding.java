/*
 * Inflates or wraps a layout whose RelativeLayout root holds a time label, two plain marker views
 * and a NoScrollWebView, and exposes them as final fields. bind looks up the four children by ID
 * and stops at the first absent one with a NullPointerException that names it. The container field
 * is not looked up; it is set to the root itself, so getRoot and container return the same object.
 * The private constructor is reached only through bind.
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

/**
 * <p>
 * ItemNewsDetailFacebookPluginBinding, item_news_detail_facebook_plugin
 * </p>
 */
public final class ItemNewsDetailFacebookPluginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both arguments. Changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  @NonNull
  public final NoScrollWebView webView;

  private ItemNewsDetailFacebookPluginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull CustomTextView txtLiveBlogTime, @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.txtLiveBlogTime = txtLiveBlogTime;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailFacebookPluginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; false leaves the inflated root unattached.
   */
  @NonNull
  public static ItemNewsDetailFacebookPluginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_detail_facebook_plugin, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup runs, so a root that is not a RelativeLayout fails with
   * ClassCastException first.
   */
  @NonNull
  public static ItemNewsDetailFacebookPluginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container view
      RelativeLayout root = (RelativeLayout) rootView;

      // The order of checks is liveblogDivider, liveblogGlue, txtLiveBlogTime, then web_view. The
      // first null found decides which ID is reported.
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

      // root is passed twice: once as the value getRoot returns and once as container.
      return new ItemNewsDetailFacebookPluginBinding(root, root, liveblogDivider, liveblogGlue,
          txtLiveBlogTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
