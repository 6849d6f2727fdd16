/*
 * Binds the item_news_detail_main_image_land layout to a holder of typed references to its root
 * LinearLayout and twelve named views. Callers either call an inflate overload, which builds the
 * view tree and hands it to bind, or call bind directly on a tree they already hold. bind looks up
 * every view by id and throws a NullPointerException naming the first one it cannot find, so an
 * instance exists only when all twelve public fields are filled.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.FixedAspectRatioImageView;

public final class ItemNewsDetailMainImageLandBinding implements ViewBinding {
  /**
   * The same object as llRoot, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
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
  public final FrameLayout framePlayer1;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final FixedAspectRatioImageView imgMask;

  @NonNull
  public final LinearLayout llInfoPhoto;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView txtTitlePhoto;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * checks none of them.
   */
  private ItemNewsDetailMainImageLandBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull FrameLayout framePlayer1,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull FixedAspectRatioImageView imgMask,
      @NonNull LinearLayout llInfoPhoto, @NonNull LinearLayout llRoot,
      @NonNull FrameLayout previewLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvCategory, @NonNull CustomTextView txtTitlePhoto) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonPlay = buttonPlay;
    this.copyright = copyright;
    this.framePlayer1 = framePlayer1;
    this.imgMain = imgMain;
    this.imgMask = imgMask;
    this.llInfoPhoto = llInfoPhoto;
    this.llRoot = llRoot;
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
  public static ItemNewsDetailMainImageLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params, and
    // the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainImageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so the root gets layout
    // params for that parent. Attaching is done separately below, because inflating with attach
    // set to true would return the parent rather than the root that bind needs.
    View root = inflater.inflate(R.layout.item_news_detail_main_image_land, parent, false);
    // When attachToParent is true, the root is appended as the parent's last child before its
    // views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids, but the root must itself be a LinearLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ItemNewsDetailMainImageLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      id = R.id.frame_player1;
      FrameLayout framePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (framePlayer1 == null) {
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

      id = R.id.ll_info_photo;
      LinearLayout llInfoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPhoto == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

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

      return new ItemNewsDetailMainImageLandBinding((LinearLayout) rootView, buttonLoadMore,
          buttonPlay, copyright, framePlayer1, imgMain, imgMask, llInfoPhoto, llRoot, previewLayout,
          recyclerView, tvCategory, txtTitlePhoto);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
