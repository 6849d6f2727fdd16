package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds VideoDetailAdapter.MainImageViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class VideoDetailAdapter$MainImageViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.MainImageViewHolder target;

  @UiThread
  public VideoDetailAdapter$MainImageViewHolder_ViewBinding(
      VideoDetailAdapter.MainImageViewHolder target, View source) {
    this.target = target;

    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    // btnPlay takes button_play as a FrameLayout, while other rows bind that id as an ImageView.
    // Each lookup searches only this holder's layout, so the type must match what that layout
    // declares.
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", FrameLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.button_load_more, "field 'tvLoadMore'", TextView.class);
    target.framePlayer = Utils.findRequiredViewAsType(source, R.id.frame_player1, "field 'framePlayer'", FrameLayout.class);
    target.imgPlayVideo = Utils.findRequiredViewAsType(source, R.id.img_play_video, "field 'imgPlayVideo'", ImageView.class);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'previewLayout'", FrameLayout.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tvCopyright'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.MainImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of nulling the
    // fields a second time.
    this.target = null;

    target.imgMain = null;
    target.btnPlay = null;
    target.tvCategory = null;
    target.tvLoadMore = null;
    target.framePlayer = null;
    target.imgPlayVideo = null;
    target.previewLayout = null;
    target.tvCopyright = null;
  }
}
