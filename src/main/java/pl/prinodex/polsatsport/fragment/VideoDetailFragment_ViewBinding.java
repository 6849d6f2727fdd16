/*
 * Binds VideoDetailFragment's view fields to views found by id under a given root, and clears them
 * again on unbind. Four views are required and a missing one makes the lookup throw, while
 * mRecyclerViewSub is optional and left null when the layout lacks it.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public class VideoDetailFragment_ViewBinding implements Unbinder {
  private VideoDetailFragment target;

  @UiThread
  public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.reloadDataControl = Utils.findRequiredViewAsType(source, R.id.reload_data_control, "field 'reloadDataControl'", ReloadDataControl.class);
    // Layouts without recycler_view_2 leave this field null instead of throwing.
    target.mRecyclerViewSub = Utils.findOptionalViewAsType(source, R.id.recycler_view_2, "field 'mRecyclerViewSub'", RecyclerView.class);
    target.llLoadingVideo = Utils.findRequiredView(source, R.id.llLoadingVideo, "field 'llLoadingVideo'");
    target.frame_player2 = Utils.findRequiredViewAsType(source, R.id.frame_player2, "field 'frame_player2'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailFragment target = this.target;
    // The target reference is cleared on the first call, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.mRecyclerView = null;
    target.reloadDataControl = null;
    target.mRecyclerViewSub = null;
    target.llLoadingVideo = null;
    target.frame_player2 = null;
  }
}
