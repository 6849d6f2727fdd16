/*
 * Binds the gui_top layout, whose RelativeLayout root holds a TextView with id gui_vod_title. The
 * root is created with inflate, or an existing one is passed to bind. bind either returns the
 * binding or throws for the missing title view.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class GuiTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guiVodTitle;

  /**
   * Filled from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout videoTopHud;

  private GuiTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView guiVodTitle,
      @NonNull RelativeLayout videoTopHud) {
    this.rootView = rootView;
    this.guiVodTitle = guiVodTitle;
    this.videoTopHud = videoTopHud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gui_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.gui_vod_title;
      TextView guiVodTitle = ViewBindings.findChildViewById(rootView, id);
      if (guiVodTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-view error, when the root is not a
      // RelativeLayout.
      RelativeLayout videoTopHud = (RelativeLayout) rootView;

      return new GuiTopBinding((RelativeLayout) rootView, guiVodTitle, videoTopHud);
    }
    // Only the title lookup can break out, so id always holds R.id.gui_vod_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
