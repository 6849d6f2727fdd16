/*
 * Binds the item_news_detail_main_image_tab layout to a holder of fourteen typed references, one
 * for the root LinearLayout and one for each of thirteen views found by id beneath it. The inflate
 * overloads build the tree and pass it to bind, and bind may also be used on an existing tree.
 * bind checks the views one at a time in a fixed order and either returns a fully filled instance
 * or throws a NullPointerException naming the first id it could not resolve. Compared with the
 * landscape variant, it also holds gallery and play-video images and a player layout, and its
 * preview layout is a FrameSquareLayout.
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
import pl.prinodex.polsatsport.view.FrameSquareLayout;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.FixedAspectRatioImageView;

public final class ItemNewsDetailMainImageTabBinding implements ViewBinding {
  /**
   * Private root behind getRoot; bind passes in the same object it stores as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonLoadMore;

  @NonNull
  public final FrameLayout buttonPlay;

  @NonNull
  public final CustomTextView copyright;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final FixedAspectRatioImageView imgMask;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final LinearLayout llInfoPhoto;

  /**
   * Set by bind to the root view itself rather than found by id, so it is never a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout playerLayout;

  /**
   * Typed as FrameSquareLayout, so a tree whose preview_layout view has another type fails at the
   * lookup with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final FrameSquareLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView txtTitlePhoto;

  /**
   * Reachable only from bind; assigns each argument to its field without checks.
   */
  private ItemNewsDetailMainImageTabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull ImageView imgGallery,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull FixedAspectRatioImageView imgMask,
      @NonNull ImageView imgPlayVideo, @NonNull LinearLayout llInfoPhoto,
      @NonNull LinearLayout llRoot, @NonNull FrameLayout playerLayout,
      @NonNull FrameSquareLayout previewLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvCategory, @NonNull CustomTextView txtTitlePhoto) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonPlay = buttonPlay;
    this.copyright = copyright;
    this.imgGallery = imgGallery;
    this.imgMain = imgMain;
    this.imgMask = imgMask;
    this.imgPlayVideo = imgPlayVideo;
    this.llInfoPhoto = llInfoPhoto;
    this.llRoot = llRoot;
    this.playerLayout = playerLayout;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
    this.txtTitlePhoto = txtTitlePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainImageTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attach is false, so the root is returned detached and without layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainImageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches during inflation, since attaching
    // there would make the inflater return the parent instead of the root. The explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_news_detail_main_image_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so the binding refers to the same views that now sit in
    // the parent.
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, or the casts below fail; the child views may sit at
   * any depth under it.
   */
  @NonNull
  public static ItemNewsDetailMainImageTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the id being searched for, which is what
      // the error message reports after a break. For example, a tree lacking img_play_video passes
      // the first six checks and leaves with id equal to R.id.img_play_video.
      id = R.id.button_load_more;
      CustomTextView buttonLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadMore == null) {
        break missingId;
      }

      id = R.id.button_play;
      FrameLayout buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.copyright;
      CustomTextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgMain;
      FixedAspectRatioImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.imgMask;
      FixedAspectRatioImageView imgMask = ViewBindings.findChildViewById(rootView, id);
      if (imgMask == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.ll_info_photo;
      LinearLayout llInfoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPhoto == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself, not a looked-up child.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.player_layout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      FrameSquareLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.txtTitlePhoto;
      CustomTextView txtTitlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePhoto == null) {
        break missingId;
      }

      return new ItemNewsDetailMainImageTabBinding((LinearLayout) rootView, buttonLoadMore,
          buttonPlay, copyright, imgGallery, imgMain, imgMask, imgPlayVideo, llInfoPhoto, llRoot,
          playerLayout, previewLayout, recyclerView, tvCategory, txtTitlePhoto);
    }
    // Only reached by a break; resolves id to its resource name so the message names the missing
    // view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
