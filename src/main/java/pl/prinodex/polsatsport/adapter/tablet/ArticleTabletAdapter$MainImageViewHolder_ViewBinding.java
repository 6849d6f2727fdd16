/*
 * Binds the thirteen views of an ArticleTabletAdapter.MainImageViewHolder: three FrameLayouts,
 * four images, four texts and two LinearLayouts. Every lookup is typed, so each id's view must be
 * of the stated class or a subclass of it. unbind nulls the same thirteen fields, and it may run
 * only once.
 */
package pl.prinodex.polsatsport.adapter.tablet;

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

/**
 * Binds ArticleTabletAdapter.MainImageViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class ArticleTabletAdapter$MainImageViewHolder_ViewBinding implements Unbinder {
  private ArticleTabletAdapter.MainImageViewHolder target;

  @UiThread
  public ArticleTabletAdapter$MainImageViewHolder_ViewBinding(
      ArticleTabletAdapter.MainImageViewHolder target, View source) {
    this.target = target;

    // btnPlay takes button_play as a FrameLayout, as VideoDetailAdapter's main image row does,
    // while feed cards bind that id as an ImageView; each cast is checked only inside its own
    // holder's layout.
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", FrameLayout.class);
    // txtTitlePhoto must be the app's CustomTextView or a subclass of it, so a plain TextView with
    // this id fails the lookup.
    target.txtTitlePhoto = Utils.findRequiredViewAsType(source, R.id.txtTitlePhoto, "field 'txtTitlePhoto'", CustomTextView.class);
    target.imgMask = Utils.findRequiredViewAsType(source, R.id.imgMask, "field 'imgMask'", ImageView.class);
    target.imgPlayVideo = Utils.findRequiredViewAsType(source, R.id.img_play_video, "field 'imgPlayVideo'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.imgGallery = Utils.findRequiredViewAsType(source, R.id.img_gallery, "field 'imgGallery'", ImageView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.button_load_more, "field 'tvLoadMore'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tvCopyright'", TextView.class);
    target.llInfoPhoto = Utils.findRequiredViewAsType(source, R.id.ll_info_photo, "field 'llInfoPhoto'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // imgMain is looked up after llRoot and llInfoPhoto; if any earlier lookup throws, the fields
    // before it are already set on the holder.
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'playerLayout'", FrameLayout.class);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'previewLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTabletAdapter.MainImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, a repeated unbind throws at the null check.
    this.target = null;

    target.btnPlay = null;
    target.txtTitlePhoto = null;
    target.imgMask = null;
    target.imgPlayVideo = null;
    target.tvCategory = null;
    target.imgGallery = null;
    target.tvLoadMore = null;
    target.tvCopyright = null;
    target.llInfoPhoto = null;
    target.llRoot = null;
    target.imgMain = null;
    target.playerLayout = null;
    target.previewLayout = null;
  }
}
