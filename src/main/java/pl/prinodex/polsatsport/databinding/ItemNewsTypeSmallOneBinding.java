/*
 * Binds the item_news_type_small_one layout: a CardView holding play and gallery images, a title
 * image, an inner CardView, a LinearLayout container and four CustomTextViews. It is used directly
 * through inflate and is also reused by the tab, ad and small bindings, which call bind on an
 * included card view. bind is strict. It checks the nine children in a fixed order and throws on
 * the first one missing, so any binding it returns has every field non-null.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsTypeSmallOneBinding implements ViewBinding {
  /**
   * The CardView given to bind; getRoot returns it so callers can attach it or use it as an item
   * view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final CardView llBg;

  @NonNull
  public final LinearLayout llNewsContainer;

  @NonNull
  public final CustomTextView txtActor;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNewsTypeSmallOneBinding(@NonNull CardView rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView iconGallery, @NonNull ImageView imgTitle, @NonNull CardView llBg,
      @NonNull LinearLayout llNewsContainer, @NonNull CustomTextView txtActor,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.iconGallery = iconGallery;
    this.imgTitle = imgTitle;
    this.llBg = llBg;
    this.llNewsContainer = llNewsContainer;
    this.txtActor = txtActor;
    this.txtBadgeText = txtBadgeText;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSmallOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSmallOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_type_small_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSmallOneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first child found
    // missing. For example, with button_play present but icon_gallery absent, the message names
    // icon_gallery and the remaining seven ids are never checked.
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

      id = R.id.ll_bg;
      // ll_bg is a CardView nested inside the root CardView. A view with this id but of another
      // type throws ClassCastException here rather than a NullPointerException.
      CardView llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_news_container;
      LinearLayout llNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNewsContainer == null) {
        break missingId;
      }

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

      // The root is cast only after all children pass, so a missing child is reported before a
      // wrong root type would be.
      return new ItemNewsTypeSmallOneBinding((CardView) rootView, buttonPlay, iconGallery, imgTitle,
          llBg, llNewsContainer, txtActor, txtBadgeText, txtTime, txtTitle);
    }
    // getResourceName turns the numeric id back into its resource name for the message; for an id
    // that is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
