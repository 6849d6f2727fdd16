/*
 * Copies the grid, current-title text, arrow icon, header row and vHeader views of a
 * SelectionGridLayout into its fields by resource id, and nulls them in unbind. A lookup fails
 * with the field name when its view is missing or of the wrong class.
 */
package pl.prinodex.polsatsport.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class SelectionGridLayout_ViewBinding implements Unbinder {
  private SelectionGridLayout target;

  @UiThread
  public SelectionGridLayout_ViewBinding(SelectionGridLayout target) {
    // The one-argument form searches the layout's own inflated children, which is what
    // ButterKnife.bind(this) in initView uses.
    this(target, target);
  }

  @UiThread
  public SelectionGridLayout_ViewBinding(SelectionGridLayout target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", RecyclerView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgIcon'", ImageView.class);
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
    target.vHeader = Utils.findRequiredView(source, R.id.vHeader, "field 'vHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionGridLayout target = this.target;
    // A second unbind throws, since the first has cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mTvCurrent = null;
    target.mImgIcon = null;
    target.mLayoutTitle = null;
    target.vHeader = null;
  }
}
