/*
 * Fills the NewsNotificationPopup view fields from views found by id under the popup's content
 * view, and nulls them on unbind. A missing view or a wrong type throws, naming the field.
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

public class NewsNotificationPopup_ViewBinding implements Unbinder {
  private NewsNotificationPopup target;

  @UiThread
  public NewsNotificationPopup_ViewBinding(NewsNotificationPopup target, View source) {
    this.target = target;

    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.txtNoNotification = Utils.findRequiredViewAsType(source, R.id.txtNoNotification, "field 'txtNoNotification'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", InfiniteRecyclerView.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.button_setting, "field 'btnSetting'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNotificationPopup target = this.target;
    // Unbinding twice throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClear = null;
    target.txtNoNotification = null;
    target.listView = null;
    target.btnSetting = null;
    target.rootLayout = null;
  }
}
