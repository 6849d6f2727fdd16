/*
 * Gives typed access to the views of the item_news_pager layout: a LinearLayout root with play,
 * gallery and title images, an optional image view and five CustomTextView children. The inflate
 * overloads inflate the layout and hand it to bind. bind looks up each child by ID in a fixed
 * order and throws a NullPointerException naming the first required view it cannot find.
 * imDualScreen is the only lookup that may come back null without failing the bind.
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

public final class ItemNewsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView iconGallery;

  /**
   * This may be null because bind stores whatever the lookup returns without checking it, so
   * callers must test it before use.
   */
  @Nullable
  public final AppCompatImageView imDualScreen;

  @NonNull
  public final ImageView imgTitle;

  /**
   * This is the same object as rootView, cast to LinearLayout once in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtCategory;

  @NonNull
  public final CustomTextView txtSnippet;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNewsPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView iconGallery, @Nullable AppCompatImageView imDualScreen,
      @NonNull ImageView imgTitle, @NonNull LinearLayout root, @NonNull CustomTextView txtBadgeText,
      @NonNull CustomTextView txtCategory, @NonNull CustomTextView txtSnippet,
      @NonNull CustomTextView txtTime, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.iconGallery = iconGallery;
    this.imDualScreen = imDualScreen;
    this.imgTitle = imgTitle;
    this.root = root;
    this.txtBadgeText = txtBadgeText;
    this.txtCategory = txtCategory;
    this.txtSnippet = txtSnippet;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false regardless of the flag, so the parent only provides layout
    // parameters, and the explicit addView below does the attaching. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_news_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break statements leave this block as soon as a required view is missing. The code after
    // the block turns the current value of id into the error message, so with every view present
    // except txtSnippet, the message names txtSnippet.
    missingId: {
      id = R.id.button_play;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = ViewBindings.findChildViewById(rootView, id);
      if (iconGallery == null) {
        break missingId;
      }

      // id is set here but never used to break, and the next lookup overwrites it, so a missing
      // im_dual_screen never shows up in an error message.
      id = R.id.im_dual_screen;
      AppCompatImageView imDualScreen = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // This cast is unchecked, so a non-LinearLayout root throws ClassCastException instead of
      // the missing-view error.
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

      id = R.id.txtSnippet;
      CustomTextView txtSnippet = ViewBindings.findChildViewById(rootView, id);
      if (txtSnippet == null) {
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

      // The cast of rootView here matches the one above, so the private rootView and the public
      // root end up as the same view.
      return new ItemNewsPagerBinding((LinearLayout) rootView, buttonPlay, iconGallery, imDualScreen,
          imgTitle, root, txtBadgeText, txtCategory, txtSnippet, txtTime, txtTitle);
    }
    // getResourceName gives the package:type/entry form of the ID, for example
    // <package>:id/txtTitle, and that string is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
