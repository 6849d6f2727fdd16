/*
 * Binds the item_news_detail_related_news_land layout, which uses the same ids as the related-news
 * item: one image, four text views and a LinearLayout root. inflate hands off to bind, which
 * checks each child in order. It either returns a fully populated instance or throws for the first
 * id it cannot find.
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

public final class ItemNewsDetailRelatedNewsLandBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets both this field and root from the same cast view.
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

  /**
   * Only reachable from bind, so every field is non-null whenever an instance exists.
   */
  private ItemNewsDetailRelatedNewsLandBinding(@NonNull LinearLayout rootView,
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
  public static ItemNewsDetailRelatedNewsLandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailRelatedNewsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater. Attaching is done with addView below, so the
    // returned root is always the item's own view.
    View root = inflater.inflate(R.layout.item_news_detail_related_news_land, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailRelatedNewsLandBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // Labelled block: any failed lookup breaks out with id holding the id that failed, skipping
    // the constructor call.
    missingId: {
      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot be missing. A root that is not a LinearLayout throws
      // ClassCastException here.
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

      return new ItemNewsDetailRelatedNewsLandBinding((LinearLayout) rootView, imgTitle, root,
          txtActor, txtBadgeText, txtDescription, txtTitle);
    }
    // Example: if only txtTitle is missing, the four earlier lookups pass, id ends as
    // R.id.txtTitle, and the thrown message names txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
