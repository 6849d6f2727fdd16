/*
 * Fills the progress bar field of CommentAdapter.LoadingViewHolder from the loading row's view and
 * clears it on unbind.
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
 * Binds CommentAdapter.LoadingViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class CommentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.LoadingViewHolder target;

  @UiThread
  public CommentAdapter$LoadingViewHolder_ViewBinding(CommentAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // The progressBar id must hold a ProgressBar, because LoadingViewHolder.uiMode tints it
    // through that type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.LoadingViewHolder target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
