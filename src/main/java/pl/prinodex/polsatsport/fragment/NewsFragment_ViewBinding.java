/*
 * Connects NewsFragment's view fields to views found by id under a source view, and clears those
 * fields again on unbind. Each lookup requires the view to exist and to have the stated type. If
 * it does not, the lookup throws, and the message names the field that failed.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;
import pl.prinodex.polsatsport.view.widget.ScrollingTextView;

/**
 * Holds the target so that unbind can reach it; the target becomes null once unbound.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", InfiniteRecyclerView.class);
    target.mSubCategoryBar = Utils.findRequiredViewAsType(source, R.id.subCategoryBar, "field 'mSubCategoryBar'", NewsSubcategoryView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mBtnNewFeed = Utils.findRequiredViewAsType(source, R.id.btnNewFeed, "field 'mBtnNewFeed'", TextView.class);
    target.llBreakingNews = Utils.findRequiredViewAsType(source, R.id.ll_breaking_news, "field 'llBreakingNews'", LinearLayout.class);
    target.tvBreakingNews = Utils.findRequiredViewAsType(source, R.id.breaking_news, "field 'tvBreakingNews'", ScrollingTextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.imgBreakingNews = Utils.findRequiredViewAsType(source, R.id.img_breaking_news, "field 'imgBreakingNews'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds views from a destroyed layout.
    target.mRecyclerView = null;
    target.mSubCategoryBar = null;
    target.swipeContainer = null;
    target.mBtnNewFeed = null;
    target.llBreakingNews = null;
    target.tvBreakingNews = null;
    target.rootLayout = null;
    target.imgBreakingNews = null;
  }
}
