/*
 * Fills the loading row holder's single progress-bar field from its layout and clears it again on
 * unbind, allowing one unbind per binding.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds VideoAdapter.LoadingViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class VideoAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding was already released, so a further unbind
   * throws.
   */
  private VideoAdapter.LoadingViewHolder target;

  @UiThread
  public VideoAdapter$LoadingViewHolder_ViewBinding(VideoAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the field is cleared, so a repeated call is caught by the check above.
    this.target = null;

    target.progressBar = null;
  }
}
