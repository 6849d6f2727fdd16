/*
 * Holds typed references to the activity_second_screen layout: a FrameLayout root containing a
 * logo image, an intro RelativeLayout and a separate FrameLayout meant to hold the player. inflate
 * builds the tree and passes its root to bind. bind resolves the three children by ID and builds
 * the instance, or throws naming the first one that is absent. framePlayer and rootView point to
 * the same FrameLayout, while playerContainer is a different view inside it.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class ActivitySecondScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framePlayer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout introLayout;

  @NonNull
  public final FrameLayout playerContainer;

  private ActivitySecondScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePlayer, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout introLayout, @NonNull FrameLayout playerContainer) {
    this.rootView = rootView;
    this.framePlayer = framePlayer;
    this.imgLogo = imgLogo;
    this.introLayout = introLayout;
    this.playerContainer = playerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false limits parent to supplying layout params; addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_second_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a FrameLayout throws ClassCastException at
      // once instead of the missing-view exception.
      FrameLayout framePlayer = (FrameLayout) rootView;

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      RelativeLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      return new ActivitySecondScreenBinding((FrameLayout) rootView, framePlayer, imgLogo,
          introLayout, playerContainer);
    }
    // id holds the failing lookup: if img_logo and intro_layout are found but player_container is
    // not, the message gives player_container's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
