/*
 * Binds the gui_settings layout to typed fields for its root, a close button and a LinearLayout.
 * inflate creates the layout and optionally adds it to a parent before calling bind. bind can also
 * take an existing root. It returns a binding only when both children are found and otherwise
 * throws for the first missing id.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class GuiSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout settingsAll;

  @NonNull
  public final ImageButton settingsCloseBtn;

  @NonNull
  public final LinearLayout settingsLinearLayout;

  private GuiSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout settingsAll, @NonNull ImageButton settingsCloseBtn,
      @NonNull LinearLayout settingsLinearLayout) {
    this.rootView = rootView;
    this.settingsAll = settingsAll;
    this.settingsCloseBtn = settingsCloseBtn;
    this.settingsLinearLayout = settingsLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gui_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuiSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Comes before id is first assigned. A failed cast throws instead of breaking out, so the
      // error path below only runs after id has a value.
      RelativeLayout settingsAll = (RelativeLayout) rootView;

      id = R.id.settings_CloseBtn;
      ImageButton settingsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsCloseBtn == null) {
        break missingId;
      }

      id = R.id.settings_LinearLayout;
      LinearLayout settingsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinearLayout == null) {
        break missingId;
      }

      return new GuiSettingsBinding((RelativeLayout) rootView, settingsAll, settingsCloseBtn,
          settingsLinearLayout);
    }
    // id is the last one assigned, which is the lookup that failed; if the close button is absent,
    // the message names settings_CloseBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
