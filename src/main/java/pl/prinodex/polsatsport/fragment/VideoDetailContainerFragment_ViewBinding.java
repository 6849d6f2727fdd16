/*
 * Sets VideoDetailContainerFragment's view pager from the source view in the constructor and
 * clears it in unbind. The fragment is held only between the two calls, so a second unbind throws.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds VideoDetailContainerFragment's views by id. A required view that is missing or has another
 * type makes the lookup throw.
 */
public class VideoDetailContainerFragment_ViewBinding implements Unbinder {
  private VideoDetailContainerFragment target;

  @UiThread
  public VideoDetailContainerFragment_ViewBinding(VideoDetailContainerFragment target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching target before clearing mViewPager is what makes the guard above fire on any repeat
    // call.
    this.target = null;

    target.mViewPager = null;
  }
}
