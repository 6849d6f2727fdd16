/*
 * Constructing this object fills all twelve view fields of a programme row from one inflated item
 * view, and unbind nulls the same twelve. These are the fields that ProgramViewHolder.bindItem and
 * uiMode later write to, so the row layout must contain every id. Otherwise the holder cannot be
 * built at all. unbind releases the target first and then each field, so it can run only once.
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

/**
 * Binds TVProgramAdapter2.ProgramViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class TVProgramAdapter2$ProgramViewHolder_ViewBinding implements Unbinder {
  private TVProgramAdapter2.ProgramViewHolder target;

  @UiThread
  public TVProgramAdapter2$ProgramViewHolder_ViewBinding(TVProgramAdapter2.ProgramViewHolder target,
      View source) {
    this.target = target;

    // The layout id ll_bg and the field name llBackground differ. The quoted text names the field,
    // and it is what a failed lookup reports.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.imgChannel = Utils.findRequiredViewAsType(source, R.id.imgChannel, "field 'imgChannel'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.txtRed = Utils.findRequiredViewAsType(source, R.id.txtRed, "field 'txtRed'", TextView.class);
    target.txtBlue = Utils.findRequiredViewAsType(source, R.id.txtBlue, "field 'txtBlue'", TextView.class);
    target.txtGray = Utils.findRequiredViewAsType(source, R.id.txtGray, "field 'txtGray'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.buttonRed = Utils.findRequiredViewAsType(source, R.id.button_red, "field 'buttonRed'", TextView.class);
    target.imgAlarm = Utils.findRequiredViewAsType(source, R.id.imgAlarm, "field 'imgAlarm'", ImageView.class);
    // The three dividers are taken as plain Views with no type check, so any view class with these
    // ids is accepted.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.dividerShadow = Utils.findRequiredView(source, R.id.divider_shadow, "field 'dividerShadow'");
    target.dividerSpace = Utils.findRequiredView(source, R.id.divider_space, "field 'dividerSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramAdapter2.ProgramViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind stops at the check above
    // instead of nulling fields again.
    this.target = null;

    // Every field assigned in the constructor is nulled here, one for one, so the holder keeps no
    // view references after unbind.
    target.llBackground = null;
    target.imgChannel = null;
    target.tvDate = null;
    target.txtRed = null;
    target.txtBlue = null;
    target.txtGray = null;
    target.tvName = null;
    target.buttonRed = null;
    target.imgAlarm = null;
    target.dividerLine = null;
    target.dividerShadow = null;
    target.dividerSpace = null;
  }
}
