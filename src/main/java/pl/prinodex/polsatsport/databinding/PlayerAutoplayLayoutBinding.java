/*
 * Exposes the image, the next label and the title of the player_autoplay_layout resource as typed
 * fields over a RelativeLayout root. Creation always ends in bind, whether the caller inflates
 * through inflate or supplies an existing view. bind checks the three children in order and builds
 * the object only if all are present.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerAutoplayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView autoplayImage;

  @NonNull
  public final TextView autoplayNext;

  @NonNull
  public final TextView autoplayTitle;

  private PlayerAutoplayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoplayImage, @NonNull TextView autoplayNext,
      @NonNull TextView autoplayTitle) {
    this.rootView = rootView;
    this.autoplayImage = autoplayImage;
    this.autoplayNext = autoplayNext;
    this.autoplayTitle = autoplayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAutoplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied, and the view is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAutoplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_autoplay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAutoplayLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Leaving this block by break is the only route to the throw, and id is then the id of the
    // child just looked up. With autoplay_Image and autoplay_Next present but autoplay_Title
    // absent, the message names autoplay_Title.
    missingId: {
      id = R.id.autoplay_Image;
      ImageView autoplayImage = ViewBindings.findChildViewById(rootView, id);
      if (autoplayImage == null) {
        break missingId;
      }

      id = R.id.autoplay_Next;
      TextView autoplayNext = ViewBindings.findChildViewById(rootView, id);
      if (autoplayNext == null) {
        break missingId;
      }

      id = R.id.autoplay_Title;
      TextView autoplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoplayTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new PlayerAutoplayLayoutBinding((RelativeLayout) rootView, autoplayImage, autoplayNext,
          autoplayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
