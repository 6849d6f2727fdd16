/*
 * Wraps the notification_badge_view layout: a FrameLayout root containing a CustomTextView for the
 * badge number and an ImageView icon. inflate creates the tree and passes it to bind, which
 * resolves both children by ID, throws a NullPointerException naming the first one missing, and
 * otherwise constructs the binding. The root is held twice, as the private rootView_ returned by
 * getRoot and as the public rootView field, and both refer to the same object.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class NotificationBadgeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CustomTextView badgeNumber;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FrameLayout rootView;

  private NotificationBadgeViewBinding(@NonNull FrameLayout rootView_,
      @NonNull CustomTextView badgeNumber, @NonNull ImageView imgIcon,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.badgeNumber = badgeNumber;
    this.imgIcon = imgIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NotificationBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_badge_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBadgeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.badge_number;
      CustomTextView badgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (badgeNumber == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root needs no lookup: it is the bound view cast to FrameLayout, which throws
      // ClassCastException for any other type.
      FrameLayout rootView_ = (FrameLayout) rootView;

      // The names cross over: the argument rootView fills the field rootView_, and the local
      // rootView_ fills the public rootView. Both are the same view, so the two fields stay
      // identical.
      return new NotificationBadgeViewBinding((FrameLayout) rootView, badgeNumber, imgIcon,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
