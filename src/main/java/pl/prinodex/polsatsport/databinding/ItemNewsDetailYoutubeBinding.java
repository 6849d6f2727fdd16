/*
 * Inflates a layout with a FrameLayout root and holds seven descendant views plus the root in an
 * immutable holder, including a YouTubeThumbnailView from the YouTube Android Player API. inflate
 * passes the inflated root to bind, which looks each view up in a fixed order and builds the
 * holder only when all seven are present. If any is missing, bind throws a NullPointerException
 * naming the first one. The root is exposed both through getRoot and as parentLayout.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubeThumbnailView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsDetailYoutubeBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the other item bindings here, so bind
   * requires a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blackTheme;

  @NonNull
  public final ImageView btnYoutubePlayer;

  @NonNull
  public final View liveblogDivider;

  @NonNull
  public final View liveblogGlue;

  /**
   * Same object as rootView; bind assigns it from the root by cast.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final TextView txtFailToLoadYoutube;

  @NonNull
  public final CustomTextView txtLiveBlogTime;

  @NonNull
  public final YouTubeThumbnailView youtubeThumbnail;

  private ItemNewsDetailYoutubeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blackTheme, @NonNull ImageView btnYoutubePlayer,
      @NonNull View liveblogDivider, @NonNull View liveblogGlue, @NonNull FrameLayout parentLayout,
      @NonNull TextView txtFailToLoadYoutube, @NonNull CustomTextView txtLiveBlogTime,
      @NonNull YouTubeThumbnailView youtubeThumbnail) {
    this.rootView = rootView;
    this.blackTheme = blackTheme;
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.liveblogDivider = liveblogDivider;
    this.liveblogGlue = liveblogGlue;
    this.parentLayout = parentLayout;
    this.txtFailToLoadYoutube = txtFailToLoadYoutube;
    this.txtLiveBlogTime = txtLiveBlogTime;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. With attachToParent true, the
    // root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.item_news_detail_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailYoutubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blackTheme;
      // Each lookup searches only the root's descendants and returns null if none has the ID,
      // which triggers the break.
      FrameLayout blackTheme = ViewBindings.findChildViewById(rootView, id);
      if (blackTheme == null) {
        break missingId;
      }

      id = R.id.btnYoutube_player;
      ImageView btnYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubePlayer == null) {
        break missingId;
      }

      id = R.id.liveblogDivider;
      View liveblogDivider = ViewBindings.findChildViewById(rootView, id);
      if (liveblogDivider == null) {
        break missingId;
      }

      id = R.id.liveblogGlue;
      View liveblogGlue = ViewBindings.findChildViewById(rootView, id);
      if (liveblogGlue == null) {
        break missingId;
      }

      // No lookup here: this is the root view itself, and a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.txtFailToLoadYoutube;
      TextView txtFailToLoadYoutube = ViewBindings.findChildViewById(rootView, id);
      if (txtFailToLoadYoutube == null) {
        break missingId;
      }

      id = R.id.txtLiveBlogTime;
      CustomTextView txtLiveBlogTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveBlogTime == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      // Typed as YouTubeThumbnailView, so the view under this ID must be of that class or a
      // subclass, or the assignment throws ClassCastException.
      YouTubeThumbnailView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      return new ItemNewsDetailYoutubeBinding((FrameLayout) rootView, blackTheme, btnYoutubePlayer,
          liveblogDivider, liveblogGlue, parentLayout, txtFailToLoadYoutube, txtLiveBlogTime,
          youtubeThumbnail);
    }
    // Example: if youtube_thumbnail is absent, id still equals R.id.youtube_thumbnail and the
    // message names that resource. The views found before it are dropped, since no holder is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
