/*
 * Binds one row of the player_dialog_list_item resource: a RelativeLayout root with a cancel
 * label, an inner layout, a radio button and a text. inflate turns the layout into views and hands
 * the root to bind. bind fetches the four children in order and constructs the binding only when
 * every lookup returns a view. The fields are final, so a binding stays tied to the views found at
 * bind time.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerDialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView radioCancelButton;

  @NonNull
  public final RelativeLayout radioItemLayout;

  @NonNull
  public final RadioButton radioItemRadioButton;

  @NonNull
  public final TextView radioItemText;

  /**
   * Private, because bind is the path that ensures each argument was found before this runs.
   */
  private PlayerDialogListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView radioCancelButton, @NonNull RelativeLayout radioItemLayout,
      @NonNull RadioButton radioItemRadioButton, @NonNull TextView radioItemText) {
    this.rootView = rootView;
    this.radioCancelButton = radioCancelButton;
    this.radioItemLayout = radioItemLayout;
    this.radioItemRadioButton = radioItemRadioButton;
    this.radioItemText = radioItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the method can return the row's own root. When
    // attachToParent is true, the row is added to parent by addView, so parent must then not be
    // null.
    View root = inflater.inflate(R.layout.player_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break here carries the failing id to the throw. If radio_item_layout is missing,
    // radio_cancel_button was already found, the two later lookups are skipped, and the message
    // names radio_item_layout.
    missingId: {
      id = R.id.radio_cancel_button;
      TextView radioCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (radioCancelButton == null) {
        break missingId;
      }

      id = R.id.radio_item_layout;
      RelativeLayout radioItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioItemLayout == null) {
        break missingId;
      }

      id = R.id.radio_item_radio_button;
      RadioButton radioItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioItemRadioButton == null) {
        break missingId;
      }

      id = R.id.radio_item_text;
      TextView radioItemText = ViewBindings.findChildViewById(rootView, id);
      if (radioItemText == null) {
        break missingId;
      }

      return new PlayerDialogListItemBinding((RelativeLayout) rootView, radioCancelButton,
          radioItemLayout, radioItemRadioButton, radioItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
