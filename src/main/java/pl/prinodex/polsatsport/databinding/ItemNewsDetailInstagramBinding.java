/*
 * Binds the Instagram embed row of a news detail under a RelativeLayout root. The row holds a web
 * view plus a live-blog divider, glue view and time label. The inflate overloads create the view
 * tree and hand its root to bind. bind checks each required child in a fixed order and throws,
 * naming the first absent one, if any is missing.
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

public final class ItemNewsDetailInstagramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, because bind takes it from the root instead of looking it
   * up.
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

  private ItemNewsDetailInstagramBinding(@NonNull RelativeLayout rootView,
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
  public static ItemNewsDetailInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_news_detail_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailInstagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with a ClassCastException
      // before any lookup runs. Because container needs no lookup, it can never be the id reported
      // below.
      RelativeLayout container = (RelativeLayout) rootView;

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

      // This is the last check: if only the web view is missing, the three earlier lookups succeed
      // and the exception names web_view.
      id = R.id.web_view;
      NoScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemNewsDetailInstagramBinding((RelativeLayout) rootView, container,
          liveblogDivider, liveblogGlue, txtLiveBlogTime, webView);
    }
    // Turns the int id left by the failed check into its resource name, so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
