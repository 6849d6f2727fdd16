/*
 * Ties the views of the gui_live_bottom layout to typed fields, so callers reach each bottom-bar
 * control without looking up ids themselves. A caller can inflate the layout through inflate,
 * which passes the new root to bind, or can hand an already inflated root straight to bind. bind
 * looks up every required child in a fixed order and builds the instance through the private
 * constructor only when all of them are present. Otherwise it throws, naming the first id it could
 * not find. The fields are final, so one binding keeps the same view references for its whole
 * life.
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

public final class GuiLiveBottomBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value returned by getRoot; it is the same object as
   * videoBottomHud.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton guiVodAudioVolume;

  @NonNull
  public final ImageButton guiVodPlayPause;

  @NonNull
  public final SecureTextView guiVodPlayingPosition;

  @NonNull
  public final SecureTextView guiVodVideoLength;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and rootView
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout videoBottomHud;

  @NonNull
  public final ImageView videoBottomHudCamera;

  @NonNull
  public final Button videoBottomHudCameraNumber;

  @NonNull
  public final ImageButton videoBottomHudFullscreen;

  @NonNull
  public final ImageView videoBottomHudPlayLive;

  @NonNull
  public final ImageButton videoBottomHudSettings;

  @NonNull
  public final SecureTextView videoBottomHudSlash;

  @NonNull
  public final ImageButton videoBottomHudTV;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private GuiLiveBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton guiVodAudioVolume, @NonNull ImageButton guiVodPlayPause,
      @NonNull SecureTextView guiVodPlayingPosition, @NonNull SecureTextView guiVodVideoLength,
      @NonNull RelativeLayout videoBottomHud, @NonNull ImageView videoBottomHudCamera,
      @NonNull Button videoBottomHudCameraNumber, @NonNull ImageButton videoBottomHudFullscreen,
      @NonNull ImageView videoBottomHudPlayLive, @NonNull ImageButton videoBottomHudSettings,
      @NonNull SecureTextView videoBottomHudSlash, @NonNull ImageButton videoBottomHudTV) {
    this.rootView = rootView;
    this.guiVodAudioVolume = guiVodAudioVolume;
    this.guiVodPlayPause = guiVodPlayPause;
    this.guiVodPlayingPosition = guiVodPlayingPosition;
    this.guiVodVideoLength = guiVodVideoLength;
    this.videoBottomHud = videoBottomHud;
    this.videoBottomHudCamera = videoBottomHudCamera;
    this.videoBottomHudCameraNumber = videoBottomHudCameraNumber;
    this.videoBottomHudFullscreen = videoBottomHudFullscreen;
    this.videoBottomHudPlayLive = videoBottomHudPlayLive;
    this.videoBottomHudSettings = videoBottomHudSettings;
    this.videoBottomHudSlash = videoBottomHudSlash;
    this.videoBottomHudTV = videoBottomHudTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static GuiLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout params for
   * the root without adding it. When attachToParent is true, the root is added here with addView
   * and then bound the same way.
   */
  @NonNull
  public static GuiLiveBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gui_live_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required child that cannot be found, so later children are never checked
   * and only one id is reported per failure.
   */
  @NonNull
  public static GuiLiveBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.gui_vod_audio_volume;
      ImageButton guiVodAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (guiVodAudioVolume == null) {
        break missingId;
      }

      id = R.id.gui_vod_play_pause;
      ImageButton guiVodPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (guiVodPlayPause == null) {
        break missingId;
      }

      id = R.id.gui_vod_playing_position;
      SecureTextView guiVodPlayingPosition = ViewBindings.findChildViewById(rootView, id);
      if (guiVodPlayingPosition == null) {
        break missingId;
      }

      id = R.id.gui_vod_video_length;
      SecureTextView guiVodVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (guiVodVideoLength == null) {
        break missingId;
      }

      // The root plays this role itself, so it is cast rather than searched for. A root that is
      // not a RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout videoBottomHud = (RelativeLayout) rootView;

      id = R.id.video_BottomHud_Camera;
      ImageView videoBottomHudCamera = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudCamera == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_CameraNumber;
      Button videoBottomHudCameraNumber = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudCameraNumber == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Fullscreen;
      ImageButton videoBottomHudFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudFullscreen == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_PlayLive;
      ImageView videoBottomHudPlayLive = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudPlayLive == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Settings;
      ImageButton videoBottomHudSettings = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudSettings == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Slash;
      SecureTextView videoBottomHudSlash = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudSlash == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_TV;
      ImageButton videoBottomHudTV = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudTV == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups returned non-null views.
      return new GuiLiveBottomBinding((RelativeLayout) rootView, guiVodAudioVolume, guiVodPlayPause,
          guiVodPlayingPosition, guiVodVideoLength, videoBottomHud, videoBottomHudCamera,
          videoBottomHudCameraNumber, videoBottomHudFullscreen, videoBottomHudPlayLive,
          videoBottomHudSettings, videoBottomHudSlash, videoBottomHudTV);
    }
    // id still holds the value from the lookup that failed. For example, if the play/pause button
    // is absent, the message ends with a resource name of the form package:id/gui_vod_play_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
