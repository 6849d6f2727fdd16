/*
 * Fills the ad row holder's rootLayout field from its layout and keeps the holder until unbind
 * nulls that field; a second unbind throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds VideoDetailAdapter.AdViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class VideoDetailAdapter$AdViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that to reject a repeated call.
   */
  private VideoDetailAdapter.AdViewHolder target;

  @UiThread
  public VideoDetailAdapter$AdViewHolder_ViewBinding(VideoDetailAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.AdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so any later call fails the null check above.
    this.target = null;

    target.rootLayout = null;
  }
}
