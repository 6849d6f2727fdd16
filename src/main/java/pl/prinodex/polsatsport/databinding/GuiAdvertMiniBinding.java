/*
 * Binds the gui_advert_mini layout, a smaller counterpart of GuiAdvertBinding with no close image.
 * It holds the sandbox container and a nested GuiAdvertBottomMiniBinding for its bottom bar. bind
 * finds gui_bottom and binds it at once, then finds gui_sandbox, so failures inside the bottom bar
 * surface before the sandbox is checked.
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
public final class GuiAdvertMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GuiAdvertBottomMiniBinding guiBottom;

  @NonNull
  public final RelativeLayout guiSandbox;

  private GuiAdvertMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull GuiAdvertBottomMiniBinding guiBottom, @NonNull RelativeLayout guiSandbox) {
    this.rootView = rootView;
    this.guiBottom = guiBottom;
    this.guiSandbox = guiSandbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiAdvertMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiAdvertMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides the explicit addView below. The parent is still passed so the
    // inflated layout params match it.
    View root = inflater.inflate(R.layout.gui_advert_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiAdvertMiniBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gui_bottom;
      View guiBottom = ViewBindings.findChildViewById(rootView, id);
      if (guiBottom == null) {
        break missingId;
      }
      // If this nested bind fails, it throws its own exception naming the bottom bar's missing
      // child, and the sandbox lookup never runs.
      GuiAdvertBottomMiniBinding binding_guiBottom = GuiAdvertBottomMiniBinding.bind(guiBottom);

      id = R.id.gui_sandbox;
      RelativeLayout guiSandbox = ViewBindings.findChildViewById(rootView, id);
      if (guiSandbox == null) {
        break missingId;
      }

      return new GuiAdvertMiniBinding((RelativeLayout) rootView, binding_guiBottom, guiSandbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
