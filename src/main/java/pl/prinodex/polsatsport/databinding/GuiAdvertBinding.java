/*
 * Inflates or wraps the gui_advert layout and exposes its close image, its sandbox container and a
 * nested binding for the bottom bar. Callers either inflate, which creates the view tree and hands
 * it to bind, or call bind directly on an existing tree. bind resolves each required child by ID
 * and either returns a fully populated holder with final fields or throws, naming the first view
 * it could not find.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

@SuppressWarnings("ALL")
public final class GuiAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertTopHudClose;

  @NonNull
  public final GuiAdvertBottomBinding guiBottom;

  @NonNull
  public final RelativeLayout guiSandbox;

  private GuiAdvertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advertTopHudClose, @NonNull GuiAdvertBottomBinding guiBottom,
      @NonNull RelativeLayout guiSandbox) {
    this.rootView = rootView;
    this.advertTopHudClose = advertTopHudClose;
    this.guiBottom = guiBottom;
    this.guiSandbox = guiSandbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Adding happens separately below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.gui_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiAdvertBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.advert_TopHud_Close;
      ImageView advertTopHudClose = ViewBindings.findChildViewById(rootView, id);
      if (advertTopHudClose == null) {
        break missingId;
      }

      id = R.id.gui_bottom;
      View guiBottom = ViewBindings.findChildViewById(rootView, id);
      if (guiBottom == null) {
        break missingId;
      }
      // The bottom bar is bound as soon as it is found, so a view missing inside it throws from
      // GuiAdvertBottomBinding.bind before gui_sandbox is even checked.
      GuiAdvertBottomBinding binding_guiBottom = GuiAdvertBottomBinding.bind(guiBottom);

      id = R.id.gui_sandbox;
      RelativeLayout guiSandbox = ViewBindings.findChildViewById(rootView, id);
      if (guiSandbox == null) {
        break missingId;
      }

      return new GuiAdvertBinding((RelativeLayout) rootView, advertTopHudClose, binding_guiBottom,
          guiSandbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
