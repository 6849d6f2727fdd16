/*
 * Gives typed, ready-found references to the views of the notification settings dialog layout, so
 * callers use fields instead of repeated lookups. Callers start with one of the inflate methods,
 * which build the view tree and pass it to bind, or call bind directly on a tree they already
 * have. bind finds each required child by id and stops at the first one that is absent with a
 * NullPointerException naming it. Otherwise it hands all found views to the private constructor.
 * The object holds nothing but these final references, and getRoot returns the ScrollView at the
 * top of the tree.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;

public final class DialogNotificationSettingBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; typed ScrollView because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and set once in the constructor from a view bind has already
   * found, so a binding keeps pointing at the tree it was built from.
   */
  @NonNull
  public final RadioButton allNotification;

  @NonNull
  public final RadioButton big;

  @NonNull
  public final CustomButton btnCancel;

  @NonNull
  public final CustomButton btnCookie;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final RadioButton huge;

  @NonNull
  public final RadioButton importantNotification;

  @NonNull
  public final LinearLayout internetTypeSettingThumb;

  @NonNull
  public final LinearLayout internetTypeSettingTrack;

  @NonNull
  public final LinearLayout layout3G4G;

  @NonNull
  public final LinearLayout layoutChangeFontSize;

  @NonNull
  public final LinearLayout layoutGuide;

  @NonNull
  public final TextView lblNote;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RadioButton noneNotification;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupNotification;

  @NonNull
  public final LinearLayout thumbGuide;

  @NonNull
  public final LinearLayout trackGuide;

  @NonNull
  public final TextView txt3G4G;

  @NonNull
  public final TextView txtChangeFontSize;

  @NonNull
  public final TextView txtGuide;

  @NonNull
  public final TextView txtNotificationTitle;

  @NonNull
  public final TextView txtSettingTitle;

  @NonNull
  public final View vHeader;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private DialogNotificationSettingBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton allNotification, @NonNull RadioButton big,
      @NonNull CustomButton btnCancel, @NonNull CustomButton btnCookie,
      @NonNull CustomButton btnOk, @NonNull RadioButton huge,
      @NonNull RadioButton importantNotification,
      @NonNull LinearLayout internetTypeSettingThumb,
      @NonNull LinearLayout internetTypeSettingTrack, @NonNull LinearLayout layout3G4G,
      @NonNull LinearLayout layoutChangeFontSize, @NonNull LinearLayout layoutGuide,
      @NonNull TextView lblNote, @NonNull LinearLayout llBg,
      @NonNull RadioButton noneNotification, @NonNull RadioButton normal,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupNotification,
      @NonNull LinearLayout thumbGuide, @NonNull LinearLayout trackGuide,
      @NonNull TextView txt3G4G, @NonNull TextView txtChangeFontSize, @NonNull TextView txtGuide,
      @NonNull TextView txtNotificationTitle, @NonNull TextView txtSettingTitle,
      @NonNull View vHeader) {
    this.rootView = rootView;
    this.allNotification = allNotification;
    this.big = big;
    this.btnCancel = btnCancel;
    this.btnCookie = btnCookie;
    this.btnOk = btnOk;
    this.huge = huge;
    this.importantNotification = importantNotification;
    this.internetTypeSettingThumb = internetTypeSettingThumb;
    this.internetTypeSettingTrack = internetTypeSettingTrack;
    this.layout3G4G = layout3G4G;
    this.layoutChangeFontSize = layoutChangeFontSize;
    this.layoutGuide = layoutGuide;
    this.lblNote = lblNote;
    this.llBg = llBg;
    this.noneNotification = noneNotification;
    this.normal = normal;
    this.radioGroup = radioGroup;
    this.radioGroupNotification = radioGroupNotification;
    this.thumbGuide = thumbGuide;
    this.trackGuide = trackGuide;
    this.txt3G4G = txt3G4G;
    this.txtChangeFontSize = txtChangeFontSize;
    this.txtGuide = txtGuide;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtSettingTitle = txtSettingTitle;
    this.vHeader = vHeader;
  }

  /**
   * Returns the exact view given to bind, which a dialog or container is expected to show; after
   * inflate it is the freshly inflated layout.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place getRoot itself.
   */
  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root can take layout parameters from it,
   * while attaching is left to the explicit addView below, so the view is added at most once;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout lacking a required id throws only after the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up 26 required children in a fixed order through ViewBindings.findChildViewById, which
   * searches the children of rootView and not rootView itself; a rootView that is not a ViewGroup
   * therefore fails at the first lookup.
   */
  @NonNull
  public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup and declared outside the block, so after a break it still
    // holds the id that was not found.
    int id;
    // Each break missingId skips the rest of the block, including the constructor call; reaching
    // the return at the end of the block is the only successful path.
    missingId: {
      id = R.id.all_notification;
      // The expected class comes from the variable's type, so a child with this id but of another
      // class fails with a ClassCastException here, not with the missing-view message.
      RadioButton allNotification = ViewBindings.findChildViewById(rootView, id);
      if (allNotification == null) {
        break missingId;
      }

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

      id = R.id.btnCookie;
      CustomButton btnCookie = ViewBindings.findChildViewById(rootView, id);
      if (btnCookie == null) {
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

      id = R.id.important_notification;
      RadioButton importantNotification = ViewBindings.findChildViewById(rootView, id);
      if (importantNotification == null) {
        break missingId;
      }

      id = R.id.internet_type_setting_thumb;
      LinearLayout internetTypeSettingThumb = ViewBindings.findChildViewById(rootView, id);
      if (internetTypeSettingThumb == null) {
        break missingId;
      }

      id = R.id.internet_type_setting_track;
      LinearLayout internetTypeSettingTrack = ViewBindings.findChildViewById(rootView, id);
      if (internetTypeSettingTrack == null) {
        break missingId;
      }

      id = R.id.layout_3G4G;
      LinearLayout layout3G4G = ViewBindings.findChildViewById(rootView, id);
      if (layout3G4G == null) {
        break missingId;
      }

      id = R.id.layoutChangeFontSize;
      LinearLayout layoutChangeFontSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeFontSize == null) {
        break missingId;
      }

      id = R.id.layout_Guide;
      LinearLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.lblNote;
      TextView lblNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNote == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if both ll_bg and vHeader were absent, only ll_bg would be
      // named in the error.
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.none_notification;
      RadioButton noneNotification = ViewBindings.findChildViewById(rootView, id);
      if (noneNotification == null) {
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

      id = R.id.radio_group_notification;
      RadioGroup radioGroupNotification = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupNotification == null) {
        break missingId;
      }

      id = R.id.thumbGuide;
      LinearLayout thumbGuide = ViewBindings.findChildViewById(rootView, id);
      if (thumbGuide == null) {
        break missingId;
      }

      id = R.id.trackGuide;
      LinearLayout trackGuide = ViewBindings.findChildViewById(rootView, id);
      if (trackGuide == null) {
        break missingId;
      }

      id = R.id.txt3G4G;
      TextView txt3G4G = ViewBindings.findChildViewById(rootView, id);
      if (txt3G4G == null) {
        break missingId;
      }

      id = R.id.txt_change_font_size;
      TextView txtChangeFontSize = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeFontSize == null) {
        break missingId;
      }

      id = R.id.txtGuide;
      TextView txtGuide = ViewBindings.findChildViewById(rootView, id);
      if (txtGuide == null) {
        break missingId;
      }

      id = R.id.txt_notification_title;
      TextView txtNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      id = R.id.txt_setting_title;
      TextView txtSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingTitle == null) {
        break missingId;
      }

      // Declared as plain View, so any view class is accepted for this id.
      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; a root of another type that still holds
      // every id fails here with a ClassCastException.
      return new DialogNotificationSettingBinding((ScrollView) rootView, allNotification, big,
          btnCancel, btnCookie, btnOk, huge, importantNotification, internetTypeSettingThumb,
          internetTypeSettingTrack, layout3G4G, layoutChangeFontSize, layoutGuide, lblNote, llBg,
          noneNotification, normal, radioGroup, radioGroupNotification, thumbGuide, trackGuide,
          txt3G4G, txtChangeFontSize, txtGuide, txtNotificationTitle, txtSettingTitle, vHeader);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:type/entry, so a missing btnCookie gives a message ending in id/btnCookie.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly filled binding: either every field is set or this exception
    // is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
