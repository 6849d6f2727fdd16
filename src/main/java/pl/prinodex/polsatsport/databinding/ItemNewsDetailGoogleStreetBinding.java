/*
 * Binds a layout whose LinearLayout root contains a time label, two marker views and a
 * CustomAdvanceWebView, keeping each as a final field. Either inflate overload ends in bind, which
 * finds the four children by ID in a fixed order. It throws a NullPointerException naming the
 * first one that is missing. No lookup is done for container: bind reuses the root for it, so
 * container and getRoot() refer to one LinearLayout.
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

import com.sa90.infiniterecyclerview.CustomAdvanceWebView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * <p>
 * ItemNewsDetailGoogleStreetBinding, item_news_detail_google_street
 * </p>
 */
public final class ItemNewsDetailGoogleStreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child; holds the same reference as rootView.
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
  public final CustomAdvanceWebView webView;

  private ItemNewsDetailGoogleStreetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View liveblogDivider, @NonNull View liveblogGlue,
      @NonNull CustomTextView txtLiveBlogTime, @NonNull CustomAdvanceWebView webView) {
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

  /**
   * Uses a null parent, so nothing is attached and no parent supplies layout parameters.
   */
  @NonNull
  public static ItemNewsDetailGoogleStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then calls parent.addView only when attachToParent is true.
   * That case needs a non-null parent.
   */
  @NonNull
  public static ItemNewsDetailGoogleStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_detail_google_street, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailGoogleStreetBinding bind(@NonNull View rootView) {
    int id;
    // A root that is not a LinearLayout is rejected by this cast with ClassCastException before
    // any lookup starts.
    missingId: {
      // The root layout doubles as the container view
      LinearLayout root = (LinearLayout) rootView;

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

      // The field webView maps to the ID web_view. If it is the only view missing, the message
      // ends with id/web_view.
      id = R.id.web_view;
      CustomAdvanceWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ItemNewsDetailGoogleStreetBinding(root, root, liveblogDivider, liveblogGlue,
          txtLiveBlogTime, webView);
    }
    // Reached only by a break out of the block, with id holding the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
