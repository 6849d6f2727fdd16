/*
 * Finds the name text, percentage text and progress bar of a survey-result row by id and stores
 * them in the holder's fields; unbind nulls them and forgets the holder, and a second unbind
 * throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class SurveyResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurveyResultAdapter.ViewHolder target;

  @UiThread
  public SurveyResultAdapter$ViewHolder_ViewBinding(SurveyResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPercent = null;
    target.progressBar = null;
  }
}
