/*
 * Binds the fragment_ipla_gui layout's root and four required descendants to typed final fields.
 * inflate builds the tree and passes its root to bind. bind resolves each descendant by id, fails
 * on the first absent one, and otherwise hands all views to the private constructor.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.flexigui.views.SwirlyView;
import pl.prinodex.polsatsport.R;

public final class FragmentIplaGuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout guiHolder;

  @NonNull
  public final RelativeLayout guiMainLayout;

  @NonNull
  public final RelativeLayout guiModules;

  @NonNull
  public final RelativeLayout guiSurface;

  @NonNull
  public final SwirlyView guiSwirly;

  private FragmentIplaGuiBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout guiHolder,
      @NonNull RelativeLayout guiMainLayout, @NonNull RelativeLayout guiModules,
      @NonNull RelativeLayout guiSurface, @NonNull SwirlyView guiSwirly) {
    this.rootView = rootView;
    this.guiHolder = guiHolder;
    this.guiMainLayout = guiMainLayout;
    this.guiModules = guiModules;
    this.guiSurface = guiSurface;
    this.guiSwirly = guiSwirly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIplaGuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIplaGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ipla_gui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIplaGuiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gui_holder;
      FrameLayout guiHolder = ViewBindings.findChildViewById(rootView, id);
      if (guiHolder == null) {
        break missingId;
      }

      // guiMainLayout is the root itself, cast rather than looked up, so it never causes a break;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout guiMainLayout = (RelativeLayout) rootView;

      id = R.id.gui_modules;
      RelativeLayout guiModules = ViewBindings.findChildViewById(rootView, id);
      if (guiModules == null) {
        break missingId;
      }

      id = R.id.gui_surface;
      RelativeLayout guiSurface = ViewBindings.findChildViewById(rootView, id);
      if (guiSurface == null) {
        break missingId;
      }

      id = R.id.gui_swirly;
      // guiSwirly is checked last, so it is reported only when the holder, modules and surface
      // were all found.
      SwirlyView guiSwirly = ViewBindings.findChildViewById(rootView, id);
      if (guiSwirly == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as guiMainLayout, so both name one view.
      return new FragmentIplaGuiBinding((RelativeLayout) rootView, guiHolder, guiMainLayout,
          guiModules, guiSurface, guiSwirly);
    }
    // Reached only through a break, with id naming the first absent view as its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
