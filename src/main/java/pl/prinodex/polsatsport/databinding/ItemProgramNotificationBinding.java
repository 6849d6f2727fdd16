/*
 * Binds the program notification row layout to typed fields for its buttons, logo, divider line
 * and text views. inflate builds the layout and hands its root to bind, which looks up each
 * required child by ID and throws a NullPointerException naming the first one missing. The root
 * LinearLayout is also exposed as llBg, so that field and getRoot() return the same view. The
 * private constructor only stores what bind found.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemProgramNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ImageButton btnSub;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final View lineView;

  /**
   * bind fills this by casting the root, so it is the same object as getRoot() rather than a
   * separate child.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CustomTextView txtNote;

  @NonNull
  public final CustomTextView txtRepeat;

  @NonNull
  public final CustomTextView txtTime;

  /**
   * Found under R.id.txtTime, an ID distinct from R.id.txt_time used for txtTime, so the two
   * fields hold different views.
   */
  @NonNull
  public final CustomTextView txtTime1;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Private, so bind is the only place that builds an instance; the views are stored as given.
   */
  private ItemProgramNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPlus, @NonNull ImageButton btnRemove, @NonNull ImageButton btnSub,
      @NonNull ImageView imvLogo, @NonNull View lineView, @NonNull LinearLayout llBg,
      @NonNull CustomTextView txtNote, @NonNull CustomTextView txtRepeat,
      @NonNull CustomTextView txtTime, @NonNull CustomTextView txtTime1,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.btnRemove = btnRemove;
    this.btnSub = btnSub;
    this.imvLogo = imvLogo;
    this.lineView = lineView;
    this.llBg = llBg;
    this.txtNote = txtNote;
    this.txtRepeat = txtRepeat;
    this.txtTime = txtTime;
    this.txtTime1 = txtTime1;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_program_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first view missing
    // in this order, which the code after the block reports.
    missingId: {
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

      id = R.id.imvLogo;
      ImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root itself is used here, so no null check applies; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.txt_note;
      CustomTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_repeat;
      CustomTextView txtRepeat = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeat == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Uses the camel-case txtTime ID, not txt_time from the lookup above; mixing them up would
      // bind the wrong view.
      id = R.id.txtTime;
      CustomTextView txtTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime1 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemProgramNotificationBinding((LinearLayout) rootView, btnPlus, btnRemove, btnSub,
          imvLogo, lineView, llBg, txtNote, txtRepeat, txtTime, txtTime1, txtTitle);
    }
    // Converts the remembered numeric ID into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
