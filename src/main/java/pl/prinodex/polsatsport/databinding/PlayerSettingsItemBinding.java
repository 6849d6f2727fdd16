/*
 * Binds one settings row into typed fields. The root is a RelativeLayout with a title, a state
 * text inside its own container, a selected-sign image, a next-arrow image and a divider. inflate
 * creates the row, and bind resolves the children, each of which is required, throwing with the
 * first missing id. The root is exposed twice, through getRoot and as playerSettingsItemContent.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerSettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout playerSettingsItemContent;

  @NonNull
  public final View playerSettingsItemDivider;

  @NonNull
  public final ImageView playerSettingsItemNextArrow;

  @NonNull
  public final ImageView playerSettingsItemSelectedSign;

  @NonNull
  public final TextView playerSettingsItemState;

  /**
   * The container of playerSettingsItemState; both are found from the root in separate lookups.
   */
  @NonNull
  public final RelativeLayout playerSettingsItemStateContent;

  @NonNull
  public final TextView playerSettingsItemTitle;

  private PlayerSettingsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout playerSettingsItemContent,
      @NonNull View playerSettingsItemDivider, @NonNull ImageView playerSettingsItemNextArrow,
      @NonNull ImageView playerSettingsItemSelectedSign, @NonNull TextView playerSettingsItemState,
      @NonNull RelativeLayout playerSettingsItemStateContent,
      @NonNull TextView playerSettingsItemTitle) {
    this.rootView = rootView;
    this.playerSettingsItemContent = playerSettingsItemContent;
    this.playerSettingsItemDivider = playerSettingsItemDivider;
    this.playerSettingsItemNextArrow = playerSettingsItemNextArrow;
    this.playerSettingsItemSelectedSign = playerSettingsItemSelectedSign;
    this.playerSettingsItemState = playerSettingsItemState;
    this.playerSettingsItemStateContent = playerSettingsItemStateContent;
    this.playerSettingsItemTitle = playerSettingsItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the row gets layout params for that parent even though nothing is
    // attached here. Only a true flag adds the row, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.player_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingsItemBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // Taken before id is assigned, which is allowed because no break can occur until the first
      // lookup sets id.
      RelativeLayout playerSettingsItemContent = (RelativeLayout) rootView;

      // findChildViewById only searches the root's descendants, which is why the content view
      // above comes from a cast.
      id = R.id.player_settings_item_divider;
      View playerSettingsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsItemDivider == null) {
        break missingId;
      }

      id = R.id.player_settings_item_next_arrow;
      ImageView playerSettingsItemNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsItemNextArrow == null) {
        break missingId;
      }

      id = R.id.player_settings_item_selected_sign;
      ImageView playerSettingsItemSelectedSign = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsItemSelectedSign == null) {
        break missingId;
      }

      id = R.id.player_settings_item_state;
      TextView playerSettingsItemState = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsItemState == null) {
        break missingId;
      }

      id = R.id.player_settings_item_state_content;
      RelativeLayout playerSettingsItemStateContent = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsItemStateContent == null) {
        break missingId;
      }

      id = R.id.player_settings_item_title;
      TextView playerSettingsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsItemTitle == null) {
        break missingId;
      }

      // The root and the content are the same cast view, so both arguments refer to one object.
      return new PlayerSettingsItemBinding((RelativeLayout) rootView, playerSettingsItemContent,
          playerSettingsItemDivider, playerSettingsItemNextArrow, playerSettingsItemSelectedSign,
          playerSettingsItemState, playerSettingsItemStateContent, playerSettingsItemTitle);
    }
    // If a row has every view except the title, id is R.id.player_settings_item_title when the
    // block ends, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
