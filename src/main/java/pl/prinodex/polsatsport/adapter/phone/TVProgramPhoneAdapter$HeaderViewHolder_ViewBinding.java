/*
 * Binds the four views of the date-section header holder by resource id and releases them on
 * unbind. The constructor must run first. unbind nulls the stored holder before clearing its
 * fields, so calling it a second time throws IllegalStateException.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class TVProgramPhoneAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TVProgramPhoneAdapter.HeaderViewHolder target;

  @UiThread
  public TVProgramPhoneAdapter$HeaderViewHolder_ViewBinding(TVProgramPhoneAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The field tvSectionTitle is found under the tv_date id. The quoted string names the field in
    // the error raised when that view is missing from the layout.
    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvSectionTitle'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramPhoneAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionTitle = null;
    target.imgCalendar = null;
    target.llBackground = null;
    target.vLine = null;
  }
}
