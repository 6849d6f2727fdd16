/*
 * Binds fragment_comment_detail: a FrameLayout root with a required RecyclerView and
 * ReloadDataControl, plus two optional parts. The optional parts are an included header, wrapped
 * in its own ItemCommentDetailHeaderBinding, and a second RecyclerView. The optional lookups never
 * assign id, so when bind throws, its message names a required view. Callers must null-check
 * header and recyclerViewRelated.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public final class FragmentCommentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the views of the included header; it is null when the bound tree contains no
   * R.id.header.
   */
  @Nullable
  public final ItemCommentDetailHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nullable for the same reason as header: its lookup result is stored without a check.
   */
  @Nullable
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentCommentDetailBinding(@NonNull FrameLayout rootView,
      @Nullable ItemCommentDetailHeaderBinding header, @NonNull RecyclerView recyclerView,
      @Nullable RecyclerView recyclerViewRelated, @NonNull ReloadDataControl reloadDataControl) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.recyclerViewRelated = recyclerViewRelated;
    this.reloadDataControl = reloadDataControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional included header, may be absent in some layout variants
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      // Stays null unless the header view exists, so the nested bind runs only on a real view.
      ItemCommentDetailHeaderBinding headerBinding = null;
      if (header != null) {
        headerBinding = ItemCommentDetailHeaderBinding.bind(header);
      }
      // Assigned only now, after the optional header, so a failure message can never name the
      // header.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A null result here is kept rather than breaking out, and id still holds
      // R.id.recycler_view, which is harmless since no break follows.
      RecyclerView recyclerViewRelated = ViewBindings.findChildViewById(rootView,
          R.id.recycler_view_related);

      id = R.id.reload_data_control;
      ReloadDataControl reloadDataControl = ViewBindings.findChildViewById(rootView, id);
      if (reloadDataControl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new FragmentCommentDetailBinding((FrameLayout) rootView, headerBinding, recyclerView,
          recyclerViewRelated, reloadDataControl);
    }
    // Reached only by a break, so the name is that of recycler_view or reload_data_control,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
