/*
 * Inflates or wraps the item_nav_notification_type layout and exposes its root plus nine child
 * views as final fields, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind is the only place a binding is created, through the private
 * constructor. bind resolves each required child by ID in a fixed order, stops at the first one
 * that is absent, and reports that ID by name in a NullPointerException. The fields cannot be
 * reassigned after construction and point into the inflated view hierarchy.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * <p>
 * ItemNavNotificationTypeBinding, item_nav_notification_type
 * </p>
 */
public final class ItemNavNotificationTypeBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout, returned by getRoot. It is distinct from the public
   * rootView field, which is a child found by R.id.rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CustomButton btnExpand;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtActor;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtCategory;

  @NonNull
  public final CustomTextView txtDes;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Private, so instances come only from bind, after every required child has been found non-null.
   */
  private ItemNavNotificationTypeBinding(@NonNull LinearLayout rootView_,
      @NonNull CustomButton btnExpand, @NonNull ImageView imgChannel, @NonNull LinearLayout llBg1,
      @NonNull LinearLayout rootView, @NonNull CustomTextView txtActor,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtDes, @NonNull CustomTextView txtTime) {
    this.rootView_ = rootView_;
    this.btnExpand = btnExpand;
    this.imgChannel = imgChannel;
    this.llBg1 = llBg1;
    this.rootView = rootView;
    this.txtActor = txtActor;
    this.txtBadgeText = txtBadgeText;
    this.txtCategory = txtCategory;
    this.txtDes = txtDes;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static ItemNavNotificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the root gets layout parameters suited to
   * that parent, and adds it only when asked. A true attachToParent needs a non-null parent,
   * because addView is then called on it.
   */
  @NonNull
  public static ItemNavNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nav_notification_type, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast when the binding is built throws
   * ClassCastException.
   */
  @NonNull
  public static ItemNavNotificationTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so leaving this block leaves id holding the first
    // missing view's ID. If txtActor and txtTime are both absent, the report names txtActor,
    // because it is checked first.
    missingId: {
      id = R.id.btnExpand;
      CustomButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.imgChannel;
      ImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.ll_bg_1;
      LinearLayout llBg1 = ViewBindings.findChildViewById(rootView, id);
      if (llBg1 == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout innerRootView = ViewBindings.findChildViewById(rootView, id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.txtActor;
      CustomTextView txtActor = ViewBindings.findChildViewById(rootView, id);
      if (txtActor == null) {
        break missingId;
      }

      id = R.id.txtBadgeText;
      CustomTextView txtBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeText == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      CustomTextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDes;
      CustomTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemNavNotificationTypeBinding((LinearLayout) rootView, btnExpand, imgChannel,
          llBg1, innerRootView, txtActor, txtBadgeText, txtCategory, txtDes, txtTime);
    }
    // getResourceName gives the package:type/entry form, so a missing txtActor yields a message
    // ending in pl.prinodex.polsatsport:id/txtActor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
