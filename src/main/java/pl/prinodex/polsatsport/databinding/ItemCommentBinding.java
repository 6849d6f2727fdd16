/*
 * Binds the item_comment layout: avatar and quotation images, author and background LinearLayouts,
 * and CustomTextView text fields. Six views are required, and bind throws NullPointerException
 * naming the first one missing. The title and short-description views are looked up too but may be
 * null, so callers must null-check those four fields. The root is kept as a plain View and never
 * cast, so its layout class is not fixed.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgQuotation;

  @NonNull
  public final LinearLayout layoutAuthor;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Null when the bound layout has no view with this id; read it only after a null check.
   */
  @Nullable
  public final CustomTextView tvShortDescription;

  @Nullable
  public final CustomTextView tvShortDescription1;

  @Nullable
  public final CustomTextView tvTitle;

  @Nullable
  public final CustomTextView tvTitle1;

  @NonNull
  public final CustomTextView txtTime;

  private ItemCommentBinding(@NonNull View rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgQuotation, @NonNull LinearLayout layoutAuthor,
      @NonNull LinearLayout llBg, @NonNull CustomTextView tvName,
      @Nullable CustomTextView tvShortDescription, @Nullable CustomTextView tvShortDescription1,
      @Nullable CustomTextView tvTitle, @Nullable CustomTextView tvTitle1,
      @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgQuotation = imgQuotation;
    this.layoutAuthor = layoutAuthor;
    this.llBg = llBg;
    this.tvName = tvName;
    this.tvShortDescription = tvShortDescription;
    this.tvShortDescription1 = tvShortDescription1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name;
    // the description and title views are optional.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // img_avatar is checked first, so it is the one reported when several required views are
      // missing.
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_quotation;
      ImageView imgQuotation = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotation == null) {
        break missingId;
      }

      id = R.id.layout_author;
      LinearLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_short_description;
      // No null check here: a missing optional view leaves the variable null and the method
      // carries on.
      CustomTextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_short_description;
      CustomTextView tvShortDescription1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_title;
      CustomTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.txtTime;
      // txtTime comes after the optional lookups but is still required, so a missing txtTime ends
      // in the exception with id set to it.
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this succeeds for any root class once the six
      // required children exist.
      return new ItemCommentBinding(rootView, imgAvatar, imgQuotation, layoutAuthor, llBg, tvName,
          tvShortDescription, tvShortDescription1, tvTitle, tvTitle1, txtTime);
    }
    // For example, a layout without txtTime gives a message ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
