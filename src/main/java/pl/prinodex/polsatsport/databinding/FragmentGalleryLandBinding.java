/*
 * Binds the views of the fragment_gallery_land layout to typed final fields. Either inflate
 * overload builds the tree and passes its root to bind. bind resolves sixteen required descendants
 * by id in a fixed order, takes rootLayout from the root itself, and hands everything to the
 * private constructor. The first absent descendant stops binding with an exception naming its
 * resource. The instance only holds references into that tree and shares no other state.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.FixedAspectRatioImageView;

/**
 * Only bind creates instances, so each public field is non-null and rootLayout is always the same
 * object as getRoot().
 */
public final class FragmentGalleryLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonNext;

  @NonNull
  public final FrameLayout buttonPlay;

  @NonNull
  public final LinearLayout buttonPrevious;

  @NonNull
  public final CustomTextView copyright;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a looked-up child: bind fills it with the root view, so changes made through it affect the
   * root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView txtButtonNext;

  @NonNull
  public final CustomTextView txtButtonPrevious;

  @NonNull
  public final CustomTextView txtContent;

  @NonNull
  public final CustomTextView txtIndex;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Assigns references only; all checks happen in bind.
   */
  private FragmentGalleryLandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonNext, @NonNull FrameLayout buttonPlay,
      @NonNull LinearLayout buttonPrevious, @NonNull CustomTextView copyright,
      @NonNull View dividerShadow, @NonNull FixedAspectRatioImageView imgMain,
      @NonNull ImageView imgPlayVideo, @NonNull LinearLayout mainLayout,
      @NonNull FrameLayout playerContainer, @NonNull FrameLayout previewLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull CustomTextView txtButtonNext, @NonNull CustomTextView txtButtonPrevious,
      @NonNull CustomTextView txtContent, @NonNull CustomTextView txtIndex,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPlay = buttonPlay;
    this.buttonPrevious = buttonPrevious;
    this.copyright = copyright;
    this.dividerShadow = dividerShadow;
    this.imgMain = imgMain;
    this.imgPlayVideo = imgPlayVideo;
    this.mainLayout = mainLayout;
    this.playerContainer = playerContainer;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.txtButtonNext = txtButtonNext;
    this.txtButtonPrevious = txtButtonPrevious;
    this.txtContent = txtContent;
    this.txtIndex = txtIndex;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryLandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater without a container for building the root's layout params,
    // so the root stays detached and those attributes go unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that fit it; attachToRoot stays false
    // and the add is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_gallery_land, parent, false);
    // Requires a non-null parent when attachToParent is true, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryLandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The step order fixes which id appears in the error: if both main_layout and txtTitle are
    // absent, the block breaks at main_layout, because it is checked earlier, and only that name
    // is thrown.
    missingId: {
      id = R.id.button_next;
      // findChildViewById looks only below rootView, not at rootView itself, and returns null on
      // no match instead of throwing.
      LinearLayout buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_play;
      FrameLayout buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_previous;
      LinearLayout buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.copyright;
      CustomTextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.divider_shadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.imgMain;
      FixedAspectRatioImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from rootView with a cast instead of a lookup, so it never breaks. id still holds
      // R.id.recycler_view but is reassigned before any later break. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_button_next;
      CustomTextView txtButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonNext == null) {
        break missingId;
      }

      id = R.id.txt_button_previous;
      CustomTextView txtButtonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonPrevious == null) {
        break missingId;
      }

      id = R.id.txtContent;
      CustomTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtIndex;
      CustomTextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; rootView is passed twice, as the root and again
      // as rootLayout.
      return new FragmentGalleryLandBinding((LinearLayout) rootView, buttonNext, buttonPlay,
          buttonPrevious, copyright, dividerShadow, imgMain, imgPlayVideo, mainLayout,
          playerContainer, previewLayout, recyclerView, rootLayout, txtButtonNext, txtButtonPrevious,
          txtContent, txtIndex, txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, an unchecked exception, so callers of inflate
    // or bind get no compile-time signal of it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
