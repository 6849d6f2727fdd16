/*
 * Holds typed references to the views of the activity_program_notification layout: a LinearLayout
 * root containing the RecyclerView tvNotifyRecycleView and a CustomTextView section title. Both
 * inflate overloads create the view tree and pass its root to bind. bind finds the two children by
 * ID and builds the instance, or throws if either is absent. It can also be called directly on a
 * view inflated elsewhere.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityProgramNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tvNotifyRecycleView;

  @NonNull
  public final CustomTextView txtSectionTitle;

  private ActivityProgramNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tvNotifyRecycleView, @NonNull CustomTextView txtSectionTitle) {
    this.rootView = rootView;
    this.tvNotifyRecycleView = tvNotifyRecycleView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only shapes the root's layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_program_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvNotifyRecycleView;
      RecyclerView tvNotifyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyRecycleView == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      CustomTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityProgramNotificationBinding((LinearLayout) rootView, tvNotifyRecycleView,
          txtSectionTitle);
    }
    // id still holds the failing ID: if tvNotifyRecycleView is found but txtSectionTitle is
    // missing, the exception text carries txtSectionTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
