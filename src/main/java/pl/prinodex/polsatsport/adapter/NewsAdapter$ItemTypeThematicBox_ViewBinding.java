/*
 * Connects a news thematic box to its holder: a title, a nested InfiniteRecyclerView for its
 * items, a line, a background layout and a shadow view. The constructor fills them in that order.
 * unbind forgets the holder, then nulls them in the same order.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;

/**
 * Binds NewsAdapter.ItemTypeThematicBox's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NewsAdapter$ItemTypeThematicBox_ViewBinding implements Unbinder {
  private NewsAdapter.ItemTypeThematicBox target;

  @UiThread
  public NewsAdapter$ItemTypeThematicBox_ViewBinding(NewsAdapter.ItemTypeThematicBox target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // listItems here is a view, an InfiniteRecyclerView from the infiniterecyclerview library, not
    // a data list.
    target.listItems = Utils.findRequiredViewAsType(source, R.id.listItems, "field 'listItems'", InfiniteRecyclerView.class);
    // vLine and dividerShadow are only checked for presence, so any view class fits.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.dividerShadow = Utils.findRequiredView(source, R.id.divider_shadow, "field 'dividerShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ItemTypeThematicBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.listItems = null;
    target.vLine = null;
    target.llBackground = null;
    target.dividerShadow = null;
  }
}
