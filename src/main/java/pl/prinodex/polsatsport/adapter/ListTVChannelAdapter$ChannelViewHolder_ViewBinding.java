/*
 * Connects a ListTVChannelAdapter.ChannelViewHolder to its channel image, root view and background
 * frame found by id under source, and nulls all three on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class ListTVChannelAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private ListTVChannelAdapter.ChannelViewHolder target;

  @UiThread
  public ListTVChannelAdapter$ChannelViewHolder_ViewBinding(ListTVChannelAdapter.ChannelViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.imgChannel, "field 'icon'", ImageView.class);
    // rootLayout is fetched as a plain View with no class check, since the holder only needs View
    // methods on it.
    target.rootLayout = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'");
    target.mainBackground = Utils.findRequiredViewAsType(source, R.id.main_background, "field 'mainBackground'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListTVChannelAdapter.ChannelViewHolder target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.rootLayout = null;
    target.mainBackground = null;
  }
}
