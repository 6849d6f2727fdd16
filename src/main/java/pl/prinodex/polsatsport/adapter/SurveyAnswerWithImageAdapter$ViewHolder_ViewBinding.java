/*
 * Looks up the image and name views of a survey-answer row holder by id and writes them into its
 * fields, then nulls those fields again on unbind; the holder reference is kept only for that
 * later clearing.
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

public class SurveyAnswerWithImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurveyAnswerWithImageAdapter.ViewHolder target;

  @UiThread
  public SurveyAnswerWithImageAdapter$ViewHolder_ViewBinding(SurveyAnswerWithImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if source has no view with the id or the view is of another type, so a
    // mismatched layout fails at bind time rather than on first use.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img, "field 'imgView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyAnswerWithImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.tvName = null;
  }
}
