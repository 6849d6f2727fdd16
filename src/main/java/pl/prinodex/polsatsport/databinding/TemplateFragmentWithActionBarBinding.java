/*
 * Binds template_fragment_with_action_bar, whose LinearLayout root holds a Toolbar. The root is
 * stored twice: privately as rootViewLayout, which getRoot returns, and publicly as rootView. Both
 * refer to the same object.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class TemplateFragmentWithActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootViewLayout;

  /**
   * The same object that getRoot() returns; bind assigns the root here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private TemplateFragmentWithActionBarBinding(@NonNull LinearLayout rootViewLayout,
      @NonNull LinearLayout rootView, @NonNull Toolbar toolbar) {
    this.rootViewLayout = rootViewLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootViewLayout;
  }

  @NonNull
  public static TemplateFragmentWithActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentWithActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_fragment_with_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentWithActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the toolbar lookup, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The first argument becomes rootViewLayout, and rootLayout becomes the public rootView
      // field.
      return new TemplateFragmentWithActionBarBinding((LinearLayout) rootView, rootLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
