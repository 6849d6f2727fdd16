/*
 * Binds the item_news_type_small layout, whose root LinearLayout may or may not contain each
 * listed child, so every field except root is nullable. bind looks up each id independently and
 * never stops early on an absent child. Any small_news_1, small_news_2 or small_news_3 view it
 * finds is wrapped in an ItemNewsTypeSmallOneBinding. Callers must null-check every field other
 * than root before using it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsTypeSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final AppCompatImageView btnDualScreen;

  @Nullable
  public final ImageView buttonPlay;

  @Nullable
  public final View dividerShadow;

  @Nullable
  public final ImageView iconGallery;

  @Nullable
  public final ImageView imgTitle;

  @Nullable
  public final CardView llBg;

  @Nullable
  public final LinearLayout llNewsContainer;

  /**
   * Never null because it is the root view itself, cast in bind; it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @Nullable
  public final ItemNewsTypeSmallOneBinding smallNews1;

  @Nullable
  public final ItemNewsTypeSmallOneBinding smallNews2;

  @Nullable
  public final ItemNewsTypeSmallOneBinding smallNews3;

  @Nullable
  public final CustomTextView txtActor;

  @Nullable
  public final CustomTextView txtBadgeText;

  @Nullable
  public final CustomTextView txtTime;

  @Nullable
  public final CustomTextView txtTitle;

  /**
   * Takes each lookup result as it is, nulls included; rootView and root receive the same object.
   */
  private ItemNewsTypeSmallBinding(@NonNull LinearLayout rootView,
      @Nullable AppCompatImageView btnDualScreen, @Nullable ImageView buttonPlay,
      @Nullable View dividerShadow, @Nullable ImageView iconGallery, @Nullable ImageView imgTitle,
      @Nullable CardView llBg, @Nullable LinearLayout llNewsContainer,
      @NonNull LinearLayout root, @Nullable ItemNewsTypeSmallOneBinding smallNews1,
      @Nullable ItemNewsTypeSmallOneBinding smallNews2,
      @Nullable ItemNewsTypeSmallOneBinding smallNews3, @Nullable CustomTextView txtActor,
      @Nullable CustomTextView txtBadgeText, @Nullable CustomTextView txtTime,
      @Nullable CustomTextView txtTitle) {
    this.rootView = rootView;
    this.btnDualScreen = btnDualScreen;
    this.buttonPlay = buttonPlay;
    this.dividerShadow = dividerShadow;
    this.iconGallery = iconGallery;
    this.imgTitle = imgTitle;
    this.llBg = llBg;
    this.llNewsContainer = llNewsContainer;
    this.root = root;
    this.smallNews1 = smallNews1;
    this.smallNews2 = smallNews2;
    this.smallNews3 = smallNews3;
    this.txtActor = txtActor;
    this.txtBadgeText = txtBadgeText;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; the view is added to it below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_type_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSmallBinding bind(@NonNull View rootView) {
    // Every child view is optional in this layout, so missing ones stay null.
    AppCompatImageView btnDualScreen = ViewBindings.findChildViewById(rootView, R.id.btn_dual_screen);

    // The lookups do not depend on each other, so their order only affects which exception
    // surfaces first when a found view has the wrong type.
    ImageView buttonPlay = ViewBindings.findChildViewById(rootView, R.id.button_play);

    View dividerShadow = ViewBindings.findChildViewById(rootView, R.id.divider_shadow);

    ImageView iconGallery = ViewBindings.findChildViewById(rootView, R.id.icon_gallery);

    ImageView imgTitle = ViewBindings.findChildViewById(rootView, R.id.imgTitle);

    // Absence yields null, but a view with this id that is not a CardView throws
    // ClassCastException at this assignment.
    CardView llBg = ViewBindings.findChildViewById(rootView, R.id.ll_bg);

    LinearLayout llNewsContainer = ViewBindings.findChildViewById(rootView, R.id.ll_news_container);

    // Unlike the children, this cast is unconditional: a root that is not a LinearLayout throws
    // ClassCastException instead of producing null.
    LinearLayout root = (LinearLayout) rootView;

    View smallNews1 = ViewBindings.findChildViewById(rootView, R.id.small_news_1);
    ItemNewsTypeSmallOneBinding binding_smallNews1;
    // Null only covers a missing card. A card that is present is bound strictly, so
    // ItemNewsTypeSmallOneBinding.bind still throws if the card lacks any of its required
    // children.
    if (smallNews1 != null) {
      binding_smallNews1 = ItemNewsTypeSmallOneBinding.bind(smallNews1);
    } else {
      binding_smallNews1 = null;
    }

    View smallNews2 = ViewBindings.findChildViewById(rootView, R.id.small_news_2);
    ItemNewsTypeSmallOneBinding binding_smallNews2;
    // For example, if small_news_2 is present but has no txtTitle, the whole bind fails with a
    // NullPointerException, even though smallNews2 itself is declared nullable.
    if (smallNews2 != null) {
      binding_smallNews2 = ItemNewsTypeSmallOneBinding.bind(smallNews2);
    } else {
      binding_smallNews2 = null;
    }

    View smallNews3 = ViewBindings.findChildViewById(rootView, R.id.small_news_3);
    ItemNewsTypeSmallOneBinding binding_smallNews3;
    if (smallNews3 != null) {
      binding_smallNews3 = ItemNewsTypeSmallOneBinding.bind(smallNews3);
    } else {
      binding_smallNews3 = null;
    }

    CustomTextView txtActor = ViewBindings.findChildViewById(rootView, R.id.txtActor);

    CustomTextView txtBadgeText = ViewBindings.findChildViewById(rootView, R.id.txtBadgeText);

    CustomTextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txtTime);

    CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);

    // The returned binding may have any mix of null and set fields, including all of them null
    // apart from root.
    return new ItemNewsTypeSmallBinding((LinearLayout) rootView, btnDualScreen, buttonPlay,
        dividerShadow, iconGallery, imgTitle, llBg, llNewsContainer, root, binding_smallNews1,
        binding_smallNews2, binding_smallNews3, txtActor, txtBadgeText, txtTime, txtTitle);
  }
}
