/*
 * Connects the two fields of a SelectMediaAdapter ViewHolder to views inside a source view, and
 * clears them again on unbind. Lookups go through ButterKnife's Utils, whose required-view calls
 * throw when an id is absent and name the field in the message.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class SelectMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMediaAdapter.ViewHolder target;

  @UiThread
  public SelectMediaAdapter$ViewHolder_ViewBinding(SelectMediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.viewBlur = Utils.findRequiredView(source, R.id.view_blur, "field 'viewBlur'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMediaAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.viewBlur = null;
  }
}
