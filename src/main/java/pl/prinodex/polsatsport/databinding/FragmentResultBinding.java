/*
 * Gives typed access to the results layout: a CoordinatorLayout root with a RecyclerView, a
 * SelectionGridLayout and a view found by the swipeContainer id, plus three views that may be
 * absent. bind looks up the optional views without checks, leaving their fields null when absent.
 * It checks the required ones in field order and fails on the first missing one.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Null when the inflated hierarchy has no adView id. Callers must check before use, and the same
   * holds for llBg and scrollView.
   */
  @Nullable
  public final LinearLayout adView;

  @Nullable
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final SelectionGridLayout selectionGrid;

  /**
   * Typed only as View, so the binding fixes no more specific class. Methods of any narrower class
   * need a cast.
   */
  @NonNull
  public final View swipeContainer;

  private FragmentResultBinding(@NonNull CoordinatorLayout rootView, @Nullable LinearLayout adView,
      @Nullable LinearLayout llBg, @NonNull RecyclerView recyclerView,
      @Nullable ScrollView scrollView, @NonNull SelectionGridLayout selectionGrid,
      @NonNull View swipeContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.llBg = llBg;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectionGrid = selectionGrid;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // adView, llBg and scrollView are optional.
    int id;
    missingId: {
      // Optional lookups pass the id directly instead of storing it in id, so a missing optional
      // view never changes which id an exception names.
      LinearLayout adView = ViewBindings.findChildViewById(rootView, R.id.adView);

      LinearLayout llBg = ViewBindings.findChildViewById(rootView, R.id.ll_bg);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);

      id = R.id.selection_grid;
      SelectionGridLayout selectionGrid = ViewBindings.findChildViewById(rootView, id);
      if (selectionGrid == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      View swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Example: a root holding recycler_view, selection_grid and swipeContainer but no adView,
      // ll_bg or scrollView still binds, with those three fields null. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentResultBinding((CoordinatorLayout) rootView, adView, llBg, recyclerView,
          scrollView, selectionGrid, swipeContainer);
    }
    // Only reached for recycler_view, selection_grid or swipeContainer, because only those lookups
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
