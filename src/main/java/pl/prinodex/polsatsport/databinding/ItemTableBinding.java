package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Holds the views of R.layout.item_table: a LinearLayout root with five required CustomTextViews
 * and the root itself exposed as llBg.
 */
public final class ItemTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView gateway;

  /**
   * This is the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final CustomTextView matches;

  @NonNull
  public final CustomTextView number;

  @NonNull
  public final CustomTextView points;

  @NonNull
  public final CustomTextView team;

  private ItemTableBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView gateway,
      @NonNull LinearLayout llBg, @NonNull CustomTextView matches, @NonNull CustomTextView number,
      @NonNull CustomTextView points, @NonNull CustomTextView team) {
    this.rootView = rootView;
    this.gateway = gateway;
    this.llBg = llBg;
    this.matches = matches;
    this.number = number;
    this.points = points;
    this.team = team;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating gives the root layout params that fit that parent. Attaching is
   * left to addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order and id is set just before each one, so the error names the first
    // missing view.
    missingId: {
      id = R.id.gateway;
      CustomTextView gateway = ViewBindings.findChildViewById(rootView, id);
      if (gateway == null) {
        break missingId;
      }

      // The root is cast here, after gateway is found but before the other lookups. A root that is
      // not a LinearLayout fails with ClassCastException even if later views are missing.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.matches;
      CustomTextView matches = ViewBindings.findChildViewById(rootView, id);
      if (matches == null) {
        break missingId;
      }

      id = R.id.number;
      CustomTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.points;
      CustomTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.team;
      CustomTextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      return new ItemTableBinding((LinearLayout) rootView, gateway, llBg, matches, number, points,
          team);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
