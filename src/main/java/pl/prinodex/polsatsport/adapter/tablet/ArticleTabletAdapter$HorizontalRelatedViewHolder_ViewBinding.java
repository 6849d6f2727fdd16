/*
 * Binds the single RecyclerView of an ArticleTabletAdapter.HorizontalRelatedViewHolder from id
 * recycler_view, and unbind nulls that field again.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds ArticleTabletAdapter.HorizontalRelatedViewHolder's views by id. A required view that is
 * missing or has another type makes the lookup throw.
 */
public class ArticleTabletAdapter$HorizontalRelatedViewHolder_ViewBinding implements Unbinder {
  private ArticleTabletAdapter.HorizontalRelatedViewHolder target;

  @UiThread
  public ArticleTabletAdapter$HorizontalRelatedViewHolder_ViewBinding(
      ArticleTabletAdapter.HorizontalRelatedViewHolder target, View source) {
    this.target = target;

    // The view with this id must be a RecyclerView or a subclass of it, or the holder gets no
    // binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTabletAdapter.HorizontalRelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a second unbind throws instead of repeating the work.
    this.target = null;

    target.recyclerView = null;
  }
}
