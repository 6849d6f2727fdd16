/*
 * Gives typed access to a player settings layout whose only exposed view is its RelativeLayout
 * root. bind needs no id lookups, so it only checks for null and casts the root.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatsport.R;

public final class FragmentPlayerSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed publicly under a layout name.
   */
  @NonNull
  public final RelativeLayout playerSettingFrame;

  private FragmentPlayerSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout playerSettingFrame) {
    this.rootView = rootView;
    this.playerSettingFrame = playerSettingFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. The attachment below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerSettingsBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView before the cast. With no
    // children to look up, no missing-view error can occur.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout playerSettingFrame = (RelativeLayout) rootView;

    // The single cast view fills both constructor slots.
    return new FragmentPlayerSettingsBinding(playerSettingFrame, playerSettingFrame);
  }
}
