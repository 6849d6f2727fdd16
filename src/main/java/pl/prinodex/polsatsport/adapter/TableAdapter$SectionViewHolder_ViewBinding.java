/*
 * Links a TableAdapter.SectionViewHolder to its title text, background, menu icon and divider
 * views, and clears them on unbind. The constructor must run on the UI thread, with the inflated
 * section layout as its source.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class TableAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.SectionViewHolder target;

  @UiThread
  public TableAdapter$SectionViewHolder_ViewBinding(TableAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    // The divider is fetched as a plain View with no type check, because the holder field is typed
    // View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

    target.tvSection = null;
    target.llBackground = null;
    target.imgMenu = null;
    target.vLine = null;
  }
}
