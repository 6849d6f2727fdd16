/*
 * Wraps the item_video_related layout, a single set of play and share buttons, gallery icon, title
 * image, background container, and badge, category, seen, time and title texts. Both inflate
 * methods create the view tree and pass it to bind, which can also be called on a view inflated
 * elsewhere. bind resolves each child by ID, throws on the first one missing, and otherwise feeds
 * them all to the private constructor. The binding keeps only final references and no other state.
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

public final class ItemVideoRelatedBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView buttonPlay;
  @NonNull
  public final ImageView buttonShare;
  @NonNull
  public final ImageView iconGallery;
  @NonNull
  public final ImageView imgTitle;
  @NonNull
  public final LinearLayout layoutBackground;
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
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemVideoRelatedBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView buttonShare, @NonNull ImageView iconGallery, @NonNull ImageView imgTitle,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout root,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtSeen, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.buttonShare = buttonShare;
    this.iconGallery = iconGallery;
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
  public static ItemVideoRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to resolve layout params. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRelatedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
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

      id = R.id.icon_gallery;
      ImageView iconGallery = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery == null) {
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

      // The root comes from the cast, not a lookup. It throws ClassCastException if the bound view
      // is not a LinearLayout.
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

      return new ItemVideoRelatedBinding((LinearLayout) rootView, buttonPlay, buttonShare,
          iconGallery, imgTitle, layoutBackground, root, txtBadgeText, txtCategory, txtSeen,
          txtTime, txtTitle);
    }
    // id still holds the failing lookup's ID. For example, a missing txtTime gives a message
    // ending in package:id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
