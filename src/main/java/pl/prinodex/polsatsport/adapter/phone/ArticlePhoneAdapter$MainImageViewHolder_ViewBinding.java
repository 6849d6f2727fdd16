/*
 * Binds the media holder's view fields to views found in an inflated item layout, and clears them
 * again on unbind. The constructor looks up each required view by id and expected class and stores
 * it on the holder. unbind drops the holder reference first and then nulls every field, so a
 * second unbind fails loudly instead of silently doing nothing.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class ArticlePhoneAdapter$MainImageViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ArticlePhoneAdapter.MainImageViewHolder target;

  @UiThread
  public ArticlePhoneAdapter$MainImageViewHolder_ViewBinding(
      ArticlePhoneAdapter.MainImageViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws during construction if the id is absent from source or the view
    // is not of the requested class; the quoted field name is used in that error message.
    target.txtTitlePhoto = Utils.findRequiredViewAsType(source, R.id.txtTitlePhoto, "field 'txtTitlePhoto'", CustomTextView.class);
    target.llInfoPhoto = Utils.findRequiredViewAsType(source, R.id.ll_info_photo, "field 'llInfoPhoto'", LinearLayout.class);
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    target.imgMask = Utils.findRequiredViewAsType(source, R.id.imgMask, "field 'imgMask'", ImageView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.button_load_more, "field 'tvLoadMore'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tvCopyright'", TextView.class);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'previewLayout'", FrameLayout.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", FrameLayout.class);
    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'playerLayout'", FrameLayout.class);
    target.imgPlayVideo = Utils.findRequiredViewAsType(source, R.id.img_play_video, "field 'imgPlayVideo'", ImageView.class);
    target.imgGallery = Utils.findRequiredViewAsType(source, R.id.img_gallery, "field 'imgGallery'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlePhoneAdapter.MainImageViewHolder target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitlePhoto = null;
    target.llInfoPhoto = null;
    target.imgMain = null;
    target.imgMask = null;
    target.tvLoadMore = null;
    target.tvCategory = null;
    target.tvCopyright = null;
    target.previewLayout = null;
    target.btnPlay = null;
    target.playerLayout = null;
    target.imgPlayVideo = null;
    target.imgGallery = null;
  }
}
