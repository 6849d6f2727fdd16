/*
 * Binds gui_vod_mini: it nests a GuiVodBottomMiniBinding for the bottom bar and a
 * GuiSeekbarBinding, adds a sandbox RelativeLayout, and unlike GuiVodBinding has no top-bar
 * binding. bind walks gui_bottom, the sandbox and the seekbar in that order and throws
 * NullPointerException naming the first missing id. The root RelativeLayout also serves as
 * guiLayout.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class GuiVodMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuiVodBottomMiniBinding guiBottom;

  @NonNull
  public final RelativeLayout guiLayout;

  @NonNull
  public final RelativeLayout guiSandbox;

  @NonNull
  public final GuiSeekbarBinding guiSeekbar;

  private GuiVodMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull GuiVodBottomMiniBinding guiBottom, @NonNull RelativeLayout guiLayout,
      @NonNull RelativeLayout guiSandbox, @NonNull GuiSeekbarBinding guiSeekbar) {
    this.rootView = rootView;
    this.guiBottom = guiBottom;
    this.guiLayout = guiLayout;
    this.guiSandbox = guiSandbox;
    this.guiSeekbar = guiSeekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiVodMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiVodMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.gui_vod_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiVodMiniBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gui_bottom;
      View guiBottom = ViewBindings.findChildViewById(rootView, id);
      if (guiBottom == null) {
        break missingId;
      }
      // Delegates to the mini bottom binding, which needs all five of its own children; an
      // exception from there names the inner missing id, not gui_bottom.
      GuiVodBottomMiniBinding binding_guiBottom = GuiVodBottomMiniBinding.bind(guiBottom);

      RelativeLayout guiLayout = (RelativeLayout) rootView;

      id = R.id.gui_sandbox;
      // Searched among the root's descendants and typed as RelativeLayout, so a view of another
      // class throws ClassCastException.
      RelativeLayout guiSandbox = ViewBindings.findChildViewById(rootView, id);
      if (guiSandbox == null) {
        break missingId;
      }

      id = R.id.gui_seekbar;
      View guiSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (guiSeekbar == null) {
        break missingId;
      }
      GuiSeekbarBinding binding_guiSeekbar = GuiSeekbarBinding.bind(guiSeekbar);

      return new GuiVodMiniBinding((RelativeLayout) rootView, binding_guiBottom, guiLayout,
          guiSandbox, binding_guiSeekbar);
    }
    // For example, a layout without a seekbar gives a message ending in id/gui_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
