/*
 * Holds typed references to the item_comment_detail_related_2 layout, which carries two parallel
 * entries under a LinearLayout root. Each entry has a quotation image, a container, an avatar, and
 * name, text and title views, and the suffix 1 or 2 tells them apart. The static inflate methods
 * build the tree and pass it to bind, which resolves all twelve children by id and checks each for
 * null before building the holder. No view is optional: a layout lacking any one of the twelve ids
 * cannot be bound.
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

public final class ItemCommentDetailRelated2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views with suffix 1 and suffix 2 are found under distinct ids, so they are separate objects
   * and writing to one entry leaves the other untouched.
   */
  @NonNull
  public final ImageView imgQuotation1;

  @NonNull
  public final ImageView imgQuotation2;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView relatedAvatar1;

  @NonNull
  public final ImageView relatedAvatar2;

  @NonNull
  public final CustomTextView relatedName1;

  @NonNull
  public final CustomTextView relatedName2;

  @NonNull
  public final CustomTextView relatedText1;

  @NonNull
  public final CustomTextView relatedText2;

  @NonNull
  public final CustomTextView relatedTitle1;

  @NonNull
  public final CustomTextView relatedTitle2;

  private ItemCommentDetailRelated2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgQuotation1, @NonNull ImageView imgQuotation2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull ImageView relatedAvatar1, @NonNull ImageView relatedAvatar2,
      @NonNull CustomTextView relatedName1, @NonNull CustomTextView relatedName2,
      @NonNull CustomTextView relatedText1, @NonNull CustomTextView relatedText2,
      @NonNull CustomTextView relatedTitle1, @NonNull CustomTextView relatedTitle2) {
    this.rootView = rootView;
    this.imgQuotation1 = imgQuotation1;
    this.imgQuotation2 = imgQuotation2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.relatedAvatar1 = relatedAvatar1;
    this.relatedAvatar2 = relatedAvatar2;
    this.relatedName1 = relatedName1;
    this.relatedName2 = relatedName2;
    this.relatedText1 = relatedText1;
    this.relatedText2 = relatedText2;
    this.relatedTitle1 = relatedTitle1;
    this.relatedTitle2 = relatedTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailRelated2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailRelated2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; the parent,
    // when given, only lends layout parameters here.
    View root = inflater.inflate(R.layout.item_comment_detail_related_2, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailRelated2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups alternate between the entries field by field, so the first view reported missing can
    // belong to either one. For example, if layout_2 is absent, the four earlier lookups succeed,
    // id stays at R.id.layout_2, and the block is left before any avatar is looked up.
    missingId: {
      id = R.id.img_quotation_1;
      ImageView imgQuotation1 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotation1 == null) {
        break missingId;
      }

      id = R.id.img_quotation_2;
      ImageView imgQuotation2 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuotation2 == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.related_avatar_1;
      ImageView relatedAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (relatedAvatar1 == null) {
        break missingId;
      }

      id = R.id.related_avatar_2;
      ImageView relatedAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (relatedAvatar2 == null) {
        break missingId;
      }

      id = R.id.related_name_1;
      CustomTextView relatedName1 = ViewBindings.findChildViewById(rootView, id);
      if (relatedName1 == null) {
        break missingId;
      }

      id = R.id.related_name_2;
      CustomTextView relatedName2 = ViewBindings.findChildViewById(rootView, id);
      if (relatedName2 == null) {
        break missingId;
      }

      id = R.id.related_text_1;
      CustomTextView relatedText1 = ViewBindings.findChildViewById(rootView, id);
      if (relatedText1 == null) {
        break missingId;
      }

      id = R.id.related_text_2;
      CustomTextView relatedText2 = ViewBindings.findChildViewById(rootView, id);
      if (relatedText2 == null) {
        break missingId;
      }

      id = R.id.related_title_1;
      CustomTextView relatedTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle1 == null) {
        break missingId;
      }

      id = R.id.related_title_2;
      CustomTextView relatedTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast fails with
      // ClassCastException if the root is not a LinearLayout, even after all twelve lookups
      // passed.
      return new ItemCommentDetailRelated2Binding((LinearLayout) rootView, imgQuotation1,
          imgQuotation2, layout1, layout2, relatedAvatar1, relatedAvatar2, relatedName1,
          relatedName2, relatedText1, relatedText2, relatedTitle1, relatedTitle2);
    }
    // Reached only through a break; since the block reports only the first absent id, a layout
    // missing several views needs one fix-and-retry per view to see them all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
