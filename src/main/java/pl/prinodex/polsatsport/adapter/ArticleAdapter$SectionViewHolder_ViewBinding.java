/*
 * Fills the title and divider fields of an ArticleAdapter.SectionViewHolder from its item view and
 * clears them on unbind.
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
 * Binds ArticleAdapter.SectionViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.SectionViewHolder target;

  @UiThread
  public ArticleAdapter$SectionViewHolder_ViewBinding(ArticleAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // vLine uses the untyped lookup, so any View class will do for the divider. Only a missing id
    // throws.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.SectionViewHolder target = this.target;
    // target is null after the first unbind, so calling it again fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vLine = null;
  }
}
