/*
 * Fills the five view fields of an ArticleAdapter.RelatedViewHolder from its item view and clears
 * them again on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds ArticleAdapter.RelatedViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$RelatedViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding filled. It becomes null once unbind has run, and that
   * null is how a second unbind is caught.
   */
  private ArticleAdapter.RelatedViewHolder target;

  @UiThread
  public ArticleAdapter$RelatedViewHolder_ViewBinding(ArticleAdapter.RelatedViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and checks the view's class. The quoted field name is used
    // only in the error message.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtActor = Utils.findRequiredViewAsType(source, R.id.txtActor, "field 'txtActor'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.RelatedViewHolder target = this.target;
    // A repeated unbind fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views of this row.
    target.imgTitle = null;
    target.txtBadgeText = null;
    target.txtActor = null;
    target.txtTitle = null;
    target.txtDescription = null;
  }
}
