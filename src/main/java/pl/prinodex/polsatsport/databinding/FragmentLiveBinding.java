/*
 * Binds the fragment_live layout's root and its descendants to typed fields, where recyclerView,
 * selectionGrid and swipeContainer are required and scrollView may be absent. inflate builds the
 * tree and passes its root to bind, which resolves them in order and throws for the first required
 * view missing.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The only field that can be null, because bind stores whatever the lookup returns; callers must
   * check it before use.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final SelectionGridLayout selectionGrid;

  @NonNull
  public final View swipeContainer;

  private FragmentLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @Nullable ScrollView scrollView,
      @NonNull SelectionGridLayout selectionGrid, @NonNull View swipeContainer) {
    this.rootView = rootView;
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
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the explicit add below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No null check follows, so a missing scrollView becomes a null field; id is overwritten by
      // the next step before any break, so this id can never appear in the error message.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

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

      // Reached when all three required lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentLiveBinding((CoordinatorLayout) rootView, recyclerView, scrollView,
          selectionGrid, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
