/*
 * Holds typed references to the views of the gui_vod layout: the bottom bar, the seekbar and the
 * top bar, each wrapped in its own binding, plus a sandbox RelativeLayout, with the root
 * RelativeLayout also serving as guiLayout. Callers can inflate the layout, which then binds it,
 * or bind a root that is already inflated. bind resolves the children in a fixed order and throws
 * on the first one that is missing, so a returned instance has every view it looked up itself
 * non-null.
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

public final class GuiVodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuiVodBottomBinding guiBottom;

  @NonNull
  public final RelativeLayout guiLayout;

  @NonNull
  public final RelativeLayout guiSandbox;

  @NonNull
  public final GuiSeekbarBinding guiSeekbar;

  @NonNull
  public final GuiTopBinding guiTop;

  private GuiVodBinding(@NonNull RelativeLayout rootView, @NonNull GuiVodBottomBinding guiBottom,
      @NonNull RelativeLayout guiLayout, @NonNull RelativeLayout guiSandbox,
      @NonNull GuiSeekbarBinding guiSeekbar, @NonNull GuiTopBinding guiTop) {
    this.rootView = rootView;
    this.guiBottom = guiBottom;
    this.guiLayout = guiLayout;
    this.guiSandbox = guiSandbox;
    this.guiSeekbar = guiSeekbar;
    this.guiTop = guiTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false, so it only supplies layout params and attaching is
    // done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gui_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiVodBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.gui_bottom;
      View guiBottom = ViewBindings.findChildViewById(rootView, id);
      if (guiBottom == null) {
        break missingId;
      }
      // The nested bind checks the bar's own children first, so a failure there names a view
      // inside gui_bottom rather than gui_bottom itself.
      GuiVodBottomBinding binding_guiBottom = GuiVodBottomBinding.bind(guiBottom);

      // The root itself is the gui_layout view, and a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      RelativeLayout guiLayout = (RelativeLayout) rootView;

      id = R.id.gui_sandbox;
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

      id = R.id.gui_top;
      View guiTop = ViewBindings.findChildViewById(rootView, id);
      if (guiTop == null) {
        break missingId;
      }
      GuiTopBinding binding_guiTop = GuiTopBinding.bind(guiTop);

      return new GuiVodBinding((RelativeLayout) rootView, binding_guiBottom, guiLayout, guiSandbox,
          binding_guiSeekbar, binding_guiTop);
    }
    // id still holds the failed lookup, so a missing sandbox gives a message ending in
    // id/gui_sandbox, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
