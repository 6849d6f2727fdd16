/*
 * Binds the section header of the program notification list, a LinearLayout root holding a title
 * text and a divider line. inflate builds the layout and passes its root to bind, which exposes
 * that root as rootLayout and looks up the two children by ID, throwing a NullPointerException
 * that names the first one missing.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemProgramNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot(); bind fills it by casting the root view rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView txtSectionTitle;

  @NonNull
  public final View vLine;

  private ItemProgramNotificationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull CustomTextView txtSectionTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtSectionTitle = txtSectionTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_program_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramNotificationHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, and id is not yet set at this point.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Setting id before the search lets a break report exactly this view's ID as the missing
      // one.
      id = R.id.txtSectionTitle;
      CustomTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemProgramNotificationHeaderBinding((LinearLayout) rootView, rootLayout,
          txtSectionTitle, vLine);
    }
    // Resolves the ID recorded at the failing lookup into its resource name, so the message names
    // either txtSectionTitle or v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
