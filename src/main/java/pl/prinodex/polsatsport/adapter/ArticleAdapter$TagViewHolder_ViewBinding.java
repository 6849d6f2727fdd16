/*
 * Fills the single TagGroup field of an ArticleAdapter.TagViewHolder from its item view and clears
 * it on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.TagGroup;

/**
 * Binds ArticleAdapter.TagViewHolder's views by id. A required view that is missing or has another
 * type makes the lookup throw.
 */
public class ArticleAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.TagViewHolder target;

  @UiThread
  public ArticleAdapter$TagViewHolder_ViewBinding(ArticleAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    // The view under tag_group must be a TagGroup or a subclass of it. Otherwise the lookup throws
    // when the holder is bound.
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.TagViewHolder target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagGroup = null;
  }
}
