/*
 * Gives typed access to the navigation drawer layout, a RelativeLayout root around a RecyclerView.
 * inflate hands the new root to bind. bind requires the list and exposes the root twice, through
 * getRoot and through rootLayout.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class FragmentNavDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView drawerList;

  /**
   * Same object as rootView. No child lookup backs it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentNavDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView drawerList, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.drawerList = drawerList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nav_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawerList;
      RecyclerView drawerList = ViewBindings.findChildViewById(rootView, id);
      if (drawerList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The list lookup runs first,
      // so a missing list is reported before a wrong root type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentNavDrawerBinding((RelativeLayout) rootView, drawerList, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
