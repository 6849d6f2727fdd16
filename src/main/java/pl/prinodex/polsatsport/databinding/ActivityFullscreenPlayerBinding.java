/*
 * Gives typed access to the activity_fullscreen_player layout: a FrameLayout root holding one
 * required FrameLayout, framePlayer1. inflate builds the view tree and passes it to bind, which
 * looks up frame_player1 and either returns a binding or throws a NullPointerException naming the
 * missing ID.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class ActivityFullscreenPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framePlayer1;

  private ActivityFullscreenPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePlayer1) {
    this.rootView = rootView;
    this.framePlayer1 = framePlayer1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root for bind, while parent still supplies
    // its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.frame_player1;
      FrameLayout framePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (framePlayer1 == null) {
        break missingId;
      }

      // The root itself must also be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityFullscreenPlayerBinding((FrameLayout) rootView, framePlayer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
