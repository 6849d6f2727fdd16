/*
 * Binds the subcategory_bar layout: two RelativeLayout expand buttons with matching ImageViews,
 * two GridViews for categories and subcategories, and two CustomTextView labels, all under a
 * LinearLayout root. inflate produces the view tree and delegates to bind. bind looks up the eight
 * children in declaration order, then either passes them all to the private constructor or throws
 * a NullPointerException naming the first absent id. Fields are final and set once, so a binding
 * stays tied to the view tree it was built from, and a re-inflated layout needs a new binding.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class SubcategoryBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnExpandSub;

  @NonNull
  public final RelativeLayout btnExpandSub2;

  @NonNull
  public final ImageView imgExand1;

  @NonNull
  public final ImageView imgExand2;

  @NonNull
  public final GridView listCategory;

  @NonNull
  public final GridView listSubcategory;

  @NonNull
  public final CustomTextView txtCategoryName;

  @NonNull
  public final CustomTextView txtSubCategoryName;

  private SubcategoryBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnExpandSub, @NonNull RelativeLayout btnExpandSub2,
      @NonNull ImageView imgExand1, @NonNull ImageView imgExand2, @NonNull GridView listCategory,
      @NonNull GridView listSubcategory, @NonNull CustomTextView txtCategoryName,
      @NonNull CustomTextView txtSubCategoryName) {
    this.rootView = rootView;
    this.btnExpandSub = btnExpandSub;
    this.btnExpandSub2 = btnExpandSub2;
    this.imgExand1 = imgExand1;
    this.imgExand2 = imgExand2;
    this.listCategory = listCategory;
    this.listSubcategory = listSubcategory;
    this.txtCategoryName = txtCategoryName;
    this.txtSubCategoryName = txtSubCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subcategory_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id constant is stored in id before its lookup so the error path below can report it.
      // For example, if btnExpandSub and btnExpandSub2 resolve but imgExand1 does not, the block
      // exits with id equal to R.id.imgExand1 and the remaining five lookups never run.
      id = R.id.btnExpandSub;
      RelativeLayout btnExpandSub = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandSub == null) {
        break missingId;
      }

      id = R.id.btnExpandSub2;
      RelativeLayout btnExpandSub2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandSub2 == null) {
        break missingId;
      }

      id = R.id.imgExand1;
      ImageView imgExand1 = ViewBindings.findChildViewById(rootView, id);
      if (imgExand1 == null) {
        break missingId;
      }

      id = R.id.imgExand2;
      ImageView imgExand2 = ViewBindings.findChildViewById(rootView, id);
      if (imgExand2 == null) {
        break missingId;
      }

      id = R.id.listCategory;
      GridView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.listSubcategory;
      GridView listSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (listSubcategory == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      CustomTextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtSubCategoryName;
      CustomTextView txtSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategoryName == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null values, which is what lets
      // every field carry @NonNull.
      return new SubcategoryBarBinding((LinearLayout) rootView, btnExpandSub, btnExpandSub2,
          imgExand1, imgExand2, listCategory, listSubcategory, txtCategoryName, txtSubCategoryName);
    }
    // getResourceName resolves the integer id into its full resource name for the message. The
    // block label and this local can both be named missingId because Java keeps labels in their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
