/*
 * Gives typed access to the item_nav_favorite_type layout: a RelativeLayout root, an expand
 * button, an inner LinearLayout and a title. inflate builds the tree and calls bind, which finds
 * the three children by id in order and throws, naming the first one it misses. Unlike the header
 * binding, the public rootView field here is a child found by id, not the root.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNavFavoriteTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the RelativeLayout root and a different object from the public
   * rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomButton btnExpand;

  /**
   * Looked up by the id rootView inside the root, so it is a nested LinearLayout and not the row's
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNavFavoriteTypeBinding(@NonNull RelativeLayout root, @NonNull CustomButton btnExpand,
      @NonNull LinearLayout rootView, @NonNull CustomTextView txtTitle) {
    this.root = root;
    this.btnExpand = btnExpand;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNavFavoriteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavFavoriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_nav_favorite_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavFavoriteTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The lookup order is btnExpand, rootView, txtTitle; if several are missing, only the first
    // one in that order is reported.
    missingId: {
      id = R.id.btnExpand;
      CustomButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named with an underscore because the parameter rootView already holds the root; the two
      // are different views.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed, so a wrong root
      // type appears only when every child is present.
      return new ItemNavFavoriteTypeBinding((RelativeLayout) rootView, btnExpand, rootView_,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
