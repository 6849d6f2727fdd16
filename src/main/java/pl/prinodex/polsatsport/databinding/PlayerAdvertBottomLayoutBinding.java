/*
 * Ties the views of the player_advert_bottom_layout resource to typed fields, so callers reach the
 * advert bottom controls without doing their own lookups. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up the seven children in a fixed order and builds the instance only when every
 * one is found; otherwise it throws. The fields and root are final, so one instance keeps pointing
 * at the same view objects.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerAdvertBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout advertBottomHud;

  @NonNull
  public final ImageButton advertBottomHudFullscreen;

  @NonNull
  public final ImageView advertBottomHudGetRidOfAds;

  @NonNull
  public final TextView advertBottomHudInfo;

  @NonNull
  public final TextView advertBottomHudTimeLeft;

  @NonNull
  public final ImageButton advertBottomHudVolume;

  @NonNull
  public final ImageButton guiVodPlayPause;

  /**
   * Private so that instances come only from bind, which has already checked every child reference
   * for null.
   */
  private PlayerAdvertBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout advertBottomHud, @NonNull ImageButton advertBottomHudFullscreen,
      @NonNull ImageView advertBottomHudGetRidOfAds, @NonNull TextView advertBottomHudInfo,
      @NonNull TextView advertBottomHudTimeLeft, @NonNull ImageButton advertBottomHudVolume,
      @NonNull ImageButton guiVodPlayPause) {
    this.rootView = rootView;
    this.advertBottomHud = advertBottomHud;
    this.advertBottomHudFullscreen = advertBottomHudFullscreen;
    this.advertBottomHudGetRidOfAds = advertBottomHudGetRidOfAds;
    this.advertBottomHudInfo = advertBottomHudInfo;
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
  public static PlayerAdvertBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent-derived layout params, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAdvertBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // left false here and done by addView below, so the method keeps the inflated root rather than
    // the parent that inflate returns when it attaches. An attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.player_advert_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAdvertBottomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break from this labeled block skips the return and falls to the throw with id still
    // holding the id that failed. For example, when advert_BottomHud_Info is absent, the first
    // three lookups succeed, id ends as R.id.advert_BottomHud_Info, and the message carries that
    // resource name.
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

      id = R.id.advert_BottomHud_Info;
      TextView advertBottomHudInfo = ViewBindings.findChildViewById(rootView, id);
      if (advertBottomHudInfo == null) {
        break missingId;
      }

      id = R.id.advert_BottomHud_TimeLeft;
      TextView advertBottomHudTimeLeft = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself is cast to RelativeLayout, so a root of any other type throws
      // ClassCastException even after all children were found.
      return new PlayerAdvertBottomLayoutBinding((RelativeLayout) rootView, advertBottomHud,
          advertBottomHudFullscreen, advertBottomHudGetRidOfAds, advertBottomHudInfo,
          advertBottomHudTimeLeft, advertBottomHudVolume, guiVodPlayPause);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
