/*
 * Binds the player settings panel into typed fields. Its root is a RelativeLayout holding a title
 * bar (back and close images and a title text), a divider and a RecyclerView. inflate builds the
 * tree, and bind resolves all six children, each of which is required. The first missing child
 * stops the binding and is named in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class PlayerSettingsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names start with a capital letter and differ in form from their snake_case resource
   * ids.
   */
  @NonNull
  public final ImageView PlayerSettingsBackButton;

  @NonNull
  public final ImageView PlayerSettingsCloseButton;

  @NonNull
  public final View PlayerSettingsDivider;

  /**
   * The list view of the panel; bind only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView PlayerSettingsRecyclerView;

  /**
   * The title bar container; the back, close and title views are looked up from the root, not from
   * this container.
   */
  @NonNull
  public final RelativeLayout PlayerSettingsTitleBarContent;

  @NonNull
  public final TextView PlayerSettingsTitleTextView;

  private PlayerSettingsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView PlayerSettingsBackButton, @NonNull ImageView PlayerSettingsCloseButton,
      @NonNull View PlayerSettingsDivider, @NonNull RecyclerView PlayerSettingsRecyclerView,
      @NonNull RelativeLayout PlayerSettingsTitleBarContent,
      @NonNull TextView PlayerSettingsTitleTextView) {
    this.rootView = rootView;
    this.PlayerSettingsBackButton = PlayerSettingsBackButton;
    this.PlayerSettingsCloseButton = PlayerSettingsCloseButton;
    this.PlayerSettingsDivider = PlayerSettingsDivider;
    this.PlayerSettingsRecyclerView = PlayerSettingsRecyclerView;
    this.PlayerSettingsTitleBarContent = PlayerSettingsTitleBarContent;
    this.PlayerSettingsTitleTextView = PlayerSettingsTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSettingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout params match that parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.player_settings_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSettingsContentBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      // The lookup order is back, close, divider, list, title bar, title text, and that order
      // decides which id is reported when several views are missing.
      id = R.id.Player_Settings_Back_Button;
      ImageView PlayerSettingsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (PlayerSettingsBackButton == null) {
        break missingId;
      }

      id = R.id.Player_Settings_Close_Button;
      ImageView PlayerSettingsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (PlayerSettingsCloseButton == null) {
        break missingId;
      }

      id = R.id.Player_Settings_Divider;
      View PlayerSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (PlayerSettingsDivider == null) {
        break missingId;
      }

      id = R.id.Player_Settings_RecyclerView;
      RecyclerView PlayerSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (PlayerSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.Player_Settings_Title_Bar_Content;
      RelativeLayout PlayerSettingsTitleBarContent = ViewBindings.findChildViewById(rootView, id);
      if (PlayerSettingsTitleBarContent == null) {
        break missingId;
      }

      id = R.id.Player_Settings_Title_TextView;
      TextView PlayerSettingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (PlayerSettingsTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new PlayerSettingsContentBinding((RelativeLayout) rootView, PlayerSettingsBackButton,
          PlayerSettingsCloseButton, PlayerSettingsDivider, PlayerSettingsRecyclerView,
          PlayerSettingsTitleBarContent, PlayerSettingsTitleTextView);
    }
    // For example, a tree lacking both the divider and the title text reports
    // R.id.Player_Settings_Divider, since the divider check runs first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
