/*
 * Binds the gui_live layout, joining three nested bindings (bottom bar, seekbar and top bar) with
 * the sandbox container and the root layout. bind resolves gui_bottom, gui_sandbox, gui_seekbar
 * and gui_top in that order. Each included part is bound as soon as it is found, and bind throws
 * for the first missing ID, whether in this layout or inside a nested one.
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

@SuppressWarnings("ALL")
public final class GuiLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuiLiveBottomBinding guiBottom;

  /**
   * Refers to the same object as the root view; bind sets it from the root rather than finding it
   * by ID.
   */
  @NonNull
  public final RelativeLayout guiLayout;

  @NonNull
  public final RelativeLayout guiSandbox;

  @NonNull
  public final GuiSeekbarBinding guiSeekbar;

  @NonNull
  public final GuiTopBinding guiTop;

  private GuiLiveBinding(@NonNull RelativeLayout rootView, @NonNull GuiLiveBottomBinding guiBottom,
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
  public static GuiLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.gui_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gui_bottom;
      View guiBottom = ViewBindings.findChildViewById(rootView, id);
      if (guiBottom == null) {
        break missingId;
      }
      GuiLiveBottomBinding binding_guiBottom = GuiLiveBottomBinding.bind(guiBottom);

      // ViewBindings.findChildViewById searches below the root, so the layout's top view is taken
      // by casting rootView instead of being looked up. It gets no missing-ID check, and a root
      // that is not a RelativeLayout fails here with ClassCastException.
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
      // If the seekbar is missing a required child, GuiSeekbarBinding.bind throws here and gui_top
      // is never looked up.
      GuiSeekbarBinding binding_guiSeekbar = GuiSeekbarBinding.bind(guiSeekbar);

      id = R.id.gui_top;
      View guiTop = ViewBindings.findChildViewById(rootView, id);
      if (guiTop == null) {
        break missingId;
      }
      GuiTopBinding binding_guiTop = GuiTopBinding.bind(guiTop);

      return new GuiLiveBinding((RelativeLayout) rootView, binding_guiBottom, guiLayout, guiSandbox,
          binding_guiSeekbar, binding_guiTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
