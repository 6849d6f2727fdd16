/*
 * Gives typed access to the news notification layout: three CustomTextViews, an
 * InfiniteRecyclerView and a LinearLayout. inflate hands the new root to bind. bind requires all
 * five children by id and keeps the root as a plain View without casting it.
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

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentNewsNotificationBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root type is accepted and getRoot offers no layout-specific
   * methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView btnClear;

  @NonNull
  public final CustomTextView buttonSetting;

  @NonNull
  public final InfiniteRecyclerView listView;

  /**
   * Looked up by the root_layout id among the root's descendants, not taken from the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView txtNoNotification;

  private FragmentNewsNotificationBinding(@NonNull View rootView,
      @NonNull CustomTextView btnClear, @NonNull CustomTextView buttonSetting,
      @NonNull InfiniteRecyclerView listView, @NonNull LinearLayout rootLayout,
      @NonNull CustomTextView txtNoNotification) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.buttonSetting = buttonSetting;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.txtNoNotification = txtNoNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. The attachment below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order btnClear, button_setting, listView, root_layout,
      // txtNoNotification. The first null decides the reported id.
      id = R.id.btnClear;
      CustomTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.button_setting;
      CustomTextView buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      id = R.id.listView;
      InfiniteRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.txtNoNotification;
      CustomTextView txtNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNoNotification == null) {
        break missingId;
      }

      // The root is passed through uncast, so no root type check happens here.
      return new FragmentNewsNotificationBinding(rootView, btnClear, buttonSetting, listView,
          rootLayout, txtNoNotification);
    }
    // Example: if root_layout is absent, the message ends in ":id/root_layout" and
    // txtNoNotification is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
