/*
 * Binds the dialog_set_reminder layout to typed fields, so callers reach its buttons, image
 * buttons and text views without repeated id lookups. Both inflate overloads build the view tree
 * and hand it to bind. bind can also be called directly on a tree inflated elsewhere. It resolves
 * each required id under the root and either returns a binding with every field set or throws. The
 * root LinearLayout is exposed twice: through getRoot and as llBg.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class DialogSetReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ImageButton btnSub;

  /**
   * Holds the root view itself rather than a looked-up child, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CustomTextView txtNote;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private DialogSetReminderBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnCancel,
      @NonNull CustomButton btnOk, @NonNull ImageButton btnPlus, @NonNull ImageButton btnRemove,
      @NonNull ImageButton btnSub, @NonNull LinearLayout llBg, @NonNull CustomTextView txtNote,
      @NonNull CustomTextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnPlus = btnPlus;
    this.btnRemove = btnRemove;
    this.btnSub = btnSub;
    this.llBg = llBg;
    this.txtNote = txtNote;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the root rather than parent. Attaching is then done by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if both btn_cancel and txtTime were absent, only
      // btnCancel's id would reach the exception.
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

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSub;
      ImageButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining text views are checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.txt_note;
      CustomTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogSetReminderBinding((LinearLayout) rootView, btnCancel, btnOk, btnPlus,
          btnRemove, btnSub, llBg, txtNote, txtTime, txtTitle);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns the
    // int into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
