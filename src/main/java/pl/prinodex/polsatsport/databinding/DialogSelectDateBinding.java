/*
 * Binds the date-selection dialog layout to typed fields for its RecyclerView and section title.
 * The inflate methods build the view tree and pass it to bind, or bind takes an existing tree.
 * bind needs both children present and the root to be a LinearLayout, and getRoot returns that
 * root.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectDateRecyclerView;

  @NonNull
  public final TextView txtSectionTitle;

  private DialogSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectDateRecyclerView, @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.selectDateRecyclerView = selectDateRecyclerView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters; the root is added to parent below just
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the RecyclerView first and the title second among the children of rootView; whichever is
   * missing first is named in the NullPointerException thrown after the block.
   */
  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectDateRecyclerView;
      RecyclerView selectDateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // Casting the root needs it to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new DialogSelectDateBinding((LinearLayout) rootView, selectDateRecyclerView,
          txtSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
