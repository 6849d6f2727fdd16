/*
 * Assigns the background container and the five header text views of a
 * TableAdapter.HeaderViewHolder from its inflated layout, and releases them on unbind. Each lookup
 * is done by resource id. If a view is missing or has another type, construction stops with a
 * message naming the field.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class TableAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.HeaderViewHolder target;

  @UiThread
  public TableAdapter$HeaderViewHolder_ViewBinding(TableAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The quoted description is used only in the error message when the lookup fails.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt1'", CustomTextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt2'", CustomTextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", CustomTextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt4'", CustomTextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt5'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackground = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
  }
}
