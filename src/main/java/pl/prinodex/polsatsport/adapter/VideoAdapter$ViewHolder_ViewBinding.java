/*
 * Connects twelve fields of a video card holder to views in its layout and later nulls them all.
 * It holds the holder between those two calls and allows unbind only once.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds VideoAdapter.ViewHolder's views by id. A required view that is missing or has another type
 * makes the lookup throw.
 */
public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses that to detect a second call.
   */
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'layoutBackground'", LinearLayout.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.buttonPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'buttonPlay'", ImageView.class);
    target.iconGallery = Utils.findRequiredViewAsType(source, R.id.icon_gallery, "field 'iconGallery'", ImageView.class);
    // Checked as AppCompatImageView, so the view at this id must be that class or a subclass; a
    // plain ImageView would fail the type check.
    target.imDualScreen = Utils.findRequiredViewAsType(source, R.id.im_dual_screen, "field 'imDualScreen'", AppCompatImageView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtSeen = Utils.findRequiredViewAsType(source, R.id.txtSeen, "field 'txtSeen'", TextView.class);
    target.buttonShare = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'buttonShare'", ImageView.class);
    // dividerShadow is the only field looked up without a type, because the holder declares it as
    // plain View; any view class at this id is accepted.
    target.dividerShadow = Utils.findRequiredView(source, R.id.divider_shadow, "field 'dividerShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above throws on any later call.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no view references
    // after unbind.
    target.layoutBackground = null;
    target.imgTitle = null;
    target.buttonPlay = null;
    target.iconGallery = null;
    target.imDualScreen = null;
    target.txtBadgeText = null;
    target.txtCategory = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtSeen = null;
    target.buttonShare = null;
    target.dividerShadow = null;
  }
}
