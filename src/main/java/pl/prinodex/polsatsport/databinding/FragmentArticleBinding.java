/*
 * Binds the fragment_article layout, whose FrameLayout root holds a loading layout, one or two
 * RecyclerViews, a reload control and, in some variants, a player frame. bind accepts the absence
 * of framePlayer2 and recyclerView2 and leaves those fields null. Every other lookup is required
 * and aborts with a NullPointerException naming the first missing id. Callers must null-check the
 * two @Nullable fields before use.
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
import pl.prinodex.polsatsport.view.FrameSquareLayout;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated variant has no frame_player2; typed as FrameSquareLayout here, while
   * FragmentArticleLandscapeBinding types the same id as FrameLayout.
   */
  @Nullable
  public final FrameSquareLayout framePlayer2;

  @NonNull
  public final LinearLayout llLoadingVideo;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * May be null, because bind records a missing recycler_view_2 without failing.
   */
  @Nullable
  public final RecyclerView recyclerView2;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentArticleBinding(@NonNull FrameLayout rootView,
      @Nullable FrameSquareLayout framePlayer2, @NonNull LinearLayout llLoadingVideo,
      @NonNull FrameLayout parentLayout, @NonNull RecyclerView recyclerView,
      @Nullable RecyclerView recyclerView2, @NonNull ReloadDataControl reloadDataControl) {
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
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional view, present only in some layout variants.
      FrameSquareLayout framePlayer2 = ViewBindings.findChildViewById(rootView, R.id.frame_player2);

      id = R.id.llLoadingVideo;
      LinearLayout llLoadingVideo = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingVideo == null) {
        break missingId;
      }

      // parentLayout is the root cast, not a looked-up child, so it is identical to getRoot(); a
      // non-FrameLayout root throws ClassCastException here.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // id is set but no null check follows, so a missing recycler_view_2 never aborts. The next
      // assignment replaces id before any failure could report it.
      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.reload_data_control;
      ReloadDataControl reloadDataControl = ViewBindings.findChildViewById(rootView, id);
      if (reloadDataControl == null) {
        break missingId;
      }

      // Only llLoadingVideo, recyclerView and reloadDataControl are guaranteed non-null at this
      // point; the other two may be null.
      return new FragmentArticleBinding((FrameLayout) rootView, framePlayer2, llLoadingVideo,
          parentLayout, recyclerView, recyclerView2, reloadDataControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
