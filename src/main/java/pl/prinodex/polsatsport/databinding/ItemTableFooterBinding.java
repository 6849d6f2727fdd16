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
import pl.prinodex.polsatsport.view.ZoneGroup;

/**
 * Holds the views of R.layout.item_table_footer. zone_group is required and divider_shadow is
 * optional.
 */
public final class ItemTableFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is null when the layout has no divider_shadow view; callers must check it before use.
   */
  @Nullable
  public final View dividerShadow;

  /**
   * This is the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ZoneGroup zoneGroup;

  private ItemTableFooterBinding(@NonNull LinearLayout rootView, @Nullable View dividerShadow,
      @NonNull LinearLayout llBg, @NonNull ZoneGroup zoneGroup) {
    this.rootView = rootView;
    this.dividerShadow = dividerShadow;
    this.llBg = llBg;
    this.zoneGroup = zoneGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableFooterBinding bind(@NonNull View rootView) {
    // On a missing required view, breaks out with its id for the error message.
    int id;
    missingId: {
      // A miss here never throws. id is overwritten before the next check, so no error can name
      // divider_shadow.
      id = R.id.divider_shadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);

      LinearLayout llBg = (LinearLayout) rootView;

      // This is the only check that can end in the missing-view error.
      id = R.id.zone_group;
      ZoneGroup zoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (zoneGroup == null) {
        break missingId;
      }

      return new ItemTableFooterBinding((LinearLayout) rootView, dividerShadow, llBg, zoneGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
