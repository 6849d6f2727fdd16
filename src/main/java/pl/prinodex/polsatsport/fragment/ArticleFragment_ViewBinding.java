/*
 * Binds views from an inflated ArticleFragment layout into that fragment's fields, and unbind
 * clears them once. Four views must be present. The second recycler view is optional and may be
 * absent from the layout.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.reloadDataControl = Utils.findRequiredViewAsType(source, R.id.reload_data_control, "field 'reloadDataControl'", ReloadDataControl.class);
    // findOptionalViewAsType leaves the field null when the layout has no view with this id.
    target.mRecyclerViewSub = Utils.findOptionalViewAsType(source, R.id.recycler_view_2, "field 'mRecyclerViewSub'", RecyclerView.class);
    // findRequiredView returns a plain View with no cast, and it throws if the id is missing.
    target.parentLayout = Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout'");
    target.llLoadingVideo = Utils.findRequiredView(source, R.id.llLoadingVideo, "field 'llLoadingVideo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    // Unbinding twice fails, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.reloadDataControl = null;
    target.mRecyclerViewSub = null;
    target.parentLayout = null;
    target.llLoadingVideo = null;
  }
}
