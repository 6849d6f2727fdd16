/*
 * Binds the gui_seekbar layout, a RelativeLayout root holding a midroll container and a SeekBar,
 * to typed fields. The layout can be inflated on its own through inflate, or bound in place, as
 * GuiLiveMiniBinding does, by passing its root to bind. bind requires both children and reports
 * the first one missing by resource name.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class GuiSeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container view with id video_BottomHud_Midroll, required by bind.
   */
  @NonNull
  public final RelativeLayout videoBottomHudMidroll;

  @NonNull
  public final SeekBar videoBottomHudSeekBar;

  /**
   * Not searched for: bind stores the root here, so this field and rootView are the same view.
   */
  @NonNull
  public final RelativeLayout videoBottomHudSeekBarRelative;

  private GuiSeekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoBottomHudMidroll, @NonNull SeekBar videoBottomHudSeekBar,
      @NonNull RelativeLayout videoBottomHudSeekBarRelative) {
    this.rootView = rootView;
    this.videoBottomHudMidroll = videoBottomHudMidroll;
    this.videoBottomHudSeekBar = videoBottomHudSeekBar;
    this.videoBottomHudSeekBarRelative = videoBottomHudSeekBarRelative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gui_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attaching is done, so a lookup failure leaves the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static GuiSeekbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.video_BottomHud_Midroll;
      RelativeLayout videoBottomHudMidroll = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudMidroll == null) {
        break missingId;
      }

      id = R.id.video_BottomHud_SeekBar;
      SeekBar videoBottomHudSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomHudSeekBar == null) {
        break missingId;
      }

      // Cast of the root itself; a root of another type throws ClassCastException rather than the
      // missing-view error.
      RelativeLayout videoBottomHudSeekBarRelative = (RelativeLayout) rootView;

      return new GuiSeekbarBinding((RelativeLayout) rootView, videoBottomHudMidroll,
          videoBottomHudSeekBar, videoBottomHudSeekBarRelative);
    }
    // If the SeekBar were missing, id would hold R.id.video_BottomHud_SeekBar and the message
    // would end with a name of the form package:id/video_BottomHud_SeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
