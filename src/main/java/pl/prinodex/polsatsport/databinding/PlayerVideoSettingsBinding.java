/*
 * Wraps the views of the player_video_settings resource, giving typed access to the settings rows
 * and their text views. The inflate overloads build the tree and pass it to bind, which looks up
 * twelve children by id and stops at the first absent one with a NullPointerException that names
 * it. Every child here is required, so a returned binding never has a null field.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

/**
 * Only bind reaches the private constructor, and bind checks all twelve lookups first, so each
 * public field refers to a view found inside getRoot().
 */
public final class PlayerVideoSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout quality;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final RelativeLayout screenSize;

  @NonNull
  public final TextView screenSizeText;

  @NonNull
  public final RelativeLayout settingsAll;

  @NonNull
  public final ImageButton settingsCloseBtn;

  @NonNull
  public final TextView subtitleOnOff;

  @NonNull
  public final RelativeLayout subtitleSize;

  @NonNull
  public final TextView subtitleSizeText;

  @NonNull
  public final RelativeLayout subtitles;

  @NonNull
  public final RelativeLayout voiceOver;

  @NonNull
  public final TextView voiceOverOnOff;

  /**
   * Copies each reference as given; all checking is left to bind.
   */
  private PlayerVideoSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout quality, @NonNull TextView qualityText,
      @NonNull RelativeLayout screenSize, @NonNull TextView screenSizeText,
      @NonNull RelativeLayout settingsAll, @NonNull ImageButton settingsCloseBtn,
      @NonNull TextView subtitleOnOff, @NonNull RelativeLayout subtitleSize,
      @NonNull TextView subtitleSizeText, @NonNull RelativeLayout subtitles,
      @NonNull RelativeLayout voiceOver, @NonNull TextView voiceOverOnOff) {
    this.rootView = rootView;
    this.quality = quality;
    this.qualityText = qualityText;
    this.screenSize = screenSize;
    this.screenSizeText = screenSizeText;
    this.settingsAll = settingsAll;
    this.settingsCloseBtn = settingsCloseBtn;
    this.subtitleOnOff = subtitleOnOff;
    this.subtitleSize = subtitleSize;
    this.subtitleSizeText = subtitleSizeText;
    this.subtitles = subtitles;
    this.voiceOver = voiceOver;
    this.voiceOverOnOff = voiceOverOnOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, which is the root that inflate produced or the
    // caller supplied.
    return rootView;
  }

  @NonNull
  public static PlayerVideoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root comes back detached and without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching goes through addView so it happens exactly
    // once, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_video_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVideoSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The lookups run in a fixed order and id is set before each one, so the exception reports the
    // first missing view. For example, if settings_all and voiceOver were both absent, only
    // settings_all would be named.
    missingId: {
      id = R.id.quality;
      RelativeLayout quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.qualityText;
      TextView qualityText = ViewBindings.findChildViewById(rootView, id);
      if (qualityText == null) {
        break missingId;
      }

      id = R.id.screenSize;
      RelativeLayout screenSize = ViewBindings.findChildViewById(rootView, id);
      if (screenSize == null) {
        break missingId;
      }

      id = R.id.screenSizeText;
      TextView screenSizeText = ViewBindings.findChildViewById(rootView, id);
      if (screenSizeText == null) {
        break missingId;
      }

      id = R.id.settings_all;
      RelativeLayout settingsAll = ViewBindings.findChildViewById(rootView, id);
      if (settingsAll == null) {
        break missingId;
      }

      id = R.id.settings_CloseBtn;
      ImageButton settingsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseBtn == null) {
        break missingId;
      }

      id = R.id.subtitleOnOff;
      TextView subtitleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (subtitleOnOff == null) {
        break missingId;
      }

      id = R.id.subtitleSize;
      RelativeLayout subtitleSize = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSize == null) {
        break missingId;
      }

      id = R.id.subtitleSizeText;
      TextView subtitleSizeText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSizeText == null) {
        break missingId;
      }

      id = R.id.subtitles;
      RelativeLayout subtitles = ViewBindings.findChildViewById(rootView, id);
      if (subtitles == null) {
        break missingId;
      }

      id = R.id.voiceOver;
      RelativeLayout voiceOver = ViewBindings.findChildViewById(rootView, id);
      if (voiceOver == null) {
        break missingId;
      }

      id = R.id.voiceOverOnOff;
      TextView voiceOverOnOff = ViewBindings.findChildViewById(rootView, id);
      if (voiceOverOnOff == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. Otherwise a ClassCastException
      // is thrown after every lookup has passed.
      return new PlayerVideoSettingsBinding((RelativeLayout) rootView, quality, qualityText,
          screenSize, screenSizeText, settingsAll, settingsCloseBtn, subtitleOnOff, subtitleSize,
          subtitleSizeText, subtitles, voiceOver, voiceOverOnOff);
    }
    // Only reached through a break, with id holding the missing view's id. getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
