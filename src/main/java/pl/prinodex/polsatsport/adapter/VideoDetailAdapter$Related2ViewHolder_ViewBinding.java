/*
 * Binds a VideoDetailAdapter.Related2ViewHolder whose layout holds two slots, one with views
 * ending in 1 and one with views ending in 2. Each slot has the same ten views under the same
 * names plus its suffix, twenty in all. The constructor fills all twenty holder fields from the
 * item view and unbind nulls the same twenty, so a field added to the holder needs a line in both
 * places.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds VideoDetailAdapter.Related2ViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class VideoDetailAdapter$Related2ViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.Related2ViewHolder target;

  @UiThread
  public VideoDetailAdapter$Related2ViewHolder_ViewBinding(
      VideoDetailAdapter.Related2ViewHolder target, View source) {
    this.target = target;

    // layout_1 and layout_background_1 use findRequiredView, which only checks that the id exists
    // and returns a plain View, so any view class is accepted for them. The same holds for
    // layout_2 and layout_background_2.
    target.layout_1 = Utils.findRequiredView(source, R.id.layout_1, "field 'layout_1'");
    target.layout_background_1 = Utils.findRequiredView(source, R.id.layout_background_1, "field 'layout_background_1'");
    target.txtBadgeText1 = Utils.findRequiredViewAsType(source, R.id.txtBadgeText1, "field 'txtBadgeText1'", TextView.class);
    target.txtCategory1 = Utils.findRequiredViewAsType(source, R.id.txtCategory1, "field 'txtCategory1'", TextView.class);
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.txtTime1 = Utils.findRequiredViewAsType(source, R.id.txtTime1, "field 'txtTime1'", TextView.class);
    target.imgTitle1 = Utils.findRequiredViewAsType(source, R.id.imgTitle1, "field 'imgTitle1'", ImageView.class);
    target.button_play1 = Utils.findRequiredViewAsType(source, R.id.button_play1, "field 'button_play1'", ImageView.class);
    target.txtSeen1 = Utils.findRequiredViewAsType(source, R.id.txtSeen1, "field 'txtSeen1'", TextView.class);
    target.button_share1 = Utils.findRequiredViewAsType(source, R.id.button_share1, "field 'button_share1'", ImageView.class);
    target.layout_2 = Utils.findRequiredView(source, R.id.layout_2, "field 'layout_2'");
    target.layout_background_2 = Utils.findRequiredView(source, R.id.layout_background_2, "field 'layout_background_2'");
    // The second slot's lookups run in a different order from the first's, for example imgTitle2
    // before txtBadgeText2. The order only decides which fields are already set if a lookup
    // throws.
    target.imgTitle2 = Utils.findRequiredViewAsType(source, R.id.imgTitle2, "field 'imgTitle2'", ImageView.class);
    target.txtBadgeText2 = Utils.findRequiredViewAsType(source, R.id.txtBadgeText2, "field 'txtBadgeText2'", TextView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    target.txtTime2 = Utils.findRequiredViewAsType(source, R.id.txtTime2, "field 'txtTime2'", TextView.class);
    target.txtCategory2 = Utils.findRequiredViewAsType(source, R.id.txtCategory2, "field 'txtCategory2'", TextView.class);
    target.txtSeen2 = Utils.findRequiredViewAsType(source, R.id.txtSeen2, "field 'txtSeen2'", TextView.class);
    target.button_share2 = Utils.findRequiredViewAsType(source, R.id.button_share2, "field 'button_share2'", ImageView.class);
    target.button_play2 = Utils.findRequiredViewAsType(source, R.id.button_play2, "field 'button_play2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is set to null, so a second call to
    // unbind fails at the null check.
    VideoDetailAdapter.Related2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled here, which drops the holder's references to
    // both slots' views.
    target.layout_1 = null;
    target.layout_background_1 = null;
    target.txtBadgeText1 = null;
    target.txtCategory1 = null;
    target.txtTitle1 = null;
    target.txtTime1 = null;
    target.imgTitle1 = null;
    target.button_play1 = null;
    target.txtSeen1 = null;
    target.button_share1 = null;
    target.layout_2 = null;
    target.layout_background_2 = null;
    target.imgTitle2 = null;
    target.txtBadgeText2 = null;
    target.txtTitle2 = null;
    target.txtTime2 = null;
    target.txtCategory2 = null;
    target.txtSeen2 = null;
    target.button_share2 = null;
    target.button_play2 = null;
  }
}
