/*
 * Fills the thumbnail, error text, play button and overlay fields of an
 * ArticleAdapter.YoutubeViewHolder from its item view and clears them on unbind.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubeThumbnailView;

import pl.prinodex.polsatsport.R;

/**
 * Binds ArticleAdapter.YoutubeViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class ArticleAdapter$YoutubeViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.YoutubeViewHolder target;

  @UiThread
  public ArticleAdapter$YoutubeViewHolder_ViewBinding(ArticleAdapter.YoutubeViewHolder target,
      View source) {
    this.target = target;

    // The youtube_thumbnail view must be the player library's YouTubeThumbnailView, not a plain
    // ImageView.
    target.youTubeThumbnailView = Utils.findRequiredViewAsType(source, R.id.youtube_thumbnail, "field 'youTubeThumbnailView'", YouTubeThumbnailView.class);
    target.txtFailToLoadYoutube = Utils.findRequiredViewAsType(source, R.id.txtFailToLoadYoutube, "field 'txtFailToLoadYoutube'", TextView.class);
    // playButton is found under R.id.btnYoutube_player, an id that does not follow the field name.
    target.playButton = Utils.findRequiredViewAsType(source, R.id.btnYoutube_player, "field 'playButton'", ImageView.class);
    // blackTheme must be a FrameLayout, so changing that view's type in the layout breaks this
    // lookup.
    target.blackTheme = Utils.findRequiredViewAsType(source, R.id.blackTheme, "field 'blackTheme'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.YoutubeViewHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled, so the holder keeps no views of the unbound row.
    target.youTubeThumbnailView = null;
    target.txtFailToLoadYoutube = null;
    target.playButton = null;
    target.blackTheme = null;
  }
}
