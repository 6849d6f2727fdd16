/*
 * Binds the font-size dialog layout to typed fields: three radio buttons, their group, OK and
 * cancel buttons, the title and the root layout. The inflate methods create the tree and pass it
 * to bind, which finds each child by id and throws a NullPointerException naming the first absent
 * one. The root is also exposed as rootLayout, so that field and getRoot return the same
 * LinearLayout object.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;

public final class DialogSelectFontSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton big;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final RadioButton huge;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The same object as the private root, kept as a public field so callers can reach it directly.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtTitle;

  private DialogSelectFontSizeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton big,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnOk, @NonNull RadioButton huge,
      @NonNull RadioButton normal, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout rootLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.big = big;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.huge = huge;
    this.normal = normal;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; the root is added through addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogSelectFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups search only below rootView, and the found views go to the constructor in the
   * same order as their fields.
   */
  @NonNull
  public static DialogSelectFontSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big;
      RadioButton big = ViewBindings.findChildViewById(rootView, id);
      if (big == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      CustomButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.huge;
      RadioButton huge = ViewBindings.findChildViewById(rootView, id);
      if (huge == null) {
        break missingId;
      }

      id = R.id.normal;
      RadioButton normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root cannot be found by searching its own children, so it is taken by casting
      // rootView; a root that is not a LinearLayout throws a ClassCastException here, before
      // txt_title is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayout, so both
      // references point to the same view.
      return new DialogSelectFontSizeBinding((LinearLayout) rootView, big, btnCancel, btnOk, huge,
          normal, radioGroup, rootLayout, txtTitle);
    }
    // Reached only by a break; the message names the first missing id in lookup order, for example
    // one ending in id/btnOk when big and btnCancel exist but btnOk does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
