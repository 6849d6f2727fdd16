/*
 * Binds ten views of a notification-list item holder by id: the divider, the minus, plus and
 * remove buttons, the counter text, the background layout and four styled text fields. unbind
 * nulls every one of them and drops the holder reference, so the holder's views are unusable
 * afterwards and a second call throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class TVProgramNotificationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TVProgramNotificationAdapter.ItemViewHolder target;

  @UiThread
  public TVProgramNotificationAdapter$ItemViewHolder_ViewBinding(
      TVProgramNotificationAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent; the typed lookups below also reject a view of
    // the wrong class.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btnSub, "field 'btnSub'", ImageButton.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", ImageButton.class);
    // The field named btnTrash is filled from the btnRemove id.
    target.btnTrash = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnTrash'", ImageButton.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    // txt_time and txtTime are separate views bound from different ids; txtTime is the counter
    // that the plus and minus buttons change.
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", CustomTextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", CustomTextView.class);
    target.txt_repeat = Utils.findRequiredViewAsType(source, R.id.txt_repeat, "field 'txt_repeat'", CustomTextView.class);
    target.txt_note = Utils.findRequiredViewAsType(source, R.id.txt_note, "field 'txt_note'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramNotificationAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.btnSub = null;
    target.btnPlus = null;
    target.btnTrash = null;
    target.txtTime = null;
    target.llBackground = null;
    target.txt_time = null;
    target.txt_title = null;
    target.txt_repeat = null;
    target.txt_note = null;
  }
}
