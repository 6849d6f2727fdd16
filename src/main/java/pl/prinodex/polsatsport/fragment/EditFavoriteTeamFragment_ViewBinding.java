/*
 * Binds the views of an EditFavoriteTeamFragment layout, including the grid, both buttons, the two
 * titles and the divider, to the fragment's fields, and later clears them. The constructor fills
 * six fields from the given root; unbind nulls them and works once per binding.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class EditFavoriteTeamFragment_ViewBinding implements Unbinder {
  private EditFavoriteTeamFragment target;

  /**
   * Every lookup is required and type-checked by ButterKnife. A missing id, or a view of another
   * class, throws with the quoted field name in the message.
   */
  @UiThread
  public EditFavoriteTeamFragment_ViewBinding(EditFavoriteTeamFragment target, View source) {
    this.target = target;

    target.gridCategory = Utils.findRequiredViewAsType(source, R.id.gridCategory, "field 'gridCategory'", GridView.class);
    target.mButtonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mButtonCancel'", TextView.class);
    target.mButtonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'mButtonOk'", TextView.class);
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFavoriteTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridCategory = null;
    target.mButtonCancel = null;
    target.mButtonOk = null;
    target.txtTitle1 = null;
    target.txtTitle2 = null;
    target.vLine = null;
  }
}
