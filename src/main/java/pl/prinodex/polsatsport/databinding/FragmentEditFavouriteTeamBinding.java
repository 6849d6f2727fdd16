/*
 * Binds fragment_edit_favourite_team, whose LinearLayout root holds eight required children: two
 * title texts, a category GridView, OK and Cancel texts, two LinearLayout containers and a line
 * View. inflate builds the tree, attaches it if asked and passes it to bind. bind resolves the
 * children in declaration order and throws on the first one missing, naming it. A returned binding
 * therefore has all fields set.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentEditFavouriteTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonCancel;

  @NonNull
  public final CustomTextView buttonOk;

  /**
   * Declared as GridView, so the layout element with this ID must be a GridView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridView gridCategory;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final CustomTextView txtTitle1;

  @NonNull
  public final CustomTextView txtTitle2;

  /**
   * Typed as a plain View, so nothing beyond View methods is available without a cast.
   */
  @NonNull
  public final View vLine;

  private FragmentEditFavouriteTeamBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonCancel, @NonNull CustomTextView buttonOk,
      @NonNull GridView gridCategory, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutTitle, @NonNull CustomTextView txtTitle1,
      @NonNull CustomTextView txtTitle2, @NonNull View vLine) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.gridCategory = gridCategory;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFavouriteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFavouriteTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_favourite_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFavouriteTeamBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the exception after the block names the view
    // that failed.
    int id;
    // Every lookup here is required; the first null breaks out, so later views are never searched
    // for.
    missingId: {
      id = R.id.button_cancel;
      CustomTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      CustomTextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // These IDs mix camelCase and snake_case exactly as declared in the layout XML, and the R.id
      // fields are generated from those names, so renaming one there breaks compilation here.
      id = R.id.gridCategory;
      GridView gridCategory = ViewBindings.findChildViewById(rootView, id);
      if (gridCategory == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      CustomTextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      CustomTextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new FragmentEditFavouriteTeamBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          gridCategory, layoutButton, layoutTitle, txtTitle1, txtTitle2, vLine);
    }
    // If the first six views are found but txtTitle2 is absent, id holds R.id.txtTitle2 at the
    // break, and the message ends in "id/txtTitle2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
