/*
 * Binds the gui_advert_bottom_mini layout, the compact bottom bar nested in GuiAdvertMiniBinding.
 * It matches GuiAdvertBottomBinding except that it has no advert_BottomHud_Info view. It therefore
 * holds seven child views instead of eight, and its bind checks them in the same relative order.
 * inflate builds the tree and delegates to bind, which returns a complete holder or throws for the
 * first missing view.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatsport.R;

@SuppressWarnings("ALL")
public final class GuiAdvertBottomMiniBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout advertBottomHud;

  @NonNull
  public final ImageButton advertBottomHudFullscreen;

  @NonNull
  public final ImageView advertBottomHudGetRidOfAds;

  @NonNull
  public final Button advertBottomHudGetRidOfAdsTv;

  /**
   * bind here never looks for advert_BottomHud_Info, so a tree lacking that view still binds.
   */
  @NonNull
  public final SecureTextView advertBottomHudTimeLeft;

  @NonNull
  public final ImageButton advertBottomHudVolume;

  @NonNull
  public final ImageButton guiVodPlayPause;

  private GuiAdvertBottomMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout advertBottomHud, @NonNull ImageButton advertBottomHudFullscreen,
      @NonNull ImageView advertBottomHudGetRidOfAds, @NonNull Button advertBottomHudGetRidOfAdsTv,
      @NonNull SecureTextView advertBottomHudTimeLeft, @NonNull ImageButton advertBottomHudVolume,
      @NonNull ImageButton guiVodPlayPause) {
    this.rootView = rootView;
    this.advertBottomHud = advertBottomHud;
    this.advertBottomHudFullscreen = advertBottomHudFullscreen;
    this.advertBottomHudGetRidOfAds = advertBottomHudGetRidOfAds;
    this.advertBottomHudGetRidOfAdsTv = advertBottomHudGetRidOfAdsTv;
    this.advertBottomHudTimeLeft = advertBottomHudTimeLeft;
    this.advertBottomHudVolume = advertBottomHudVolume;
    this.guiVodPlayPause = guiVodPlayPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiAdvertBottomMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiAdvertBottomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the detached root. With attachToParent true, the
    // root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.gui_advert_bottom_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiAdvertBottomMiniBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run top to bottom and the first null wins. If both the volume and play-pause buttons
    // are absent, id holds advert_BottomHud_Volume when the block is left, and the play-pause
    // lookup never runs.
    missingId: {
      id = R.id.advert_BottomHud;
      RelativeLayout advertBottomHud = ViewBindings.findChildViewById(rootView, id);
      if (advertBottomHud == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_Fullscreen;
      ImageButton advertBottomHudFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (advertBottomHudFullscreen == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_GetRidOfAds;
      ImageView advertBottomHudGetRidOfAds = ViewBindings.findChildViewById(rootView, id);
      if (advertBottomHudGetRidOfAds == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_GetRidOfAds_tv;
      Button advertBottomHudGetRidOfAdsTv = ViewBindings.findChildViewById(rootView, id);
      if (advertBottomHudGetRidOfAdsTv == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_TimeLeft;
      SecureTextView advertBottomHudTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (advertBottomHudTimeLeft == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_Volume;
      ImageButton advertBottomHudVolume = ViewBindings.findChildViewById(rootView, id);
      if (advertBottomHudVolume == null) {
        break missingId;
      }

      id = R.id.gui_vod_play_pause;
      ImageButton guiVodPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (guiVodPlayPause == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast requires the layout root to be
      // a RelativeLayout.
      return new GuiAdvertBottomMiniBinding((RelativeLayout) rootView, advertBottomHud,
          advertBottomHudFullscreen, advertBottomHudGetRidOfAds, advertBottomHudGetRidOfAdsTv,
          advertBottomHudTimeLeft, advertBottomHudVolume, guiVodPlayPause);
    }
    // The error is a NullPointerException carrying the resource name of the ID held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
