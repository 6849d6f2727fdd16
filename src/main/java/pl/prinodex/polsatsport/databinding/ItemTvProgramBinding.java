/*
 * Gives typed access to the item_tv_program layout: a LinearLayout root with six CustomTextViews,
 * two ImageViews, three plain Views and an inner LinearLayout. Both inflate overloads end in bind,
 * which fetches twelve children by id in a fixed order. bind throws a NullPointerException naming
 * the first absent child, so every public field is set once it returns. The root is held twice, in
 * the private rootView_ returned by getRoot and in the public rootView field.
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

public final class ItemTvProgramBinding implements ViewBinding {
  /**
   * The trailing underscore keeps it apart from the public rootView field, which refers to the
   * same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CustomTextView buttonRed;

  /**
   * Declared as a plain View, so the lookup succeeds whatever view type carries this id.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final View dividerSpace;

  @NonNull
  public final ImageView imgAlarm;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final LinearLayout llBg;

  /**
   * Not a child view: bind assigns the root itself here, so rootView and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView txtBlue;

  @NonNull
  public final CustomTextView txtGray;

  @NonNull
  public final CustomTextView txtRed;

  /**
   * Private; reached only from bind after all twelve lookups and the root cast have succeeded.
   */
  private ItemTvProgramBinding(@NonNull LinearLayout rootView_, @NonNull CustomTextView buttonRed,
      @NonNull View dividerLine, @NonNull View dividerShadow, @NonNull View dividerSpace,
      @NonNull ImageView imgAlarm, @NonNull ImageView imgChannel, @NonNull LinearLayout llBg,
      @NonNull LinearLayout rootView, @NonNull CustomTextView tvDate, @NonNull CustomTextView tvName,
      @NonNull CustomTextView txtBlue, @NonNull CustomTextView txtGray,
      @NonNull CustomTextView txtRed) {
    this.rootView_ = rootView_;
    this.buttonRed = buttonRed;
    this.dividerLine = dividerLine;
    this.dividerShadow = dividerShadow;
    this.dividerSpace = dividerSpace;
    this.imgAlarm = imgAlarm;
    this.imgChannel = imgChannel;
    this.llBg = llBg;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.txtBlue = txtBlue;
    this.txtGray = txtGray;
    this.txtRed = txtRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTvProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root for bind. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_tv_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramBinding bind(@NonNull View rootView) {
    // Records the id of each required view before looking it up, so a missing one can be named.
    int id;
    // Lookups run in declaration order. The first null jumps to the throw with id still holding
    // that view's id, so a missing imgAlarm is reported even if txtRed is also missing.
    missingId: {
      id = R.id.button_red;
      CustomTextView buttonRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonRed == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_shadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.divider_space;
      View dividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace == null) {
        break missingId;
      }

      id = R.id.imgAlarm;
      ImageView imgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = R.id.imgChannel;
      ImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below rootView. A root that is not a
      // LinearLayout throws a ClassCastException here, after the seven earlier lookups have
      // already succeeded.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tvDate;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txtBlue;
      CustomTextView txtBlue = ViewBindings.findChildViewById(rootView, id);
      if (txtBlue == null) {
        break missingId;
      }

      id = R.id.txtGray;
      CustomTextView txtGray = ViewBindings.findChildViewById(rootView, id);
      if (txtGray == null) {
        break missingId;
      }

      id = R.id.txtRed;
      CustomTextView txtRed = ViewBindings.findChildViewById(rootView, id);
      if (txtRed == null) {
        break missingId;
      }

      // rootView and rootViewLayout are the same object, stored in both rootView_ and the public
      // rootView.
      return new ItemTvProgramBinding((LinearLayout) rootView, buttonRed, dividerLine, dividerShadow,
          dividerSpace, imgAlarm, imgChannel, llBg, rootViewLayout, tvDate, tvName, txtBlue, txtGray,
          txtRed);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the id as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
