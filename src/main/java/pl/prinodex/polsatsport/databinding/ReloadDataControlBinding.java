/*
 * Wraps the reload_data_control layout. It inflates a view tree or takes an existing one, looks up
 * the reload button, the connection error text, the progress bar and the reload container by id,
 * and exposes them as final fields. Control runs from inflate to bind to the private constructor.
 * Only bind calls that constructor, so every instance holds all four children. The rootLayout
 * field and getRoot() both end up as the same FrameLayout.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ReloadDataControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomButton buttonReload;

  @NonNull
  public final CustomTextView connectionError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout reloadView;

  @NonNull
  public final FrameLayout rootLayout;

  private ReloadDataControlBinding(@NonNull FrameLayout rootView,
      @NonNull CustomButton buttonReload, @NonNull CustomTextView connectionError,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout reloadView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.buttonReload = buttonReload;
    this.connectionError = connectionError;
    this.progressBar = progressBar;
    this.reloadView = reloadView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadDataControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadDataControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent build layout params for
    // the root from the XML without adding it. The addView below then attaches it only when asked.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.reload_data_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadDataControlBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this labelled block therefore
    // leaves id holding the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.button_reload;
      CustomButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.connection_error;
      CustomTextView connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload_view;
      LinearLayout reloadView = ViewBindings.findChildViewById(rootView, id);
      if (reloadView == null) {
        break missingId;
      }

      // The root itself becomes the rootLayout field, so this cast throws a ClassCastException if
      // the layout's top element is not a FrameLayout.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ReloadDataControlBinding((FrameLayout) rootView, buttonReload, connectionError,
          progressBar, reloadView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
