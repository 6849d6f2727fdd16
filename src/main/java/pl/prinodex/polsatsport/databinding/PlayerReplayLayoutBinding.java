/*
 * Binds the replay layout into typed fields: a RelativeLayout root with a fullscreen ImageButton,
 * a replay RelativeLayout and its ImageView. inflate creates the tree and passes it to bind, which
 * requires all three children. If any is missing, bind throws and names the first one missing. The
 * root itself is reached only through getRoot.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerReplayLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton replayLayoutFullscreen;

  @NonNull
  public final RelativeLayout replayLayoutReplay;

  @NonNull
  public final ImageView replayLayoutReplayImage;

  private PlayerReplayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton replayLayoutFullscreen, @NonNull RelativeLayout replayLayoutReplay,
      @NonNull ImageView replayLayoutReplayImage) {
    this.rootView = rootView;
    this.replayLayoutFullscreen = replayLayoutFullscreen;
    this.replayLayoutReplay = replayLayoutReplay;
    this.replayLayoutReplayImage = replayLayoutReplayImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here; a true attachToParent then needs it
    // non-null for addView.
    View root = inflater.inflate(R.layout.player_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerReplayLayoutBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.replay_layout_Fullscreen;
      ImageButton replayLayoutFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (replayLayoutFullscreen == null) {
        break missingId;
      }

      id = R.id.replay_layout_replay;
      RelativeLayout replayLayoutReplay = ViewBindings.findChildViewById(rootView, id);
      if (replayLayoutReplay == null) {
        break missingId;
      }

      id = R.id.replay_layout_replay_image;
      ImageView replayLayoutReplayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayLayoutReplayImage == null) {
        break missingId;
      }

      // All three references are non-null here, matching their @NonNull fields.
      return new PlayerReplayLayoutBinding((RelativeLayout) rootView, replayLayoutFullscreen,
          replayLayoutReplay, replayLayoutReplayImage);
    }
    // For a tree missing only the replay image, id is R.id.replay_layout_replay_image and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
