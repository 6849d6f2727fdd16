/*
 * Binds the setting_item layout, a LinearLayout row holding a status SecureTextView and a title
 * SecureTextView. inflate creates the view without attaching it, optionally adds it to the parent,
 * and then bind resolves both children by id or throws.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatsport.R;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecureTextView settingItemStatus;

  @NonNull
  public final SecureTextView settingItemTitle;

  private SettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull SecureTextView settingItemStatus, @NonNull SecureTextView settingItemTitle) {
    this.rootView = rootView;
    this.settingItemStatus = settingItemStatus;
    this.settingItemTitle = settingItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Status is looked up before title, so when neither exists the message names
      // setting_item_status.
      id = R.id.setting_item_status;
      SecureTextView settingItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (settingItemStatus == null) {
        break missingId;
      }

      id = R.id.setting_item_title;
      SecureTextView settingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingItemTitle == null) {
        break missingId;
      }

      // Both children are non-null here, which matches their @NonNull fields.
      return new SettingItemBinding((LinearLayout) rootView, settingItemStatus, settingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
