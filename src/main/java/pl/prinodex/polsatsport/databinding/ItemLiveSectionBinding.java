/*
 * Gives typed access to the four views of the item_live_section layout, with its LinearLayout root
 * returned by getRoot. The inflate overloads build the tree and defer to bind, which finds each
 * child by id in a fixed order. The first child that cannot be found stops the lookup and is named
 * in the thrown exception; a complete set is passed to the private constructor.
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
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemLiveSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final View vLine;

  private ItemLiveSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCalendar,
      @NonNull LinearLayout llBg, @NonNull CustomTextView tvDate, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.llBg = llBg;
    this.tvDate = tvDate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_live_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups here use tv_date and v_line, so this layout has to declare those exact ids.
   */
  @NonNull
  public static ItemLiveSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The search order is imgCalendar, ll_bg, tv_date, v_line. If ll_bg and v_line are both
    // missing, the block breaks at ll_bg, and only that name appears in the message.
    missingId: {
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // gets past the missing-view checks and then fails here with ClassCastException.
      return new ItemLiveSectionBinding((LinearLayout) rootView, imgCalendar, llBg, tvDate, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
