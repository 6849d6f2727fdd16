/*
 * Binds the selection_grid_layout layout: a LinearLayout root holding a RecyclerView grid, an
 * arrow image, a title container, a current-value text and a plain header view. inflate builds the
 * hierarchy and passes it to bind. bind resolves the five children in a fixed order and constructs
 * the binding only when all are present; otherwise it throws with the first absent id.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class SelectionGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final CustomTextView tvCurrent;

  /**
   * Typed only as View, so callers get no widget-specific methods, and a view of any kind with the
   * vHeader id satisfies bind.
   */
  @NonNull
  public final View vHeader;

  private SelectionGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridView, @NonNull ImageView imgArrow,
      @NonNull LinearLayout layoutTitle, @NonNull CustomTextView tvCurrent, @NonNull View vHeader) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgArrow = imgArrow;
    this.layoutTitle = layoutTitle;
    this.tvCurrent = tvCurrent;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params for the inflated root. Attaching is done
    // separately, so the same path works with a null parent when attachToParent is false.
    View root = inflater.inflate(R.layout.selection_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error. If both gridView and tv_current are absent, the exception
      // names gridView, because the block exits at the first null.
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_current;
      CustomTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // This unchecked cast requires the layout's top element to be a LinearLayout.
      return new SelectionGridLayoutBinding((LinearLayout) rootView, gridView, imgArrow,
          layoutTitle, tvCurrent, vHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
