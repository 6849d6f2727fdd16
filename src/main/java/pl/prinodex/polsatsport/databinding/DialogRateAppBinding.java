/*
 * Gives typed references to the title, message, buttons, panels and divider views of the
 * rate-the-app dialog layout. The inflate overloads build the view tree and pass it to bind; bind
 * can also be called on an existing tree. bind finds each required child by id in a fixed order
 * and throws a NullPointerException naming the first absent id. Otherwise it builds the binding
 * through the private constructor, and getRoot returns the RelativeLayout at the top.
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

public final class DialogRateAppBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type; getRoot is the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogButtonPanel;

  @NonNull
  public final View dialogButtonsSeparator;

  @NonNull
  public final View dialogButtonsSeparator2;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final CustomTextView dialogMessage;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final View dialogTitleDivider;

  @NonNull
  public final LinearLayout dialogTopPanel;

  @NonNull
  public final LinearLayout rateAppBackground;

  @NonNull
  public final CustomButton rateAppCancelButton;

  @NonNull
  public final CustomButton rateAppRateButton;

  @NonNull
  public final CustomButton rateAppRemindLaterButton;

  @NonNull
  public final View vLine1;

  /**
   * Reached only from bind after all thirteen child lookups have succeeded, so none of the stored
   * references is null.
   */
  private DialogRateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogButtonPanel, @NonNull View dialogButtonsSeparator,
      @NonNull View dialogButtonsSeparator2, @NonNull LinearLayout dialogContent,
      @NonNull CustomTextView dialogMessage, @NonNull CustomTextView dialogTitle,
      @NonNull View dialogTitleDivider, @NonNull LinearLayout dialogTopPanel,
      @NonNull LinearLayout rateAppBackground, @NonNull CustomButton rateAppCancelButton,
      @NonNull CustomButton rateAppRateButton, @NonNull CustomButton rateAppRemindLaterButton,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.dialogButtonsSeparator = dialogButtonsSeparator;
    this.dialogButtonsSeparator2 = dialogButtonsSeparator2;
    this.dialogContent = dialogContent;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogTitleDivider = dialogTitleDivider;
    this.dialogTopPanel = dialogTopPanel;
    this.rateAppBackground = rateAppBackground;
    this.rateAppCancelButton = rateAppCancelButton;
    this.rateAppRateButton = rateAppRateButton;
    this.rateAppRemindLaterButton = rateAppRemindLaterButton;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the same root bind received, the view to place into the dialog.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root carries no
   * container layout parameters.
   */
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens once, through
   * addView, and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the children of rootView for each id, so the root itself is never matched; each
   * lookup's id is kept so a failure can be reported by name.
   */
  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check leaves this block with id still naming the missing view and
    // skips the constructor.
    missingId: {
      id = R.id.dialog_button_panel;
      LinearLayout dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }

      // The separators and divider are typed plain View, so their ids accept any view class, while
      // the text and button fields require the custom widget classes.
      id = R.id.dialog_buttons_separator;
      View dialogButtonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsSeparator == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_separator2;
      View dialogButtonsSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsSeparator2 == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      // A child with this id that is not a CustomTextView fails with a ClassCastException on this
      // assignment instead of the missing-view error.
      CustomTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_divider;
      View dialogTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleDivider == null) {
        break missingId;
      }

      id = R.id.dialog_top_panel;
      LinearLayout dialogTopPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopPanel == null) {
        break missingId;
      }

      id = R.id.rate_app_background;
      LinearLayout rateAppBackground = ViewBindings.findChildViewById(rootView, id);
      if (rateAppBackground == null) {
        break missingId;
      }

      id = R.id.rate_app_cancel_button;
      CustomButton rateAppCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppCancelButton == null) {
        break missingId;
      }

      id = R.id.rate_app_rate_button;
      CustomButton rateAppRateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppRateButton == null) {
        break missingId;
      }

      id = R.id.rate_app_remind_later_button;
      CustomButton rateAppRemindLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppRemindLaterButton == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, even when every
      // child id was found.
      return new DialogRateAppBinding((RelativeLayout) rootView, dialogButtonPanel,
          dialogButtonsSeparator, dialogButtonsSeparator2, dialogContent, dialogMessage,
          dialogTitle, dialogTitleDivider, dialogTopPanel, rateAppBackground, rateAppCancelButton,
          rateAppRateButton, rateAppRemindLaterButton, vLine1);
    }
    // Only reached by a break; the message carries the resource name of the first absent id in
    // lookup order, for example one ending in id/v_line1 when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
