/*
 * Binds fragment_article_landscape, a FrameLayout root holding a player frame, a loading layout,
 * two RecyclerViews and a reload control. inflate builds the tree and delegates to bind. bind
 * requires all five child ids, including frame_player2 and recycler_view_2, which
 * FragmentArticleBinding treats as optional. A tree lacking either therefore throws here, and
 * every field of a returned binding is non-null.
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

public final class FragmentArticleLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain FrameLayout, so the view found under frame_player2 only needs to be a
   * FrameLayout or a subclass of it for the lookup's assignment to succeed.
   */
  @NonNull
  public final FrameLayout framePlayer2;

  @NonNull
  public final LinearLayout llLoadingVideo;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentArticleLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePlayer2, @NonNull LinearLayout llLoadingVideo,
      @NonNull FrameLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ReloadDataControl reloadDataControl) {
    this.rootView = rootView;
    this.framePlayer2 = framePlayer2;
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
  public static FragmentArticleLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a tree missing frame_player2 reports that id even if later views are
      // missing too.
      id = R.id.frame_player2;
      FrameLayout framePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (framePlayer2 == null) {
        break missingId;
      }

      id = R.id.llLoadingVideo;
      LinearLayout llLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingVideo == null) {
        break missingId;
      }

      // parentLayout is the root itself, cast to FrameLayout; it is the same object getRoot()
      // returns.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      // Unlike the portrait binding, a missing recycler_view_2 aborts binding here.
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.reload_data_control;
      ReloadDataControl reloadDataControl = ViewBindings.findChildViewById(rootView, id);
      if (reloadDataControl == null) {
        break missingId;
      }

      // All five children were null-checked above, so none of the @NonNull fields can be null.
      return new FragmentArticleLandscapeBinding((FrameLayout) rootView, framePlayer2, llLoadingVideo,
          parentLayout, recyclerView, recyclerView2, reloadDataControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
