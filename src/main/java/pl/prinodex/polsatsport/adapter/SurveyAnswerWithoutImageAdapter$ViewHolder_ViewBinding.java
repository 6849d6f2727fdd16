/*
 * Constructing this object fills the holder's tvName from the row view, and unbind sets it back to
 * null. The binding holds the holder only between those two calls, so unbind works once and any
 * later call throws.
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
 * Binds SurveyAnswerWithoutImageAdapter.ViewHolder's views by id. A required view that is missing
 * or has another type makes the lookup throw.
 */
public class SurveyAnswerWithoutImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurveyAnswerWithoutImageAdapter.ViewHolder target;

  @UiThread
  public SurveyAnswerWithoutImageAdapter$ViewHolder_ViewBinding(
      SurveyAnswerWithoutImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is what a failed lookup reports, so it must match the field being
    // assigned.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyAnswerWithoutImageAdapter.ViewHolder target = this.target;
    // unbind clears the target just below, so this check makes a second unbind fail loudly instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
