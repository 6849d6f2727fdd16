/*
 * Fills the bound view fields of a NewsSubcategoryView by looking up each id in a source view, and
 * sets them back to null on unbind. The one-argument constructor uses the view itself as the
 * source, while initView binds against the inflated child layout that holds these ids.
 */
package pl.prinodex.polsatsport.view.widget;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class NewsSubcategoryView_ViewBinding implements Unbinder {
  private NewsSubcategoryView target;

  @UiThread
  public NewsSubcategoryView_ViewBinding(NewsSubcategoryView target) {
    this(target, target);
  }

  @UiThread
  public NewsSubcategoryView_ViewBinding(NewsSubcategoryView target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing, and the typed lookups
    // also throw when the view is of another class. A layout change therefore fails here rather
    // than later with a null.
    target.btnExpandSub = Utils.findRequiredView(source, R.id.btnExpandSub, "field 'btnExpandSub'");
    target.imgExand1 = Utils.findRequiredViewAsType(source, R.id.imgExand1, "field 'imgExand1'", ImageView.class);
    target.btnExpandSub2 = Utils.findRequiredView(source, R.id.btnExpandSub2, "field 'btnExpandSub2'");
    target.imgExand2 = Utils.findRequiredViewAsType(source, R.id.imgExand2, "field 'imgExand2'", ImageView.class);
    target.listSubcategory = Utils.findRequiredViewAsType(source, R.id.listSubcategory, "field 'listSubcategory'", GridView.class);
    target.listCategory = Utils.findRequiredViewAsType(source, R.id.listCategory, "field 'listCategory'", GridView.class);
    target.txtCategoryName = Utils.findRequiredViewAsType(source, R.id.txtCategoryName, "field 'txtCategoryName'", TextView.class);
    target.txtSubCategoryName = Utils.findRequiredViewAsType(source, R.id.txtSubCategoryName, "field 'txtSubCategoryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSubcategoryView target = this.target;
    // A second call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the view's bound fields are null, so any of its methods that use them will fail.
    target.btnExpandSub = null;
    target.imgExand1 = null;
    target.btnExpandSub2 = null;
    target.imgExand2 = null;
    target.listSubcategory = null;
    target.listCategory = null;
    target.txtCategoryName = null;
    target.txtSubCategoryName = null;
  }
}
