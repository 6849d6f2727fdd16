/*
 * Fills the big-news holder's nine view fields from the inflated item view when the binding is
 * constructed, and nulls them all in unbind. The constructor is the only writer of these fields.
 * If an id is missing, the lookup throws and the constructor stops there, so the fields after that
 * id stay unset.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NewsTabletAdapter.ItemTypeBigNews's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NewsTabletAdapter$ItemTypeBigNews_ViewBinding implements Unbinder {
  private NewsTabletAdapter.ItemTypeBigNews target;

  @UiThread
  public NewsTabletAdapter$ItemTypeBigNews_ViewBinding(NewsTabletAdapter.ItemTypeBigNews target,
      View source) {
    this.target = target;

    // The field named llBackground must be a CardView, so the view with id ll_bg in this row's
    // layout has to be a CardView or the type check throws.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", CardView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtSnippet = Utils.findRequiredViewAsType(source, R.id.txtSnippet, "field 'txtSnippet'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    // The play icon is looked up by id button_play, so that id, not an icon id, must exist in the
    // layout.
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'iconPlay'", ImageView.class);
    target.iconGallery = Utils.findRequiredViewAsType(source, R.id.icon_gallery, "field 'iconGallery'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.ItemTypeBigNews target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackground = null;
    target.txtCategory = null;
    target.txtBadgeText = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.txtSnippet = null;
    target.imgTitle = null;
    target.iconPlay = null;
    target.iconGallery = null;
  }
}
