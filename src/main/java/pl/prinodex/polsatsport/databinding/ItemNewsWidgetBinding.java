/*
 * Wraps a layout made of a single TouchyWebView and exposes that view both as the root and as
 * webView. inflate builds the layout and hands it to bind, which only checks and casts the root,
 * since there are no child views to look up.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.webview.TouchyWebView;

public final class ItemNewsWidgetBinding implements ViewBinding {
  @NonNull
  private final TouchyWebView rootView;

  @NonNull
  public final TouchyWebView webView;

  private ItemNewsWidgetBinding(@NonNull TouchyWebView rootView, @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public TouchyWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWidgetBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard against a null
    // argument, whatever the annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TouchyWebView; webView and the root are the
    // same object.
    TouchyWebView webView = (TouchyWebView) rootView;

    return new ItemNewsWidgetBinding((TouchyWebView) rootView, webView);
  }
}
