/*
 * Wraps the player_end_live_layout resource, which binds no child views, so the object holds only
 * its RelativeLayout root. inflate builds the tree and hands the root to bind.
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

public final class PlayerEndLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PlayerEndLiveLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerEndLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerEndLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_end_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerEndLiveLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail on a missing root, and casting null
    // succeeds. Without this check, a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerEndLiveLayoutBinding((RelativeLayout) rootView);
  }
}
