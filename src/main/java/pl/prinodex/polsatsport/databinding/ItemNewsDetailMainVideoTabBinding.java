/*
 * Holds typed references to the views of the item_news_detail_main_video_tab layout, whose root is
 * a LinearLayout. Both inflate overloads lead into bind. bind looks up the ten required children
 * by id in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws an exception naming the first missing id. Once built, the references are final and never
 * looked up again, so callers read views straight from the fields.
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

public final class ItemNewsDetailMainVideoTabBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llRoot, since bind casts the root it is given
   * into both.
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
  public final FrameSquareLayout framePlayer1Container;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final ImageView imgPlayVideo;

  /**
   * This is not looked up by id: bind assigns the root view itself here, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemNewsDetailMainVideoTabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull FrameLayout framePlayer1,
      @NonNull FrameSquareLayout framePlayer1Container, @NonNull FixedAspectRatioImageView imgMain,
      @NonNull ImageView imgPlayVideo, @NonNull LinearLayout llRoot,
      @NonNull FrameLayout previewLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvCategory) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // and adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the item root. The parent is still passed so the inflater can build the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.item_news_detail_main_video_tab, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMainVideoTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the exception below.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the break runs, id
    // still holds that view's id for the message below.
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

      id = R.id.frame_player1_container;
      FrameSquareLayout framePlayer1Container = ViewBindings.findChildViewById(rootView, id);
      if (framePlayer1Container == null) {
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

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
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

      return new ItemNewsDetailMainVideoTabBinding((LinearLayout) rootView, buttonLoadMore,
          buttonPlay, copyright, framePlayer1, framePlayer1Container, imgMain, imgPlayVideo,
          llRoot, previewLayout, recyclerView, tvCategory);
    }
    // Example: if frame_player1 is absent but the four views before it exist, id is
    // R.id.frame_player1 at the break. getResourceName turns it into a name of the form
    // package:id/frame_player1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
