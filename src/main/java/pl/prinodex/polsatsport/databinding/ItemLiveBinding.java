/*
 * Gives typed access to the views of the item_live layout, one holder per inflated row. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up twelve required
 * children by id in a fixed order and hands them, together with the root, to the private
 * constructor. If any child is missing, the lookup stops and an exception names that view. Every
 * field is final, so the holder keeps the same views for its whole life, and the LinearLayout root
 * can be reached both through getRoot and through the public rootView field.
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

public final class ItemLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and into the public rootView field,
   * so the two always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CustomTextView buttonRed;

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
   * Not looked up by id: this is the row's root itself, the same instance getRoot returns.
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
   * Private, so only bind creates instances, and bind reaches this call only after every lookup
   * has returned a non-null view.
   */
  private ItemLiveBinding(@NonNull LinearLayout rootView_, @NonNull CustomTextView buttonRed,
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

  /**
   * With no parent, the inflater has no container to build layout params from, and the new row is
   * attached to nothing.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to the
    // parent but leaves attaching to the branch below; calling with attachToParent true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or one of the casts below throws ClassCastException.
   */
  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step stores its id before the search, so after a break the id names the first view that
    // was not found. For example, if button_red is present but divider_line is absent, the block
    // exits with id equal to R.id.divider_line, and the message below names that view.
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

      // Because this cast comes after the llBg lookup, a root of the wrong type with one of the
      // first seven children missing reports the missing view instead of a ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // The root is cast here a second time and is also passed as rootView_, which is how getRoot
      // and the rootView field end up sharing one object.
      return new ItemLiveBinding((LinearLayout) rootView, buttonRed, dividerLine, dividerShadow,
          dividerSpace, imgAlarm, imgChannel, llBg, rootView_, tvDate, tvName, txtBlue, txtGray,
          txtRed);
    }
    // getResourceName turns the numeric id into its full resource name so that the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
