/*
 * Wraps the player fragment layout, whose root is a FrameLayout, in one object with typed
 * references to its advert, video, surface, quality, settings, replay, loading and autoplay parts.
 * inflate builds the view tree and hands it to bind. bind looks up each part once, wraps the
 * nested HUD, loading and autoplay sections in their own binding classes, and passes everything to
 * the private constructor. Fourteen looked-up parts must be present or bind throws, while the
 * video settings and video top HUD parts may be null. The fields are final, so callers read them
 * instead of searching the tree again.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerFragmentLayoutBinding implements ViewBinding {
  /**
   * The root FrameLayout returned by getRoot; playerLayout refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerAdvertBottomLayoutBinding playerAdvertBottomHud;

  @NonNull
  public final RelativeLayout playerAdvertLayout;

  @NonNull
  public final PlayerAdvertTopLayoutBinding playerAdvertTopHud;

  @NonNull
  public final PlayerAutoplayLayoutBinding playerAutoplay;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final FragmentLoadingVideoBinding playerLoading;

  @NonNull
  public final FrameLayout playerQualityFrame;

  @NonNull
  public final View playerQualitySettingsMaskView;

  @NonNull
  public final RelativeLayout playerReplayLayout;

  @NonNull
  public final FrameLayout playerSettingFrame;

  @NonNull
  public final RelativeLayout playerSurfaceLayout;

  @NonNull
  public final FrameLayout playerSurfaceLayoutIrdetoSurface;

  @NonNull
  public final RelativeLayout playerSurfaceLayoutSurfaceContainer;

  @NonNull
  public final PlayerVideoBottomLayoutBinding playerVideoBottomHud;

  @NonNull
  public final RelativeLayout playerVideoLayout;

  /**
   * Null when the inflated tree has no playerVideoSettings child, so callers must check before
   * use.
   */
  @Nullable
  public final PlayerVideoSettingsBinding playerVideoSettings;

  /**
   * Same rule as playerVideoSettings: null when the tree lacks a playerVideoTopHud child.
   */
  @Nullable
  public final PlayerVideoTopLayoutBinding playerVideoTopHud;

  /**
   * Private, so every instance comes from bind, which has already checked each required reference
   * for null.
   */
  private PlayerFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerAdvertBottomLayoutBinding playerAdvertBottomHud,
      @NonNull RelativeLayout playerAdvertLayout,
      @NonNull PlayerAdvertTopLayoutBinding playerAdvertTopHud,
      @NonNull PlayerAutoplayLayoutBinding playerAutoplay, @NonNull FrameLayout playerLayout,
      @NonNull FragmentLoadingVideoBinding playerLoading,
      @NonNull FrameLayout playerQualityFrame, @NonNull View playerQualitySettingsMaskView,
      @NonNull RelativeLayout playerReplayLayout, @NonNull FrameLayout playerSettingFrame,
      @NonNull RelativeLayout playerSurfaceLayout,
      @NonNull FrameLayout playerSurfaceLayoutIrdetoSurface,
      @NonNull RelativeLayout playerSurfaceLayoutSurfaceContainer,
      @NonNull PlayerVideoBottomLayoutBinding playerVideoBottomHud,
      @NonNull RelativeLayout playerVideoLayout, @Nullable PlayerVideoSettingsBinding playerVideoSettings,
      @Nullable PlayerVideoTopLayoutBinding playerVideoTopHud) {
    this.rootView = rootView;
    this.playerAdvertBottomHud = playerAdvertBottomHud;
    this.playerAdvertLayout = playerAdvertLayout;
    this.playerAdvertTopHud = playerAdvertTopHud;
    this.playerAutoplay = playerAutoplay;
    this.playerLayout = playerLayout;
    this.playerLoading = playerLoading;
    this.playerQualityFrame = playerQualityFrame;
    this.playerQualitySettingsMaskView = playerQualitySettingsMaskView;
    this.playerReplayLayout = playerReplayLayout;
    this.playerSettingFrame = playerSettingFrame;
    this.playerSurfaceLayout = playerSurfaceLayout;
    this.playerSurfaceLayoutIrdetoSurface = playerSurfaceLayoutIrdetoSurface;
    this.playerSurfaceLayoutSurfaceContainer = playerSurfaceLayoutSurfaceContainer;
    this.playerVideoBottomHud = playerVideoBottomHud;
    this.playerVideoLayout = playerVideoLayout;
    this.playerVideoSettings = playerVideoSettings;
    this.playerVideoTopHud = playerVideoTopHud;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for that
    // parent type without adding the root yet.
    View root = inflater.inflate(R.layout.player_fragment_layout, parent, false);
    // Attaching happens here instead, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the root has already been
    // added to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.playerAdvertBottomHud;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      View playerAdvertBottomHud = ViewBindings.findChildViewById(rootView, id);
      if (playerAdvertBottomHud == null) {
        break missingId;
      }
      // The found child is passed to the nested binding's bind, so that section's views are
      // resolved in this same pass.
      PlayerAdvertBottomLayoutBinding binding_playerAdvertBottomHud = PlayerAdvertBottomLayoutBinding.bind(playerAdvertBottomHud);

      id = R.id.player_AdvertLayout;
      RelativeLayout playerAdvertLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerAdvertLayout == null) {
        break missingId;
      }

      id = R.id.playerAdvertTopHud;
      View playerAdvertTopHud = ViewBindings.findChildViewById(rootView, id);
      if (playerAdvertTopHud == null) {
        break missingId;
      }
      PlayerAdvertTopLayoutBinding binding_playerAdvertTopHud = PlayerAdvertTopLayoutBinding.bind(playerAdvertTopHud);

      id = R.id.playerAutoplay;
      View playerAutoplay = ViewBindings.findChildViewById(rootView, id);
      if (playerAutoplay == null) {
        break missingId;
      }
      PlayerAutoplayLayoutBinding binding_playerAutoplay = PlayerAutoplayLayoutBinding.bind(playerAutoplay);

      // The root itself is playerLayout, so it is taken by cast rather than looked up, and no id
      // is recorded for it.
      FrameLayout playerLayout = (FrameLayout) rootView;

      id = R.id.playerLoading;
      View playerLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }
      FragmentLoadingVideoBinding binding_playerLoading = FragmentLoadingVideoBinding.bind(playerLoading);

      id = R.id.playerQualityFrame;
      FrameLayout playerQualityFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerQualityFrame == null) {
        break missingId;
      }

      id = R.id.playerQualitySettingsMaskView;
      View playerQualitySettingsMaskView = ViewBindings.findChildViewById(rootView, id);
      if (playerQualitySettingsMaskView == null) {
        break missingId;
      }

      id = R.id.player_ReplayLayout;
      RelativeLayout playerReplayLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerReplayLayout == null) {
        break missingId;
      }

      id = R.id.playerSettingFrame;
      FrameLayout playerSettingFrame = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingFrame == null) {
        break missingId;
      }

      id = R.id.player_SurfaceLayout;
      RelativeLayout playerSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.player_SurfaceLayout_IrdetoSurface;
      FrameLayout playerSurfaceLayoutIrdetoSurface = ViewBindings.findChildViewById(rootView, id);
      if (playerSurfaceLayoutIrdetoSurface == null) {
        break missingId;
      }

      id = R.id.player_SurfaceLayout_SurfaceContainer;
      RelativeLayout playerSurfaceLayoutSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSurfaceLayoutSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.playerVideoBottomHud;
      View playerVideoBottomHud = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoBottomHud == null) {
        break missingId;
      }
      PlayerVideoBottomLayoutBinding binding_playerVideoBottomHud = PlayerVideoBottomLayoutBinding.bind(playerVideoBottomHud);

      id = R.id.player_VideoLayout;
      RelativeLayout playerVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerVideoLayout == null) {
        break missingId;
      }

      // The optional lookups pass the id directly and leave id unchanged, so an absent view gives
      // a null field instead of a throw.
      View playerVideoSettings = ViewBindings.findChildViewById(rootView, R.id.playerVideoSettings);
      PlayerVideoSettingsBinding binding_playerVideoSettings = playerVideoSettings == null ? null : PlayerVideoSettingsBinding.bind(playerVideoSettings);

      View playerVideoTopHud = ViewBindings.findChildViewById(rootView, R.id.playerVideoTopHud);
      PlayerVideoTopLayoutBinding binding_playerVideoTopHud = playerVideoTopHud == null ? null : PlayerVideoTopLayoutBinding.bind(playerVideoTopHud);

      // Reached only when all fourteen required lookups succeeded.
      return new PlayerFragmentLayoutBinding((FrameLayout) rootView, binding_playerAdvertBottomHud,
          playerAdvertLayout, binding_playerAdvertTopHud, binding_playerAutoplay, playerLayout,
          binding_playerLoading, playerQualityFrame, playerQualitySettingsMaskView,
          playerReplayLayout, playerSettingFrame, playerSurfaceLayout,
          playerSurfaceLayoutIrdetoSurface, playerSurfaceLayoutSurfaceContainer,
          binding_playerVideoBottomHud, playerVideoLayout, binding_playerVideoSettings,
          binding_playerVideoTopHud);
    }
    // Only the first missing view is reported. For example, if playerAdvertBottomHud is found but
    // player_AdvertLayout is absent, id still holds R.id.player_AdvertLayout when the block is
    // left. getResourceName then turns that id into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
