/*
 * Gives typed access to the controls of the gui_vod_bottom bar: five ImageButtons, a camera
 * ImageView with a camera-number Button, and two SecureTextView views. The root RelativeLayout is
 * returned by getRoot and also exposed as guiVodBottomHud. GuiVodBinding.bind calls bind here on
 * its gui_bottom child, so a required id missing from this layout also makes that parent binding
 * throw. inflate is for using the bar on its own.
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

public final class GuiVodBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton guiVodAudioVolume;

  /**
   * Not looked up as a child: bind stores the root view itself here.
   */
  @NonNull
  public final RelativeLayout guiVodBottomHud;

  @NonNull
  public final ImageButton guiVodPlayPause;

  @NonNull
  public final SecureTextView guiVodPlayingPosition;

  @NonNull
  public final SecureTextView guiVodVideoLength;

  @NonNull
  public final ImageView videoBottomHudCamera;

  @NonNull
  public final Button videoBottomHudCameraNumber;

  @NonNull
  public final ImageButton videoBottomHudFullscreen;

  @NonNull
  public final ImageButton videoBottomHudSettings;

  @NonNull
  public final ImageButton videoBottomHudTV;

  private GuiVodBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton guiVodAudioVolume, @NonNull RelativeLayout guiVodBottomHud,
      @NonNull ImageButton guiVodPlayPause, @NonNull SecureTextView guiVodPlayingPosition,
      @NonNull SecureTextView guiVodVideoLength, @NonNull ImageView videoBottomHudCamera,
      @NonNull Button videoBottomHudCameraNumber, @NonNull ImageButton videoBottomHudFullscreen,
      @NonNull ImageButton videoBottomHudSettings, @NonNull ImageButton videoBottomHudTV) {
    this.rootView = rootView;
    this.guiVodAudioVolume = guiVodAudioVolume;
    this.guiVodBottomHud = guiVodBottomHud;
    this.guiVodPlayPause = guiVodPlayPause;
    this.guiVodPlayingPosition = guiVodPlayingPosition;
    this.guiVodVideoLength = guiVodVideoLength;
    this.videoBottomHudCamera = videoBottomHudCamera;
    this.videoBottomHudCameraNumber = videoBottomHudCameraNumber;
    this.videoBottomHudFullscreen = videoBottomHudFullscreen;
    this.videoBottomHudSettings = videoBottomHudSettings;
    this.videoBottomHudTV = videoBottomHudTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiVodBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiVodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this point; with attachToParent true it
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.gui_vod_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiVodBottomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup sets id before searching, and the checks run in this order, so when several
      // views are missing only the first is reported, for example gui_vod_audio_volume ahead of
      // all the others.
      id = R.id.gui_vod_audio_volume;
      ImageButton guiVodAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (guiVodAudioVolume == null) {
        break missingId;
      }

      // The hud is the root cast to RelativeLayout, so a root of another class throws
      // ClassCastException here even if every child exists.
      RelativeLayout guiVodBottomHud = (RelativeLayout) rootView;

      id = R.id.gui_vod_play_pause;
      ImageButton guiVodPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (guiVodPlayPause == null) {
        break missingId;
      }

      id = R.id.gui_vod_playing_position;
      // The result is assigned straight to SecureTextView, so a view with this id but of an
      // unrelated class throws ClassCastException instead of breaking out as missing.
      SecureTextView guiVodPlayingPosition = ViewBindings.findChildViewById(rootView, id);
      if (guiVodPlayingPosition == null) {
        break missingId;
      }

      id = R.id.gui_vod_video_length;
      SecureTextView guiVodVideoLength = ViewBindings.findChildViewById(rootView, id);
      if (guiVodVideoLength == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Camera;
      ImageView videoBottomHudCamera = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudCamera == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_CameraNumber;
      // The camera number is typed as a Button and the camera as a plain ImageView, so the layout
      // must use those classes or subclasses of them.
      Button videoBottomHudCameraNumber = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudCameraNumber == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Fullscreen;
      ImageButton videoBottomHudFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudFullscreen == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Settings;
      ImageButton videoBottomHudSettings = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudSettings == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_TV;
      ImageButton videoBottomHudTV = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudTV == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as guiVodBottomHud, so both fields
      // hold the same view.
      return new GuiVodBottomBinding((RelativeLayout) rootView, guiVodAudioVolume, guiVodBottomHud,
          guiVodPlayPause, guiVodPlayingPosition, guiVodVideoLength, videoBottomHudCamera,
          videoBottomHudCameraNumber, videoBottomHudFullscreen, videoBottomHudSettings,
          videoBottomHudTV);
    }
    // Reached only through a break; for example, a missing TV button gives a name ending in
    // id/video_BottomHud_TV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
