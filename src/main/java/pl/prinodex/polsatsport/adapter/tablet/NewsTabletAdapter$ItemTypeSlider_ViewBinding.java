/*
 * Fills the slider row holder's background, nested RecyclerView and two arrow buttons from the
 * item view, and clears them in unbind. The holder reaches its inner list and arrows only through
 * these fields, so they are null until the constructor finishes and again after unbind; a second
 * unbind throws.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NewsTabletAdapter.ItemTypeSlider's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NewsTabletAdapter$ItemTypeSlider_ViewBinding implements Unbinder {
  private NewsTabletAdapter.ItemTypeSlider target;

  @UiThread
  public NewsTabletAdapter$ItemTypeSlider_ViewBinding(NewsTabletAdapter.ItemTypeSlider target,
      View source) {
    this.target = target;

    // Here ll_bg must be a LinearLayout, while the big-news binding expects a CardView under the
    // same id; each row layout decides the type, and a mismatch throws.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.listItems = Utils.findRequiredViewAsType(source, R.id.listItems, "field 'listItems'", RecyclerView.class);
    target.btnArrowLeft = Utils.findRequiredViewAsType(source, R.id.btnArrowLeft, "field 'btnArrowLeft'", ImageView.class);
    target.btnArrowRight = Utils.findRequiredViewAsType(source, R.id.btnArrowRight, "field 'btnArrowRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.ItemTypeSlider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackground = null;
    target.listItems = null;
    target.btnArrowLeft = null;
    target.btnArrowRight = null;
  }
}
