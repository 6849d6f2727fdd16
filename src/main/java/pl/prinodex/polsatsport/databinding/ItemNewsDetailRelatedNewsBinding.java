/*
 * Binds the item_news_detail_related_news layout. inflate builds the view tree, and bind pulls out
 * the image and four text views by id, then wraps them together with the LinearLayout root.
 * Lookups run in a set order, and the first one that returns null stops binding with an exception
 * that names its id.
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

public final class ItemNewsDetailRelatedNewsBinding implements ViewBinding {
  /**
   * This is the same object as the public root field, since both come from the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtActor;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtDescription;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNewsDetailRelatedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTitle, @NonNull LinearLayout root, @NonNull CustomTextView txtActor,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtDescription,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.root = root;
    this.txtActor = txtActor;
    this.txtBadgeText = txtBadgeText;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so bind always receives
    // the item's own root instead of the parent.
    View root = inflater.inflate(R.layout.item_news_detail_related_news, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailRelatedNewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // Each id is stored before its lookup, so on a null result the break leaves id set to the view
    // that was missing.
    missingId: {
      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // The root is used directly as the root field rather than searched for, so it needs no null
      // check. It must be a LinearLayout or the cast throws.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtActor;
      CustomTextView txtActor = ViewBindings.findChildViewById(rootView, id);
      if (txtActor == null) {
        break missingId;
      }

      id = R.id.txtBadgeText;
      CustomTextView txtBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeText == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      CustomTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemNewsDetailRelatedNewsBinding((LinearLayout) rootView, imgTitle, root, txtActor,
          txtBadgeText, txtDescription, txtTitle);
    }
    // For example, with imgTitle and txtActor present but txtBadgeText absent, id is
    // R.id.txtBadgeText here. getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
