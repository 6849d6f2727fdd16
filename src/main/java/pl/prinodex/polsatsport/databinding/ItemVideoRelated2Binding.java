/*
 * Wraps the item_video_related_2 layout, which holds two parallel sets of the same widgets (play
 * and share buttons, gallery icon, title image, containers, and badge, category, seen, time and
 * title texts), told apart by the suffix 1 or 2. Callers either inflate the layout with one of the
 * two inflate methods or pass an already inflated view to bind. Both routes end in bind, which
 * looks up each child by ID and hands all of them to the private constructor. The resulting object
 * holds only final view references and keeps no other state.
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

public final class ItemVideoRelated2Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind passes
   * rootView into both slots.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView buttonPlay1;
  @NonNull
  public final ImageView buttonPlay2;
  @NonNull
  public final ImageView buttonShare1;
  @NonNull
  public final ImageView buttonShare2;
  @NonNull
  public final ImageView iconGallery1;
  @NonNull
  public final ImageView iconGallery2;
  @NonNull
  public final ImageView imgTitle1;
  @NonNull
  public final ImageView imgTitle2;
  @NonNull
  public final LinearLayout layout1;
  @NonNull
  public final LinearLayout layout2;
  @NonNull
  public final LinearLayout layoutBackground1;
  @NonNull
  public final LinearLayout layoutBackground2;
  /**
   * Same LinearLayout as rootView. It is filled from the cast at the start of the second group of
   * lookups in bind, not from an ID search.
   */
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final CustomTextView txtBadgeText1;
  @NonNull
  public final CustomTextView txtBadgeText2;
  @NonNull
  public final CustomTextView txtCategory1;
  @NonNull
  public final CustomTextView txtCategory2;
  @NonNull
  public final CustomTextView txtSeen1;
  @NonNull
  public final CustomTextView txtSeen2;
  @NonNull
  public final CustomTextView txtTime1;
  @NonNull
  public final CustomTextView txtTime2;
  @NonNull
  public final CustomTextView txtTitle1;
  @NonNull
  public final CustomTextView txtTitle2;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private ItemVideoRelated2Binding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay1,
      @NonNull ImageView buttonPlay2, @NonNull ImageView buttonShare1,
      @NonNull ImageView buttonShare2, @NonNull ImageView iconGallery1,
      @NonNull ImageView iconGallery2, @NonNull ImageView imgTitle1, @NonNull ImageView imgTitle2,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutBackground1, @NonNull LinearLayout layoutBackground2,
      @NonNull LinearLayout root, @NonNull CustomTextView txtBadgeText1,
      @NonNull CustomTextView txtBadgeText2, @NonNull CustomTextView txtCategory1,
      @NonNull CustomTextView txtCategory2, @NonNull CustomTextView txtSeen1,
      @NonNull CustomTextView txtSeen2, @NonNull CustomTextView txtTime1,
      @NonNull CustomTextView txtTime2, @NonNull CustomTextView txtTitle1,
      @NonNull CustomTextView txtTitle2) {
    this.rootView = rootView;
    this.buttonPlay1 = buttonPlay1;
    this.buttonPlay2 = buttonPlay2;
    this.buttonShare1 = buttonShare1;
    this.buttonShare2 = buttonShare2;
    this.iconGallery1 = iconGallery1;
    this.iconGallery2 = iconGallery2;
    this.imgTitle1 = imgTitle1;
    this.imgTitle2 = imgTitle2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBackground1 = layoutBackground1;
    this.layoutBackground2 = layoutBackground2;
    this.root = root;
    this.txtBadgeText1 = txtBadgeText1;
    this.txtBadgeText2 = txtBadgeText2;
    this.txtCategory1 = txtCategory1;
    this.txtCategory2 = txtCategory2;
    this.txtSeen1 = txtSeen1;
    this.txtSeen2 = txtSeen2;
    this.txtTime1 = txtTime1;
    this.txtTime2 = txtTime2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRelated2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRelated2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout's
    // own root rather than the parent. Parent is still used to resolve the root's layout params.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_video_related_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so if a view is missing, the exception is thrown
    // while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ItemVideoRelated2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.button_play1;
      // findChildViewById searches every descendant below rootView, at any depth, but never
      // matches rootView itself.
      ImageView buttonPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay1 == null) {
        break missingId;
      }

      id = R.id.button_play2;
      ImageView buttonPlay2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay2 == null) {
        break missingId;
      }

      id = R.id.button_share1;
      ImageView buttonShare1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare1 == null) {
        break missingId;
      }

      id = R.id.button_share2;
      ImageView buttonShare2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare2 == null) {
        break missingId;
      }

      id = R.id.icon_gallery1;
      ImageView iconGallery1 = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery1 == null) {
        break missingId;
      }

      id = R.id.icon_gallery2;
      ImageView iconGallery2 = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery2 == null) {
        break missingId;
      }

      id = R.id.imgTitle1;
      ImageView imgTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle1 == null) {
        break missingId;
      }

      id = R.id.imgTitle2;
      ImageView imgTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle2 == null) {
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

      id = R.id.layout_background_1;
      LinearLayout layoutBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground1 == null) {
        break missingId;
      }

      id = R.id.layout_background_2;
      LinearLayout layoutBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground2 == null) {
        break missingId;
      }

      // The root needs no lookup: it is rootView cast to LinearLayout. Any other root type passes
      // the twelve lookups above and then fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtBadgeText1;
      CustomTextView txtBadgeText1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeText1 == null) {
        break missingId;
      }

      id = R.id.txtBadgeText2;
      CustomTextView txtBadgeText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeText2 == null) {
        break missingId;
      }

      id = R.id.txtCategory1;
      CustomTextView txtCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory1 == null) {
        break missingId;
      }

      id = R.id.txtCategory2;
      CustomTextView txtCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory2 == null) {
        break missingId;
      }

      id = R.id.txtSeen1;
      CustomTextView txtSeen1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeen1 == null) {
        break missingId;
      }

      id = R.id.txtSeen2;
      CustomTextView txtSeen2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSeen2 == null) {
        break missingId;
      }

      id = R.id.txtTime1;
      CustomTextView txtTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime1 == null) {
        break missingId;
      }

      id = R.id.txtTime2;
      CustomTextView txtTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime2 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      CustomTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      CustomTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. Passing rootView explicitly and again as root
      // makes getRoot() and the root field the same object.
      return new ItemVideoRelated2Binding((LinearLayout) rootView, buttonPlay1, buttonPlay2,
          buttonShare1, buttonShare2, iconGallery1, iconGallery2, imgTitle1, imgTitle2, layout1,
          layout2, layoutBackground1, layoutBackground2, root, txtBadgeText1, txtBadgeText2,
          txtCategory1, txtCategory2, txtSeen1, txtSeen2, txtTime1, txtTime2, txtTitle1, txtTitle2);
    }
    // Reached only through a break, so id holds the first ID that was not found. For example, if
    // txtSeen1 is absent, id equals R.id.txtSeen1 and the message ends with its full name in the
    // form package:id/txtSeen1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set,
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
