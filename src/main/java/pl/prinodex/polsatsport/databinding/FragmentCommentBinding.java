/*
 * Binds the views of the fragment_comment layout. inflate builds the view tree, attaches it if
 * asked and hands it to bind, which looks up each child by ID and keeps the results in public
 * final fields next to the LinearLayout root. Six children are required, and bind throws as soon
 * as one is absent. llBg is optional and may be null.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currentAvatar;

  @NonNull
  public final CustomTextView currentName;

  /**
   * Nullable because bind stores whatever the lookup returns without requiring it, so callers must
   * null-check this before use.
   */
  @Nullable
  public final LinearLayout llBg;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View llPerson;

  @NonNull
  public final InfiniteRecyclerView recyclerView;

  @NonNull
  public final SelectionGridLayout selectionGrid;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView currentAvatar,
      @NonNull CustomTextView currentName, @Nullable LinearLayout llBg, @NonNull View llPerson,
      @NonNull InfiniteRecyclerView recyclerView, @NonNull SelectionGridLayout selectionGrid,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.currentAvatar = currentAvatar;
    this.currentName = currentName;
    this.llBg = llBg;
    this.llPerson = llPerson;
    this.recyclerView = recyclerView;
    this.selectionGrid = selectionGrid;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view being looked up, so that the code after the labeled block
    // can name exactly the lookup that failed.
    int id;
    // Each required lookup breaks out of this labeled block on null, so only a complete set of
    // required views reaches the return inside it.
    missingId: {
      id = R.id.current_avatar;
      // findChildViewById searches the root's descendants and returns the first match in child
      // order, or null when no descendant has that ID.
      ImageView currentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (currentAvatar == null) {
        break missingId;
      }

      id = R.id.current_name;
      CustomTextView currentName = ViewBindings.findChildViewById(rootView, id);
      if (currentName == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, R.id.ll_bg);

      // Lookups run in constructor-argument order, so when several views are missing the message
      // names the earliest one, here ll_person before recycler_view.
      id = R.id.ll_person;
      View llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      InfiniteRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selection_grid;
      SelectionGridLayout selectionGrid = ViewBindings.findChildViewById(rootView, id);
      if (selectionGrid == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException.
      return new FragmentCommentBinding((LinearLayout) rootView, currentAvatar, currentName, llBg,
          llPerson, recyclerView, selectionGrid, swipeContainer);
    }
    // getResourceName returns the package:type/entry form, so a missing ll_person yields a message
    // ending in "pl.prinodex.polsatsport:id/ll_person".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
