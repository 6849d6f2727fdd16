/*
 * Wraps the item_live_notification layout, whose only referenced view is its LinearLayout root.
 * inflate builds the tree and bind wraps it without looking up any children, so a binding holds
 * nothing beyond that root.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatsport.R;

public final class ItemLiveNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLiveNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to by hand only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_live_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveNotificationBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with the message rootView. A non-null root
    // that is not a LinearLayout passes it and then fails the cast on the next statement with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveNotificationBinding((LinearLayout) rootView);
  }
}
