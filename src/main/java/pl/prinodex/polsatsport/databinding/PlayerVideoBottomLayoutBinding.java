/*
 * Wraps the views of the player_video_bottom_layout resource so callers reach each control through
 * a typed field instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which looks up every child by id, checks the required ones and passes them all
 * to the private constructor. bind can also be called directly on a tree that is already inflated.
 * The child with id playerOverlayAdvert is wrapped in its own PlayerOverlayBinding rather than
 * kept as a plain view. Three children, the age restriction image, the time container and the
 * title, may be absent and then stay null.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

/**
 * Instances exist only through bind, since the constructor is private, so each field marked
 * NonNull holds a view that bind confirmed was present under the root.
 */
public final class PlayerVideoBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding for the nested overlay rather than the overlay view itself, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final PlayerOverlayBinding playerOverlayAdvert;

  @NonNull
  public final RelativeLayout touchSeek;

  @NonNull
  public final TextView touchSeekHowmuch;

  @NonNull
  public final TextView touchSeekTime;

  /**
   * Null when the inflated tree has no video_AgeRestriction child. The top layout binding looks up
   * the same id but requires it.
   */
  @Nullable
  public final ImageView videoAgeRestriction;

  @NonNull
  public final RelativeLayout videoBottomHud;

  @NonNull
  public final TextView videoBottomHudFullTime;

  @NonNull
  public final ImageButton videoBottomHudFullscreen;

  @NonNull
  public final RelativeLayout videoBottomHudMidroll;

  @NonNull
  public final TextView videoBottomHudPendingTime;

  @NonNull
  public final ImageView videoBottomHudPlayLive;

  @NonNull
  public final ImageButton videoBottomHudPlayPause;

  @NonNull
  public final SeekBar videoBottomHudSeekBar;

  @NonNull
  public final RelativeLayout videoBottomHudSeekBarRelative;

  @NonNull
  public final ImageButton videoBottomHudSettings;

  @NonNull
  public final TextView videoBottomHudSlash;

  @NonNull
  public final ImageButton videoBottomHudVolume;

  /**
   * May be null like videoAgeRestriction, because bind stores whatever the lookup returns without
   * a check.
   */
  @Nullable
  public final RelativeLayout videoTimeRelative;

  /**
   * Optional in the same way, although PlayerVideoTopLayoutBinding treats the same video_Title id
   * as required.
   */
  @Nullable
  public final TextView videoTitle;

  /**
   * Stores the references exactly as bind found them and does no validation of its own, which is
   * why only bind calls it.
   */
  private PlayerVideoBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerOverlayBinding playerOverlayAdvert, @NonNull RelativeLayout touchSeek,
      @NonNull TextView touchSeekHowmuch, @NonNull TextView touchSeekTime,
      @Nullable ImageView videoAgeRestriction, @NonNull RelativeLayout videoBottomHud,
      @NonNull TextView videoBottomHudFullTime, @NonNull ImageButton videoBottomHudFullscreen,
      @NonNull RelativeLayout videoBottomHudMidroll, @NonNull TextView videoBottomHudPendingTime,
      @NonNull ImageView videoBottomHudPlayLive, @NonNull ImageButton videoBottomHudPlayPause,
      @NonNull SeekBar videoBottomHudSeekBar,
      @NonNull RelativeLayout videoBottomHudSeekBarRelative,
      @NonNull ImageButton videoBottomHudSettings, @NonNull TextView videoBottomHudSlash,
      @NonNull ImageButton videoBottomHudVolume, @Nullable RelativeLayout videoTimeRelative,
      @Nullable TextView videoTitle) {
    this.rootView = rootView;
    this.playerOverlayAdvert = playerOverlayAdvert;
    this.touchSeek = touchSeek;
    this.touchSeekHowmuch = touchSeekHowmuch;
    this.touchSeekTime = touchSeekTime;
    this.videoAgeRestriction = videoAgeRestriction;
    this.videoBottomHud = videoBottomHud;
    this.videoBottomHudFullTime = videoBottomHudFullTime;
    this.videoBottomHudFullscreen = videoBottomHudFullscreen;
    this.videoBottomHudMidroll = videoBottomHudMidroll;
    this.videoBottomHudPendingTime = videoBottomHudPendingTime;
    this.videoBottomHudPlayLive = videoBottomHudPlayLive;
    this.videoBottomHudPlayPause = videoBottomHudPlayPause;
    this.videoBottomHudSeekBar = videoBottomHudSeekBar;
    this.videoBottomHudSeekBarRelative = videoBottomHudSeekBarRelative;
    this.videoBottomHudSettings = videoBottomHudSettings;
    this.videoBottomHudSlash = videoBottomHudSlash;
    this.videoBottomHudVolume = videoBottomHudVolume;
    this.videoTimeRelative = videoTimeRelative;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received as rootView, so this is the view to add
    // to a hierarchy or set as content.
    return rootView;
  }

  @NonNull
  public static PlayerVideoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVideoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params suited to it, while
    // attaching is always left to the explicit addView below. With attachToParent true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.player_video_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same views that now
    // sit in the parent.
    return bind(root);
  }

  @NonNull
  public static PlayerVideoBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // Each lookup overwrites id before its search, so when a break fires, id still names the view
    // that was not found. The first missing view in this order is the one reported, and later ones
    // are never checked.
    missingId: {
      View playerOverlayAdvert;
      id = R.id.playerOverlayAdvert;
      playerOverlayAdvert = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayAdvert == null) {
        break missingId;
      }
      // Converting the found view into its own binding here means the constructor receives a
      // PlayerOverlayBinding, not a plain View, for that field.
      PlayerOverlayBinding binding_playerOverlayAdvert = PlayerOverlayBinding.bind(playerOverlayAdvert);

      id = R.id.touch_seek;
      RelativeLayout touchSeek = ViewBindings.findChildViewById(rootView, id);
      if (touchSeek == null) {
        break missingId;
      }

      id = R.id.touch_seek_howmuch;
      TextView touchSeekHowmuch = ViewBindings.findChildViewById(rootView, id);
      if (touchSeekHowmuch == null) {
        break missingId;
      }

      id = R.id.touch_seek_time;
      TextView touchSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (touchSeekTime == null) {
        break missingId;
      }

      // Optional view: no break follows, so a missing child is stored as null. This id assignment
      // is overwritten by the next lookup before any break can use it.
      id = R.id.video_AgeRestriction;
      ImageView videoAgeRestriction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.video_BottomHud;
      RelativeLayout videoBottomHud = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHud == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_FullTime;
      TextView videoBottomHudFullTime = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudFullTime == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Fullscreen;
      ImageButton videoBottomHudFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudFullscreen == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Midroll;
      RelativeLayout videoBottomHudMidroll = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudMidroll == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_PendingTime;
      TextView videoBottomHudPendingTime = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudPendingTime == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_PlayLive;
      ImageView videoBottomHudPlayLive = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudPlayLive == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_PlayPause;
      ImageButton videoBottomHudPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudPlayPause == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_SeekBar;
      SeekBar videoBottomHudSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudSeekBar == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_SeekBar_Relative;
      RelativeLayout videoBottomHudSeekBarRelative = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudSeekBarRelative == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Settings;
      ImageButton videoBottomHudSettings = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudSettings == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Slash;
      TextView videoBottomHudSlash = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudSlash == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_Volume;
      ImageButton videoBottomHudVolume = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudVolume == null) {
        break missingId;
      }

      // The time container and the title below are optional in the same way: a failed lookup
      // leaves null in the field rather than throwing.
      id = R.id.video_time_relative;
      RelativeLayout videoTimeRelative = ViewBindings.findChildViewById(rootView, id);

      id = R.id.video_Title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);

      // The cast assumes the layout's root is a RelativeLayout. A root of another type fails here
      // with ClassCastException, after all lookups have passed.
      return new PlayerVideoBottomLayoutBinding((RelativeLayout) rootView,
          binding_playerOverlayAdvert, touchSeek, touchSeekHowmuch, touchSeekTime,
          videoAgeRestriction, videoBottomHud, videoBottomHudFullTime, videoBottomHudFullscreen,
          videoBottomHudMidroll, videoBottomHudPendingTime, videoBottomHudPlayLive,
          videoBottomHudPlayPause, videoBottomHudSeekBar, videoBottomHudSeekBarRelative,
          videoBottomHudSettings, videoBottomHudSlash, videoBottomHudVolume, videoTimeRelative,
          videoTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with a
    // required field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
