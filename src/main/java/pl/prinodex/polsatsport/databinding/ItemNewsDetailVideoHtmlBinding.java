/*
 * Inflates a layout with a LinearLayout root and holds four descendant views plus the root in an
 * immutable holder. bind casts the root first, then looks up each descendant in order. It builds
 * the holder only if all four are found and otherwise throws with the name of the first missing
 * ID. The root can be reached both through getRoot and as the public container field.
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

public final class ItemNewsDetailVideoHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(); bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  @NonNull
  public final NoScrollWebView webView;

  private ItemNewsDetailVideoHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View liveblogDivider, @NonNull View liveblogGlue,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailVideoHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailVideoHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater apply the root's layout
    // params; the returned View stays the layout root.
    View root = inflater.inflate(R.layout.item_news_detail_video_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailVideoHtmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned, but every break below follows an assignment,
      // so the error path always has a defined ID. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout container = (LinearLayout) rootView;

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

      return new ItemNewsDetailVideoHtmlBinding((LinearLayout) rootView, container, liveblogDivider,
          liveblogGlue, txtLiveBlogTime, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
