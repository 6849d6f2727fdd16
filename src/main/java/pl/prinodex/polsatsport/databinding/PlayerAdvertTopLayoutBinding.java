/*
 * Binds the player_advert_top_layout resource: the close image and the top HUD container become
 * typed fields next to the RelativeLayout root. inflate builds the view tree and passes its root
 * to bind, which looks up the two children in order and throws, naming the first one that is
 * missing.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerAdvertTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertTopHudClose;

  @NonNull
  public final RelativeLayout videoTopHud;

  private PlayerAdvertTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advertTopHudClose, @NonNull RelativeLayout videoTopHud) {
    this.rootView = rootView;
    this.advertTopHudClose = advertTopHudClose;
    this.videoTopHud = videoTopHud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAdvertTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAdvertTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from the parent while the
    // inflated root, not the parent, is what gets bound. An attachToParent of true requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.player_advert_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAdvertTopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // On a break, id still holds the lookup that failed: if advert_TopHud_Close is found but
    // video_TopHud is not, id is R.id.video_TopHud when control reaches the throw.
    missingId: {
      id = R.id.advert_TopHud_Close;
      ImageView advertTopHudClose = ViewBindings.findChildViewById(rootView, id);
      if (advertTopHudClose == null) {
        break missingId;
      }

      id = R.id.video_TopHud;
      RelativeLayout videoTopHud = ViewBindings.findChildViewById(rootView, id);
      if (videoTopHud == null) {
        break missingId;
      }

      return new PlayerAdvertTopLayoutBinding((RelativeLayout) rootView, advertTopHudClose,
          videoTopHud);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
