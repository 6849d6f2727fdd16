/*
 * Binds the item_news_detail_main_video layout to a holder of eleven typed references: the root
 * plus views found by id beneath it. The inflate overloads build the tree from the layout and pass
 * it to bind, which can also bind an existing tree. Unlike the two image bindings, the root may be
 * any View, and two lookups, framePlayer1Container and recyclerView, are allowed to come back
 * null. Any other missing view makes bind throw a NullPointerException naming its id.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.FrameSquareLayout;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.FixedAspectRatioImageView;

public final class ItemNewsDetailMainVideoBinding implements ViewBinding {
  /**
   * Stored as a plain View with no cast, so this binding accepts whatever root type the layout
   * has.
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
  public final FrameLayout framePlayer1;

  /**
   * May be null when the bound tree has no frame_player1_container; callers must check before use.
   */
  @Nullable
  public final FrameSquareLayout framePlayer1Container;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final ImageView imgPlayVideo;

  /**
   * Set by bind to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final View llRoot;

  @NonNull
  public final FrameLayout previewLayout;

  /**
   * Null when the tree has no recycler_view; callers must check before use.
   */
  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  /**
   * Only bind calls this; it stores each reference as given, including the two nullable ones.
   */
  private ItemNewsDetailMainVideoBinding(@NonNull View rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull FrameLayout framePlayer1,
      @Nullable FrameSquareLayout framePlayer1Container, @NonNull FixedAspectRatioImageView imgMain,
      @NonNull ImageView imgPlayVideo, @NonNull View llRoot, @NonNull FrameLayout previewLayout,
      @Nullable RecyclerView recyclerView, @NonNull CustomTextView tvCategory) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonPlay = buttonPlay;
    this.copyright = copyright;
    this.framePlayer1 = framePlayer1;
    this.framePlayer1Container = framePlayer1Container;
    this.imgMain = imgMain;
    this.imgPlayVideo = imgPlayVideo;
    this.llRoot = llRoot;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout_ attributes were not applied as layout params, since no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back, while a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.item_news_detail_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding goes in declaration order; unlike the other two bindings there is no cast, so any root
   * type is accepted.
   */
  @NonNull
  public static ItemNewsDetailMainVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // framePlayer1Container and recyclerView are optional.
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

      // The result is not checked for null, so a missing container leaves the field null instead
      // of failing. Since the next lookup stores a new id before any break can occur, an error
      // message never names this optional view.
      id = R.id.frame_player1_container;
      FrameSquareLayout framePlayer1Container = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.preview_layout;
      FrameLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      // Optional like framePlayer1Container: a null result is kept, and the id is overwritten by
      // tv_category before the only later break.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_category;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot.
      return new ItemNewsDetailMainVideoBinding(rootView, buttonLoadMore, buttonPlay, copyright,
          framePlayer1, framePlayer1Container, imgMain, imgPlayVideo, rootView, previewLayout,
          recyclerView, tvCategory);
    }
    // Reached only after a break on a required view; it turns the last stored id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
