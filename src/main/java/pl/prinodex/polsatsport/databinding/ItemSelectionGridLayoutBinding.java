/*
 * Binds the item_selection_grid_layout layout, whose root is a plain TextView. Bind therefore
 * searches for no children; it casts the root and exposes it both as the root and as txtTitle.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatsport.R;

public final class ItemSelectionGridLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, since the layout is a single text view.
   */
  @NonNull
  public final TextView txtTitle;

  private ItemSelectionGridLayoutBinding(@NonNull TextView rootView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the TextView itself; when attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_selection_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionGridLayoutBinding bind(@NonNull View rootView) {
    // Fails early with a named exception, because no child lookup would otherwise catch a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView textView = (TextView) rootView;

    return new ItemSelectionGridLayoutBinding((TextView) rootView, textView);
  }
}
