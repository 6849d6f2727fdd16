/*
 * Binds the gui_advert_bottom layout, the bottom bar nested in GuiAdvertBinding. It holds the
 * bar's container; its fullscreen, volume and play-pause buttons; the image and button under the
 * GetRidOfAds IDs; and two SecureTextView fields for info and time left. inflate creates the tree
 * from the layout and passes it to bind. bind looks up all eight children in a fixed order and
 * stops at the first absent one. Fields are final and set once in the private constructor, so a
 * holder either has every view or is never created.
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
public final class GuiAdvertBottomBinding implements ViewBinding {
  /**
   * Root of the bar, returned by getRoot; it is the same object bind received, cast to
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

  @NonNull
  public final SecureTextView advertBottomHudInfo;

  @NonNull
  public final SecureTextView advertBottomHudTimeLeft;

  @NonNull
  public final ImageButton advertBottomHudVolume;

  @NonNull
  public final ImageButton guiVodPlayPause;

  private GuiAdvertBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout advertBottomHud, @NonNull ImageButton advertBottomHudFullscreen,
      @NonNull ImageView advertBottomHudGetRidOfAds, @NonNull Button advertBottomHudGetRidOfAdsTv,
      @NonNull SecureTextView advertBottomHudInfo, @NonNull SecureTextView advertBottomHudTimeLeft,
      @NonNull ImageButton advertBottomHudVolume, @NonNull ImageButton guiVodPlayPause) {
    this.rootView = rootView;
    this.advertBottomHud = advertBottomHud;
    this.advertBottomHudFullscreen = advertBottomHudFullscreen;
    this.advertBottomHudGetRidOfAds = advertBottomHudGetRidOfAds;
    this.advertBottomHudGetRidOfAdsTv = advertBottomHudGetRidOfAdsTv;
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
  public static GuiAdvertBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiAdvertBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate addView step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.gui_advert_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiAdvertBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step first stores the ID it is about to look up, so when a lookup returns null and the
    // block is left, id still names that view for the error below. For example, if
    // advert_BottomHud and the fullscreen button are present but the GetRidOfAds image is not,
    // checking stops at the third step and the message names advert_BottomHud_GetRidOfAds.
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

      id = R.id.advert_BottomHud_Info;
      SecureTextView advertBottomHudInfo = ViewBindings.findChildViewById(rootView, id);
      if (advertBottomHudInfo == null) {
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

      // The cast assumes the bound root is a RelativeLayout. Any other view type fails here with a
      // ClassCastException, even though every child was found.
      return new GuiAdvertBottomBinding((RelativeLayout) rootView, advertBottomHud,
          advertBottomHudFullscreen, advertBottomHudGetRidOfAds, advertBottomHudGetRidOfAdsTv,
          advertBottomHudInfo, advertBottomHudTimeLeft, advertBottomHudVolume, guiVodPlayPause);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // reports a readable view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
