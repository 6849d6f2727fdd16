/*
 * Binds the header row of a TV guide column to its root layout and station logo image, and clears
 * both in unbind. A second unbind throws.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds TVProgramTabletAdapter.ChannelViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class TVProgramTabletAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private TVProgramTabletAdapter.ChannelViewHolder target;

  @UiThread
  public TVProgramTabletAdapter$ChannelViewHolder_ViewBinding(
      TVProgramTabletAdapter.ChannelViewHolder target, View source) {
    this.target = target;

    // These ids use underscores, root_layout and image_view, so they must match the ids in
    // item_tv_program_channel_one, the layout the adapter inflates for row type 3.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramTabletAdapter.ChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.imageView = null;
  }
}
