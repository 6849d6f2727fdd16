/*
 * Binds the three views of the channel-grid row holder and clears them again. The constructor
 * looks up each field in the source view by resource id and fails if a required view is absent.
 * unbind nulls the stored holder before clearing its fields, so each binding can be released only
 * once.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class TVProgramPhoneAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private TVProgramPhoneAdapter.ChannelViewHolder target;

  @UiThread
  public TVProgramPhoneAdapter$ChannelViewHolder_ViewBinding(TVProgramPhoneAdapter.ChannelViewHolder target,
      View source) {
    this.target = target;

    target.listChannel = Utils.findRequiredViewAsType(source, R.id.listChannel, "field 'listChannel'", GridLayout.class);
    target.vHeader = Utils.findRequiredView(source, R.id.vHeader, "field 'vHeader'");
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramPhoneAdapter.ChannelViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listChannel = null;
    target.vHeader = null;
    target.txtHeader = null;
  }
}
