/*
 * Gives typed access to the views of the loading-video layout: a FrameLayout root holding a
 * GifImageView, a LoadingWheel and a TextView. Either inflate overload inflates the layout and
 * passes the new root to bind. bind can also be called on a root inflated elsewhere. It looks each
 * child up by id and fails on the first one that is absent.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.felipecsl.gifimageview.library.GifImageView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.polsatplayer.components.LoadingWheel;

public final class FragmentLoadingVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout loadingVideoLayout;

  @NonNull
  public final GifImageView loadingVideoLoadingAdvert;

  @NonNull
  public final LoadingWheel loadingVideoLoadingWheel;

  @NonNull
  public final TextView loadingVideoTextView;

  private FragmentLoadingVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingVideoLayout, @NonNull GifImageView loadingVideoLoadingAdvert,
      @NonNull LoadingWheel loadingVideoLoadingWheel, @NonNull TextView loadingVideoTextView) {
    this.rootView = rootView;
    this.loadingVideoLayout = loadingVideoLayout;
    this.loadingVideoLoadingAdvert = loadingVideoLoadingAdvert;
    this.loadingVideoLoadingWheel = loadingVideoLoadingWheel;
    this.loadingVideoTextView = loadingVideoTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attach set to false, so parent only supplies layout
   * params. It is then added by hand when attachToParent is true, and parent must be non-null in
   * that case because addView is called on it directly.
   */
  @NonNull
  public static FragmentLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout. This cast runs before any
      // lookup, so a wrong root type is reported ahead of a missing child.
      FrameLayout loadingVideoLayout = (FrameLayout) rootView;

      id = R.id.loadingVideo_LoadingAdvert;
      GifImageView loadingVideoLoadingAdvert = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideoLoadingAdvert == null) {
        break missingId;
      }

      id = R.id.loadingVideo_LoadingWheel;
      LoadingWheel loadingVideoLoadingWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideoLoadingWheel == null) {
        break missingId;
      }

      id = R.id.loadingVideo_TextView;
      TextView loadingVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideoTextView == null) {
        break missingId;
      }

      return new FragmentLoadingVideoBinding((FrameLayout) rootView, loadingVideoLayout,
          loadingVideoLoadingAdvert, loadingVideoLoadingWheel, loadingVideoTextView);
    }
    // Example: if the wheel is absent, id still holds R.id.loadingVideo_LoadingWheel and the
    // message ends in ":id/loadingVideo_LoadingWheel". The text view after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
