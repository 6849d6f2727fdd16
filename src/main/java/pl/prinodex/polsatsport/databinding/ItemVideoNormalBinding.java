/*
 * Exposes the views of the item_video_normal layout: a LinearLayout root with four ImageViews, an
 * AppCompatImageView, a divider View, an inner background LinearLayout and five CustomTextViews.
 * Either inflate overload inflates the layout and calls bind. bind looks up twelve children by id
 * in order, reuses the root as the root field, and throws a NullPointerException naming the first
 * missing id. A returned binding therefore has every field set and holds no state beyond these
 * view references.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemVideoNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView buttonShare;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerShadow;

  @NonNull
  public final ImageView iconGallery;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final AppCompatImageView imDualScreen;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout layoutBackground;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtCategory;

  @NonNull
  public final CustomTextView txtSeen;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Private; only bind creates it, after every lookup has returned a view.
   */
  private ItemVideoNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView buttonShare, @NonNull View dividerShadow, @NonNull ImageView iconGallery,
      @NonNull AppCompatImageView imDualScreen, @NonNull ImageView imgTitle,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout root,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtSeen, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.buttonShare = buttonShare;
    this.dividerShadow = dividerShadow;
    this.iconGallery = iconGallery;
    this.imDualScreen = imDualScreen;
    this.imgTitle = imgTitle;
    this.layoutBackground = layoutBackground;
    this.root = root;
    this.txtBadgeText = txtBadgeText;
    this.txtCategory = txtCategory;
    this.txtSeen = txtSeen;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it. With attachToRoot
    // false the inflater returns the item root, which bind needs. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_video_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNormalBinding bind(@NonNull View rootView) {
    // Records the id of each required view before looking it up, so a missing one can be named.
    int id;
    // Each lookup sets id first. A null result breaks out of the block, so the throw below names
    // exactly that view. With both button_share and txtSeen missing, only button_share is
    // reported, because later lookups never run.
    missingId: {
      id = R.id.button_play;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.divider_shadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.im_dual_screen;
      AppCompatImageView imDualScreen = ViewBindings.findChildViewById(rootView, id);
      if (imDualScreen == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById searches only below rootView. A
      // layout root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.txtSeen;
      CustomTextView txtSeen = ViewBindings.findChildViewById(rootView, id);
      if (txtSeen == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as root for the public field.
      return new ItemVideoNormalBinding((LinearLayout) rootView, buttonPlay, buttonShare,
          dividerShadow, iconGallery, imDualScreen, imgTitle, layoutBackground, root, txtBadgeText,
          txtCategory, txtSeen, txtTime, txtTitle);
    }
    // Reached only via a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
