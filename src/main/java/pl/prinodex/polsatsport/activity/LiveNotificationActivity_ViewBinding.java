/*
 * Fills LiveNotificationActivity's mRecyclerView from the recycler_view id, searching the window
 * decor view unless another root is passed, and nulls it on unbind. The lookup is required, so a
 * layout without that id, or with a view of another type under it, throws during binding.
 */
package pl.prinodex.polsatsport.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class LiveNotificationActivity_ViewBinding implements Unbinder {
  private LiveNotificationActivity target;

  @UiThread
  public LiveNotificationActivity_ViewBinding(LiveNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveNotificationActivity_ViewBinding(LiveNotificationActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNotificationActivity target = this.target;
    // The first unbind clears target, so any repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
