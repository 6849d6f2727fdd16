/*
 * Binds two parallel sets of views, suffixed 1 and 2, into a Related2ViewHolder. Each set is a
 * container, an image, a badge, an actor, a title and a description, all found by id in the row
 * view. Unbind clears all twelve fields, and a repeated unbind throws.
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
 * Binds ArticleAdapter.Related2ViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$Related2ViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.Related2ViewHolder target;

  @UiThread
  public ArticleAdapter$Related2ViewHolder_ViewBinding(ArticleAdapter.Related2ViewHolder target,
      View source) {
    this.target = target;

    // The container is fetched as a plain View without a type check, while the other five views of
    // each set must match their declared classes.
    target.container1 = Utils.findRequiredView(source, R.id.container1, "field 'container1'");
    target.imgTitle1 = Utils.findRequiredViewAsType(source, R.id.imgTitle1, "field 'imgTitle1'", ImageView.class);
    target.txtBadgeText1 = Utils.findRequiredViewAsType(source, R.id.txtBadgeText1, "field 'txtBadgeText1'", TextView.class);
    target.txtActor1 = Utils.findRequiredViewAsType(source, R.id.txtActor1, "field 'txtActor1'", TextView.class);
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.txtDescription1 = Utils.findRequiredViewAsType(source, R.id.txtDescription1, "field 'txtDescription1'", TextView.class);
    // The second set repeats the first set's six lookups, with ids ending in 2.
    target.container2 = Utils.findRequiredView(source, R.id.container2, "field 'container2'");
    target.imgTitle2 = Utils.findRequiredViewAsType(source, R.id.imgTitle2, "field 'imgTitle2'", ImageView.class);
    target.txtBadgeText2 = Utils.findRequiredViewAsType(source, R.id.txtBadgeText2, "field 'txtBadgeText2'", TextView.class);
    target.txtActor2 = Utils.findRequiredViewAsType(source, R.id.txtActor2, "field 'txtActor2'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    // If any of these twelve lookups fails, it throws, and the fields after it stay unset.
    target.txtDescription2 = Utils.findRequiredViewAsType(source, R.id.txtDescription2, "field 'txtDescription2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.Related2ViewHolder target = this.target;
    // The first unbind clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both sets are released, in the same order they were bound.
    target.container1 = null;
    target.imgTitle1 = null;
    target.txtBadgeText1 = null;
    target.txtActor1 = null;
    target.txtTitle1 = null;
    target.txtDescription1 = null;
    target.container2 = null;
    target.imgTitle2 = null;
    target.txtBadgeText2 = null;
    target.txtActor2 = null;
    target.txtTitle2 = null;
    target.txtDescription2 = null;
  }
}
