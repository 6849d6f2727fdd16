/*
 * Wraps the item_zone_view layout: a LinearLayout root holding a plain View found as zone_color
 * and a CustomTextView found as zone_name. inflate creates the tree and delegates to bind, which
 * finds both children by ID, throws a NullPointerException naming the first one absent, and
 * otherwise builds the binding.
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
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemZoneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so any view class placed under zone_color binds without a narrower type check.
   */
  @NonNull
  public final View zoneColor;

  @NonNull
  public final CustomTextView zoneName;

  private ItemZoneViewBinding(@NonNull LinearLayout rootView, @NonNull View zoneColor,
      @NonNull CustomTextView zoneName) {
    this.rootView = rootView;
    this.zoneColor = zoneColor;
    this.zoneName = zoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zone_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.zone_color;
      View zoneColor = ViewBindings.findChildViewById(rootView, id);
      if (zoneColor == null) {
        break missingId;
      }

      id = R.id.zone_name;
      CustomTextView zoneName = ViewBindings.findChildViewById(rootView, id);
      if (zoneName == null) {
        break missingId;
      }

      // No separate root field is kept here. The cast throws ClassCastException if the bound view
      // is not a LinearLayout.
      return new ItemZoneViewBinding((LinearLayout) rootView, zoneColor, zoneName);
    }
    // Only reached through a break. For example, a missing zone_name gives a message ending in
    // package:id/zone_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
