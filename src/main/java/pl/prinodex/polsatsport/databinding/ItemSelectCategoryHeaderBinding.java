/*
 * Binds the item_select_category_header layout, whose root is itself a CustomTextView. Because of
 * that, bind performs no child lookups. It casts the root and uses it both as the root and as
 * txtHeader.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemSelectCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * The same object as rootView, because the layout consists of the text view alone.
   */
  @NonNull
  public final CustomTextView txtHeader;

  private ItemSelectCategoryHeaderBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView txtHeader) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the text view itself; when attachToParent is true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup here would otherwise fail on a null root with a
    // named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a CustomTextView.
    CustomTextView customTextView = (CustomTextView) rootView;

    return new ItemSelectCategoryHeaderBinding((CustomTextView) rootView, customTextView);
  }
}
