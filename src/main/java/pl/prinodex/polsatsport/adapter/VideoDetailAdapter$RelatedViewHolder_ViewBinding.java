/*
 * Binds a VideoDetailAdapter.RelatedViewHolder: ten views for one related entry, namely a
 * background, a root, an image, play and share icons, and badge, category, title, time and seen
 * texts. All lookups run once in the constructor, and unbind nulls the same ten fields, so the two
 * lists must stay in step.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds VideoDetailAdapter.RelatedViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class VideoDetailAdapter$RelatedViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.RelatedViewHolder target;

  @UiThread
  public VideoDetailAdapter$RelatedViewHolder_ViewBinding(
      VideoDetailAdapter.RelatedViewHolder target, View source) {
    this.target = target;

    // layout_background is cast to LinearLayout, so the view with this id must be a LinearLayout
    // or a subclass of it; root, found with findRequiredView, may be any View.
    target.layout_background = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'layout_background'", LinearLayout.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    // button_play is an ImageView here, while the main image rows bind the same id as a
    // FrameLayout; each cast applies only within this holder's layout.
    target.button_play = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'button_play'", ImageView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtSeen = Utils.findRequiredViewAsType(source, R.id.txtSeen, "field 'txtSeen'", TextView.class);
    target.button_share = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'button_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.RelatedViewHolder target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_background = null;
    target.root = null;
    target.imgTitle = null;
    target.button_play = null;
    target.txtBadgeText = null;
    target.txtCategory = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtSeen = null;
    target.button_share = null;
  }
}
