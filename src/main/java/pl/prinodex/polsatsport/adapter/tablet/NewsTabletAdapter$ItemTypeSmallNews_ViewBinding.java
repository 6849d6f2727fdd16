/*
 * Binds the three news slots of a small-news row when constructed and clears them in unbind. Like
 * the other bindings, it allows a single unbind per instance.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NewsTabletAdapter.ItemTypeSmallNews's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NewsTabletAdapter$ItemTypeSmallNews_ViewBinding implements Unbinder {
  private NewsTabletAdapter.ItemTypeSmallNews target;

  @UiThread
  public NewsTabletAdapter$ItemTypeSmallNews_ViewBinding(NewsTabletAdapter.ItemTypeSmallNews target,
      View source) {
    this.target = target;

    // findRequiredView checks only that the id exists, not its type, so the slots can be any View.
    // All three ids must be present in the row layout, otherwise construction throws at the first
    // one missing.
    target.smallNews1 = Utils.findRequiredView(source, R.id.small_news_1, "field 'smallNews1'");
    target.smallNews2 = Utils.findRequiredView(source, R.id.small_news_2, "field 'smallNews2'");
    target.smallNews3 = Utils.findRequiredView(source, R.id.small_news_3, "field 'smallNews3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.ItemTypeSmallNews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallNews1 = null;
    target.smallNews2 = null;
    target.smallNews3 = null;
  }
}
