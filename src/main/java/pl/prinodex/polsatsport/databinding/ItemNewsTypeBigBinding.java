/*
 * Gives typed access to the views of the item_news_type_big layout. Its root is kept as a plain
 * View, and it holds play, gallery and title images, a CardView and five CustomTextView children.
 * Both inflate overloads route through bind, which finds every child by ID in declaration order
 * and throws a NullPointerException naming the first absent one. Every child here is required, so
 * a successful bind leaves no field null.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsTypeBigBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final CardView llBg;

  /**
   * This is the same object as rootView, because bind passes rootView for both. Its type is View,
   * so unlike the LinearLayout-rooted bindings, bind puts no constraint on the root's class.
   */
  @NonNull
  public final View root;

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

  private ItemNewsTypeBigBinding(@NonNull View rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView iconGallery, @NonNull ImageView imgTitle, @NonNull CardView llBg,
      @NonNull View root, @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtSnippet, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.iconGallery = iconGallery;
    this.imgTitle = imgTitle;
    this.llBg = llBg;
    this.root = root;
    this.txtBadgeText = txtBadgeText;
    this.txtCategory = txtCategory;
    this.txtSnippet = txtSnippet;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root has no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching happens only through the addView
    // call below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_type_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id and breaks out on null, so the error code after the
    // block reports exactly the lookup that failed. For example, if only ll_bg is missing, the
    // three image lookups pass and the break happens with id equal to R.id.ll_bg.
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

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // The card background is required like every other child here, so a layout without it makes
      // bind throw rather than return a partial binding.
      id = R.id.ll_bg;
      CardView llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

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

      // rootView is passed twice, once as the private root returned by getRoot and once as the
      // public root field.
      return new ItemNewsTypeBigBinding(rootView, buttonPlay, iconGallery, imgTitle, llBg, rootView,
          txtBadgeText, txtCategory, txtSnippet, txtTime, txtTitle);
    }
    // The resource name comes back as package:id/entry, for example <package>:id/txtTime, and
    // forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
