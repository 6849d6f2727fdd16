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

public final class ItemNewsDetailMainImageBinding implements ViewBinding {
  /**
   * Typed as View rather than as a layout class, so the inflated root may be of any view type.
   */
  @NonNull
  private final View rootView;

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
   * Same object as rootView, because bind passes the root for both; llRoot is therefore never
   * looked up and never reported as missing.
   */
  @NonNull
  public final View llRoot;

  @Nullable
  public final FrameSquareLayout playerContainerLayout;

  @NonNull
  public final FrameSquareLayout playerLayout;

  @NonNull
  public final View previewLayout;

  /**
   * Also null when the layout lacks recycler_view; bind never throws over this view.
   */
  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView txtTitlePhoto;

  private ItemNewsDetailMainImageBinding(@NonNull View rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull ImageView imgGallery,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull FixedAspectRatioImageView imgMask,
      @NonNull ImageView imgPlayVideo, @NonNull LinearLayout llInfoPhoto, @NonNull View llRoot,
      @Nullable FrameSquareLayout playerContainerLayout, @NonNull FrameSquareLayout playerLayout,
      @NonNull View previewLayout, @Nullable RecyclerView recyclerView,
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
    this.playerContainerLayout = playerContainerLayout;
    this.playerLayout = playerLayout;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
    this.txtTitlePhoto = txtTitlePhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout parameters come from the layout alone, since no parent
    // is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_news_detail_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMainImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break leaves it naming the first required view that
    // was not found.
    missingId: {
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

      // There is no null check because this view is optional. id is reassigned on the next lookup,
      // so this view's absence can never be reported.
      id = R.id.player_container_layout;
      FrameSquareLayout playerContainerLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.player_layout;
      FrameSquareLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      // Same optional pattern as playerContainerLayout: a null result is stored, and the next
      // assignment overwrites id before any later break.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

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

      // For example, a layout that has every required view but lacks recycler_view reaches this
      // line with recyclerView null. A layout that lacks tv_category breaks out earlier and
      // reports tv_category instead.
      return new ItemNewsDetailMainImageBinding(rootView, buttonLoadMore, buttonPlay, copyright,
          imgGallery, imgMain, imgMask, imgPlayVideo, llInfoPhoto, rootView, playerContainerLayout,
          playerLayout, previewLayout, recyclerView, tvCategory, txtTitlePhoto);
    }
    // Resolves the id of the failed required lookup to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
