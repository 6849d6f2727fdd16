/*
 * Binds fragment_article_tab, a FrameLayout root with a loading layout, two RecyclerViews and a
 * reload control, and no player frame. inflate produces the tree and hands it to bind. bind
 * resolves the four child ids in order and returns a fully populated binding, or throws a
 * NullPointerException naming the first id not found.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public final class FragmentArticleTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoadingVideo;

  /**
   * Not looked up: bind assigns the root itself, so this equals getRoot().
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentArticleTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLoadingVideo, @NonNull FrameLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull ReloadDataControl reloadDataControl) {
    this.rootView = rootView;
    this.llLoadingVideo = llLoadingVideo;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.reloadDataControl = reloadDataControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root even when attaching; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_article_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first; if both llLoadingVideo and reload_data_control are absent, only
      // llLoadingVideo's name is reported.
      id = R.id.llLoadingVideo;
      LinearLayout llLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingVideo == null) {
        break missingId;
      }

      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      // Required in this layout, so a missing recycler_view_2 stops binding, as in the landscape
      // binding.
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.reload_data_control;
      ReloadDataControl reloadDataControl = ViewBindings.findChildViewById(rootView, id);
      if (reloadDataControl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a FrameLayout.
      return new FragmentArticleTabBinding((FrameLayout) rootView, llLoadingVideo, parentLayout,
          recyclerView, recyclerView2, reloadDataControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
