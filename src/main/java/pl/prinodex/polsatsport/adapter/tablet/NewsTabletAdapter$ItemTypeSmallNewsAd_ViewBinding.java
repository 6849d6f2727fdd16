/*
 * Binds the small-news-with-ad row, meaning two news slots and an ad container, and releases all
 * three in unbind. A second unbind throws.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NewsTabletAdapter.ItemTypeSmallNewsAd's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NewsTabletAdapter$ItemTypeSmallNewsAd_ViewBinding implements Unbinder {
  private NewsTabletAdapter.ItemTypeSmallNewsAd target;

  @UiThread
  public NewsTabletAdapter$ItemTypeSmallNewsAd_ViewBinding(
      NewsTabletAdapter.ItemTypeSmallNewsAd target, View source) {
    this.target = target;

    // The news slots use findRequiredView, which checks only that the id exists, not its type, so
    // they are plain View fields. This row binds slots 1 and 3 only, next to the LinearLayout
    // adView_2.
    target.smallNews1 = Utils.findRequiredView(source, R.id.small_news_1, "field 'smallNews1'");
    target.smallNews3 = Utils.findRequiredView(source, R.id.small_news_3, "field 'smallNews3'");
    target.adView_2 = Utils.findRequiredViewAsType(source, R.id.adView_2, "field 'adView_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.ItemTypeSmallNewsAd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallNews1 = null;
    target.smallNews3 = null;
    target.adView_2 = null;
  }
}
