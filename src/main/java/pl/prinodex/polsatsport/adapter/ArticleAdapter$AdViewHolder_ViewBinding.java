/*
 * Looks up the ad row's root LinearLayout in the row view and stores it in the holder. Unbind
 * clears it again.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds ArticleAdapter.AdViewHolder's views by id. A required view that is missing or has another
 * type makes the lookup throw.
 */
public class ArticleAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.AdViewHolder target;

  @UiThread
  public ArticleAdapter$AdViewHolder_ViewBinding(ArticleAdapter.AdViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.AdViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is cleared, the holder no longer references the row's layout.
    target.rootLayout = null;
  }
}
