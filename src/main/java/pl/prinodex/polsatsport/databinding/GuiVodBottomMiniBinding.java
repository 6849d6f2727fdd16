/*
 * Binds the gui_vod_bottom_mini bar. It looks up the same ids as the matching fields of
 * GuiVodBottomBinding, but only five of them: the volume, play/pause and fullscreen buttons and
 * the two SecureTextView views, with no camera, settings or TV views. GuiVodMiniBinding.bind calls
 * bind here on its gui_bottom child, so these five required children decide whether that parent
 * binding succeeds. As in the other bindings, bind throws NullPointerException naming the first
 * child it cannot find.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatsport.R;

public final class GuiVodBottomMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton guiVodAudioVolume;

  /**
   * Not a child: bind sets this to the root view itself.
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
  public final ImageButton videoBottomHudFullscreen;

  private GuiVodBottomMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton guiVodAudioVolume, @NonNull RelativeLayout guiVodBottomHud,
      @NonNull ImageButton guiVodPlayPause, @NonNull SecureTextView guiVodPlayingPosition,
      @NonNull SecureTextView guiVodVideoLength, @NonNull ImageButton videoBottomHudFullscreen) {
    this.rootView = rootView;
    this.guiVodAudioVolume = guiVodAudioVolume;
    this.guiVodBottomHud = guiVodBottomHud;
    this.guiVodPlayPause = guiVodPlayPause;
    this.guiVodPlayingPosition = guiVodPlayingPosition;
    this.guiVodVideoLength = guiVodVideoLength;
    this.videoBottomHudFullscreen = videoBottomHudFullscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiVodBottomMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the bar is neither given container layout params nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiVodBottomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.gui_vod_bottom_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiVodBottomMiniBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gui_vod_audio_volume;
      // The cast to ImageButton happens on assignment, so a view of an unrelated class throws
      // ClassCastException rather than being treated as missing.
      ImageButton guiVodAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (guiVodAudioVolume == null) {
        break missingId;
      }

      RelativeLayout guiVodBottomHud = (RelativeLayout) rootView;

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

      id = R.id.video_BottomHud_Fullscreen;
      // This is the last required child, so getting past this check means all five were found.
      ImageButton videoBottomHudFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudFullscreen == null) {
        break missingId;
      }

      // The root is stored twice, as rootView and as guiVodBottomHud.
      return new GuiVodBottomMiniBinding((RelativeLayout) rootView, guiVodAudioVolume,
          guiVodBottomHud, guiVodPlayPause, guiVodPlayingPosition, guiVodVideoLength,
          videoBottomHudFullscreen);
    }
    // id names the first child not found, for example gui_vod_play_pause when the volume button
    // exists but the play/pause button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
