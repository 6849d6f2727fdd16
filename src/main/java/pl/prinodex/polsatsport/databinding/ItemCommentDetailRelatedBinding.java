/*
 * Binds the item_comment_detail_related layout, which holds a single related entry: an author
 * container, an avatar, name, text and title views, and an optional quotation image. inflate
 * builds the tree and passes it to bind. bind requires the five other children and a LinearLayout
 * root, but accepts a layout without the quotation image. The root is exposed twice, through
 * getRoot and through rootLayout.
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

public final class ItemCommentDetailRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no img_quotation child, so readers must check it before use.
   */
  @Nullable
  public final ImageView imgQuotation;

  @NonNull
  public final LinearLayout layoutAuthor;

  /**
   * The same object that getRoot returns, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView relatedAvatar;

  @NonNull
  public final CustomTextView relatedName;

  @NonNull
  public final CustomTextView relatedText;

  @NonNull
  public final CustomTextView relatedTitle;

  /**
   * Parameter order differs from field order, with rootLayout last, so calls must follow this
   * signature rather than the field list.
   */
  private ItemCommentDetailRelatedBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView imgQuotation, @NonNull LinearLayout layoutAuthor,
      @NonNull ImageView relatedAvatar, @NonNull CustomTextView relatedName,
      @NonNull CustomTextView relatedText, @NonNull CustomTextView relatedTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.imgQuotation = imgQuotation;
    this.layoutAuthor = layoutAuthor;
    this.rootLayout = rootLayout;
    this.relatedAvatar = relatedAvatar;
    this.relatedName = relatedName;
    this.relatedText = relatedText;
    this.relatedTitle = relatedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_comment_detail_related, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailRelatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // the quotation image is optional.
    int id;
    missingId: {
      // Looked up without setting id and without a null check, so a missing quotation image
      // neither stops binding nor shows up in the error message.
      ImageView imgQuotation = ViewBindings.findChildViewById(rootView, R.id.img_quotation);
      id = R.id.layout_author;
      LinearLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.related_avatar;
      ImageView relatedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relatedAvatar == null) {
        break missingId;
      }

      id = R.id.related_name;
      CustomTextView relatedName = ViewBindings.findChildViewById(rootView, id);
      if (relatedName == null) {
        break missingId;
      }

      id = R.id.related_text;
      CustomTextView relatedText = ViewBindings.findChildViewById(rootView, id);
      if (relatedText == null) {
        break missingId;
      }

      id = R.id.related_title;
      CustomTextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedTitle == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills rootLayout, so this step can fail only with
      // ClassCastException, never with the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemCommentDetailRelatedBinding((LinearLayout) rootView, imgQuotation,
          layoutAuthor, relatedAvatar, relatedName, relatedText, relatedTitle, rootLayout);
    }
    // Names only the first absent required view, in the order layout_author, related_avatar,
    // related_name, related_text, related_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
