/*
 * Attaches the twelve views of a result row to ResultAdapter.ViewHolder when its constructor calls
 * ButterKnife.bind, and nulls them on unbind. The row's bindViews then fills the texts and images
 * and toggles the three divider views found here.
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
 * Binds ResultAdapter.ViewHolder's views by id. A required view that is missing or has another type
 * makes the lookup throw.
 */
public class ResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder being bound, or null after unbind.
   */
  private ResultAdapter.ViewHolder target;

  @UiThread
  public ResultAdapter$ViewHolder_ViewBinding(ResultAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.txtDiscipline = Utils.findRequiredViewAsType(source, R.id.txtDiscipline, "field 'txtDiscipline'", TextView.class);
    // Field names differ from ids here: txtLive is button_red, txtTime is txt_blue, and txtResult
    // below is result_text.
    target.txtLive = Utils.findRequiredViewAsType(source, R.id.button_red, "field 'txtLive'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_blue, "field 'txtTime'", TextView.class);
    target.imgTeam1 = Utils.findRequiredViewAsType(source, R.id.imgTeam1, "field 'imgTeam1'", ImageView.class);
    target.team1Name = Utils.findRequiredViewAsType(source, R.id.team1Name, "field 'team1Name'", TextView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.result_text, "field 'txtResult'", TextView.class);
    target.team2Name = Utils.findRequiredViewAsType(source, R.id.team2Name, "field 'team2Name'", TextView.class);
    target.imgTeam2 = Utils.findRequiredViewAsType(source, R.id.imgTeam2, "field 'imgTeam2'", ImageView.class);
    // The three dividers are plain views checked for presence only; bindViews shows either
    // divider_line or the shadow and space pair.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.dividerShadow = Utils.findRequiredView(source, R.id.divider_shadow, "field 'dividerShadow'");
    target.dividerSpace = Utils.findRequiredView(source, R.id.divider_space, "field 'dividerSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of nulling again.
    this.target = null;

    // Nulls the fields in the order they were filled, so this list has to stay in step with the
    // constructor.
    target.llBackground = null;
    target.txtDiscipline = null;
    target.txtLive = null;
    target.txtTime = null;
    target.imgTeam1 = null;
    target.team1Name = null;
    target.txtResult = null;
    target.team2Name = null;
    target.imgTeam2 = null;
    target.dividerLine = null;
    target.dividerShadow = null;
    target.dividerSpace = null;
  }
}
