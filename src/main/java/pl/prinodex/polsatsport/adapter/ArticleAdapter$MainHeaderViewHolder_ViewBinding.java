/*
 * Binds the article header row's four TextViews by id into a MainHeaderViewHolder. Unbind nulls
 * them, and a repeated unbind throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds ArticleAdapter.MainHeaderViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$MainHeaderViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.MainHeaderViewHolder target;

  @UiThread
  public ArticleAdapter$MainHeaderViewHolder_ViewBinding(ArticleAdapter.MainHeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The parameter source is the row view being searched. The field target.source receives the
    // TextView found under id source.
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The field shortDesc is filled from id short_desc.
    target.shortDesc = Utils.findRequiredViewAsType(source, R.id.short_desc, "field 'shortDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.MainHeaderViewHolder target = this.target;
    // Unbind works once only, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.source = null;
    target.time = null;
    target.shortDesc = null;
  }
}
