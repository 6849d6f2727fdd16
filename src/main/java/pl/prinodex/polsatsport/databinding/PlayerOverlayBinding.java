/*
 * Binds the player overlay layout, whose root is a RelativeLayout holding a close Button and a
 * GifImageView, so callers can reach both without searching. inflate creates the tree, and bind
 * checks that both children exist, throwing with the missing id otherwise. The root also serves as
 * playerOverlayLayout.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.felipecsl.gifimageview.library.GifImageView;

import pl.prinodex.polsatsport.R;

public final class PlayerOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button playerOverlayCloseButton;

  @NonNull
  public final GifImageView playerOverlayImageView;

  /**
   * Same object as rootView, exposed under its layout name.
   */
  @NonNull
  public final RelativeLayout playerOverlayLayout;

  private PlayerOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button playerOverlayCloseButton, @NonNull GifImageView playerOverlayImageView,
      @NonNull RelativeLayout playerOverlayLayout) {
    this.rootView = rootView;
    this.playerOverlayCloseButton = playerOverlayCloseButton;
    this.playerOverlayImageView = playerOverlayImageView;
    this.playerOverlayLayout = playerOverlayLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.player_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerOverlayBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.player_OverlayCloseButton;
      Button playerOverlayCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayCloseButton == null) {
        break missingId;
      }

      id = R.id.player_OverlayImageView;
      GifImageView playerOverlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayImageView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only below the root.
      RelativeLayout playerOverlayLayout = (RelativeLayout) rootView;

      return new PlayerOverlayBinding((RelativeLayout) rootView, playerOverlayCloseButton,
          playerOverlayImageView, playerOverlayLayout);
    }
    // id holds whichever of the two lookups failed first; for example, it is
    // R.id.player_OverlayImageView when only the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
