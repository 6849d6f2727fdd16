/*
 * Looks up the notification fragment's five views in a source view and stores them in its fields,
 * then clears those fields again when unbind is called.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatsport.R;

public class ListNotificationFragment_ViewBinding implements Unbinder {
  private ListNotificationFragment target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is missing or the view has
   * another type. A layout mismatch therefore fails here at binding time.
   */
  @UiThread
  public ListNotificationFragment_ViewBinding(ListNotificationFragment target, View source) {
    this.target = target;

    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.txtNoNotification = Utils.findRequiredViewAsType(source, R.id.txtNoNotification, "field 'txtNoNotification'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", InfiniteRecyclerView.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.button_setting, "field 'btnSetting'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  /**
   * target is nulled before the fields, so a second call finds it null and throws
   * IllegalStateException; afterwards the fragment holds no views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ListNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClear = null;
    target.txtNoNotification = null;
    target.listView = null;
    target.btnSetting = null;
    target.rootLayout = null;
  }
}
