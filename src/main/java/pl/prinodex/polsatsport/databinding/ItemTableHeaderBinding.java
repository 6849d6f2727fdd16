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

/**
 * Holds the views of R.layout.item_table_header: a LinearLayout root, exposed again as llBg, with
 * five required CustomTextViews txt_1 to txt_5.
 */
public final class ItemTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CustomTextView txt1;

  @NonNull
  public final CustomTextView txt2;

  @NonNull
  public final CustomTextView txt3;

  @NonNull
  public final CustomTextView txt4;

  @NonNull
  public final CustomTextView txt5;

  private ItemTableHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull CustomTextView txt1, @NonNull CustomTextView txt2, @NonNull CustomTextView txt3,
      @NonNull CustomTextView txt4, @NonNull CustomTextView txt5) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating gives the root layout params that fit that parent. Attaching is
   * left to addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout llBg = (LinearLayout) rootView;

      // txt_1 to txt_5 are checked in order; the error names the lowest-numbered one that is
      // missing.
      id = R.id.txt_1;
      CustomTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      CustomTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      CustomTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      CustomTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_5;
      CustomTextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      return new ItemTableHeaderBinding((LinearLayout) rootView, llBg, txt1, txt2, txt3, txt4,
          txt5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
