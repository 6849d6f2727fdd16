/*
 * Gives typed access to the news layout under a FrameLayout root: a ScrollingTextView, a
 * CustomTextView, an ImageView, a LinearLayout, an InfiniteRecyclerView, a NewsSubcategoryView and
 * a SwipeRefreshLayout. inflate delegates to bind, which looks up these seven views by id in field
 * order. bind takes the root itself as rootLayout and stops at the first required view that is
 * absent. The returned object only holds references to the views it was given.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;
import pl.prinodex.polsatsport.view.widget.ScrollingTextView;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollingTextView breakingNews;

  @NonNull
  public final CustomTextView btnNewFeed;

  @NonNull
  public final ImageView imgBreakingNews;

  @NonNull
  public final LinearLayout llBreakingNews;

  @NonNull
  public final InfiniteRecyclerView recyclerView;

  /**
   * Same object as rootView. It is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NewsSubcategoryView subCategoryBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollingTextView breakingNews, @NonNull CustomTextView btnNewFeed,
      @NonNull ImageView imgBreakingNews, @NonNull LinearLayout llBreakingNews,
      @NonNull InfiniteRecyclerView recyclerView, @NonNull FrameLayout rootLayout,
      @NonNull NewsSubcategoryView subCategoryBar, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.breakingNews = breakingNews;
    this.btnNewFeed = btnNewFeed;
    this.imgBreakingNews = imgBreakingNews;
    this.llBreakingNews = llBreakingNews;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.subCategoryBar = subCategoryBar;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup that returns null decides which id the exception names, even when several
      // views are absent.
      id = R.id.breaking_news;
      ScrollingTextView breakingNews = ViewBindings.findChildViewById(rootView, id);
      if (breakingNews == null) {
        break missingId;
      }

      id = R.id.btnNewFeed;
      CustomTextView btnNewFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnNewFeed == null) {
        break missingId;
      }

      id = R.id.img_breaking_news;
      ImageView imgBreakingNews = ViewBindings.findChildViewById(rootView, id);
      if (imgBreakingNews == null) {
        break missingId;
      }

      id = R.id.ll_breaking_news;
      LinearLayout llBreakingNews = ViewBindings.findChildViewById(rootView, id);
      if (llBreakingNews == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      InfiniteRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a FrameLayout throws ClassCastException
      // only after the first five views were found, so a missing earlier view is reported first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.subCategoryBar;
      NewsSubcategoryView subCategoryBar = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryBar == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. Both casts yield the object already
      // held in rootLayout.
      return new FragmentNewsBinding((FrameLayout) rootView, breakingNews, btnNewFeed,
          imgBreakingNews, llBreakingNews, recyclerView, rootLayout, subCategoryBar,
          swipeContainer);
    }
    // Example: with everything present except swipeContainer, id is still R.id.swipeContainer and
    // the message ends in ":id/swipeContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
