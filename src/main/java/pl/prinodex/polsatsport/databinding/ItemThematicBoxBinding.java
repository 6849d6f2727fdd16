/*
 * Wraps the inflated item_thematic_box layout, a LinearLayout root holding three ImageViews and
 * five CustomTextViews, and exposes each view as a final field. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up every required child by id and throws a
 * NullPointerException naming the first one that is absent, so callers can read the fields instead
 * of calling findViewById.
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

public final class ItemThematicBoxBinding implements ViewBinding {
  /**
   * Same object as the public root field; it is what getRoot returns for the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object
   * getRoot() returns.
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

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemThematicBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView iconGallery, @NonNull ImageView imgTitle, @NonNull LinearLayout root,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtSnippet, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.iconGallery = iconGallery;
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
  public static ItemThematicBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThematicBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below so that bind still receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_thematic_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThematicBoxBinding bind(@NonNull View rootView) {
    // Records the id of each required view before looking it up, so a missing one can be named.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding that
    // view's id. Lookups run in field order, so only the first absent view is reported: with
    // txtCategory missing, the message names it and txtSnippet is never looked up.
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

      // findChildViewById searches below rootView, not rootView itself, so the root comes from a
      // cast instead. A layout root that is not a LinearLayout fails here with a
      // ClassCastException.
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

      return new ItemThematicBoxBinding((LinearLayout) rootView, buttonPlay, iconGallery, imgTitle,
          root, txtBadgeText, txtCategory, txtSnippet, txtTime, txtTitle);
    }
    // Turns the numeric id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
