/*
 * Wraps the player_video_top_layout resource. bind finds the age restriction image, the title and
 * the top HUD container, and fails with a NullPointerException naming the first one missing.
 * Inflating also goes through bind, so both routes check the same three views.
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

public final class PlayerVideoTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required here, unlike the field for the same id in the bottom layout binding, so it is never
   * null.
   */
  @NonNull
  public final ImageView videoAgeRestriction;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final RelativeLayout videoTopHud;

  private PlayerVideoTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoAgeRestriction, @NonNull TextView videoTitle,
      @NonNull RelativeLayout videoTopHud) {
    this.rootView = rootView;
    this.videoAgeRestriction = videoAgeRestriction;
    this.videoTitle = videoTitle;
    this.videoTopHud = videoTopHud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVideoTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.player_video_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoTopLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Lookups stop at the first missing view, leaving its id for the message built after the
    // block.
    missingId: {
      id = R.id.video_AgeRestriction;
      ImageView videoAgeRestriction = ViewBindings.findChildViewById(rootView, id);
      if (videoAgeRestriction == null) {
        break missingId;
      }

      id = R.id.video_Title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_TopHud;
      RelativeLayout videoTopHud = ViewBindings.findChildViewById(rootView, id);
      if (videoTopHud == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a RelativeLayout.
      return new PlayerVideoTopLayoutBinding((RelativeLayout) rootView, videoAgeRestriction,
          videoTitle, videoTopHud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
