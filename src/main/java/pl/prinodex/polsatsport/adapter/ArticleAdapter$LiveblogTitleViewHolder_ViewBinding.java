/*
 * Finds the six TextViews of a liveblog title row by id and writes them into the holder. Unbind
 * clears all six, and a repeated unbind throws.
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
 * Binds ArticleAdapter.LiveblogTitleViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class ArticleAdapter$LiveblogTitleViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.LiveblogTitleViewHolder target;

  @UiThread
  public ArticleAdapter$LiveblogTitleViewHolder_ViewBinding(
      ArticleAdapter.LiveblogTitleViewHolder target, View source) {
    this.target = target;

    // The lookups run in order, so the first missing or wrongly typed view throws and leaves the
    // later fields unset. The field tvContent is filled from id title.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvContent'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvPlayer1 = Utils.findRequiredViewAsType(source, R.id.tv_player1, "field 'tvPlayer1'", TextView.class);
    // The field name tvPLayer2 is kept as spelled and is filled from id tv_player2.
    target.tvPLayer2 = Utils.findRequiredViewAsType(source, R.id.tv_player2, "field 'tvPLayer2'", TextView.class);
    target.tvFinishedLabel = Utils.findRequiredViewAsType(source, R.id.tv_finished_label, "field 'tvFinishedLabel'", TextView.class);
    // The field tvContentFinish is filled from id titleFinish and not from an id of its own name.
    target.tvContentFinish = Utils.findRequiredViewAsType(source, R.id.titleFinish, "field 'tvContentFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.LiveblogTitleViewHolder target = this.target;
    // A cleared target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvScore = null;
    target.tvPlayer1 = null;
    target.tvPLayer2 = null;
    target.tvFinishedLabel = null;
    target.tvContentFinish = null;
  }
}
