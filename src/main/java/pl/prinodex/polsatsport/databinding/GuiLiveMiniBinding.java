/*
 * Binds the gui_live_mini layout, whose root holds a nested bottom bar, a seekbar section and a
 * sandbox layout. For each of the two nested parts, bind finds that part's root by id and passes
 * it to the nested binding's own bind. As a result, guiBottom and guiSeekbar expose whole
 * sub-bindings rather than single views. Any missing id, at this level or inside a nested part,
 * ends binding with a NullPointerException.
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

public final class GuiLiveMiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Sub-binding for the view with id gui_bottom; its controls are reached through this object's
   * fields.
   */
  @NonNull
  public final GuiLiveBottomMiniBinding guiBottom;

  @NonNull
  public final RelativeLayout guiLayout;

  @NonNull
  public final RelativeLayout guiSandbox;

  /**
   * Sub-binding for the view with id gui_seekbar.
   */
  @NonNull
  public final GuiSeekbarBinding guiSeekbar;

  private GuiLiveMiniBinding(@NonNull RelativeLayout rootView,
      @NonNull GuiLiveBottomMiniBinding guiBottom, @NonNull RelativeLayout guiLayout,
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
  public static GuiLiveMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiLiveMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gui_live_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiLiveMiniBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.gui_bottom;
      // Kept as a plain View because the nested bind does its own cast and child checks.
      View guiBottom = ViewBindings.findChildViewById(rootView, id);
      if (guiBottom == null) {
        break missingId;
      }
      // Runs before gui_sandbox is searched. So a view missing inside the bottom bar is reported
      // with the nested layout's id, even if gui_sandbox is also absent.
      GuiLiveBottomMiniBinding binding_guiBottom = GuiLiveBottomMiniBinding.bind(guiBottom);

      // The root itself serves as guiLayout, so this cast stands in for a lookup and fails with
      // ClassCastException on a non-RelativeLayout root.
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
      // The nested bind may throw with an id from the seekbar layout, so the error can name a view
      // that is not a direct part of this layout.
      GuiSeekbarBinding binding_guiSeekbar = GuiSeekbarBinding.bind(guiSeekbar);

      return new GuiLiveMiniBinding((RelativeLayout) rootView, binding_guiBottom, guiLayout,
          guiSandbox, binding_guiSeekbar);
    }
    // Only failures at this level reach here; nested failures have already thrown from the nested
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
