/*
 * Binds the item_comment_detail_header layout to typed references, so callers reach its header
 * text and line view through fields instead of repeated lookups. inflate builds the view tree and
 * hands it to bind. bind looks up both children and wraps them with the root in one holder whose
 * fields are final. The root must be a LinearLayout and both children must exist, or bind throws.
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

public final class ItemCommentDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtHeader;

  @NonNull
  public final View vLine;

  private ItemCommentDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtHeader, @NonNull View vLine) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_comment_detail_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txt_header;
      CustomTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type fails with ClassCastException
      // even though both lookups succeeded.
      return new ItemCommentDetailHeaderBinding((LinearLayout) rootView, txtHeader, vLine);
    }
    // Turns the numeric id left by the block into its resource name, so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
