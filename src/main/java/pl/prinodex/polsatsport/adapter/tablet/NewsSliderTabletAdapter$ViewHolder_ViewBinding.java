/*
 * Binds the eight view fields of a NewsSliderTabletAdapter.ViewHolder to views in its row layout
 * and clears them again on unbind. The constructor looks up each view by id in source and casts it
 * to the field's type. unbind nulls those same fields and the stored target, so it works only once
 * per binding.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class NewsSliderTabletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsSliderTabletAdapter.ViewHolder target;

  @UiThread
  public NewsSliderTabletAdapter$ViewHolder_ViewBinding(NewsSliderTabletAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from source or the view has another
    // type, and the quoted field name appears in the resulting error.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSnippet = Utils.findRequiredViewAsType(source, R.id.txtSnippet, "field 'txtSnippet'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    // The play icon field is bound from the button_play id, not from an id named after the field.
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'iconPlay'", ImageView.class);
    target.iconGallery = Utils.findRequiredViewAsType(source, R.id.icon_gallery, "field 'iconGallery'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSliderTabletAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitle = null;
    target.txtTitle = null;
    target.txtSnippet = null;
    target.txtCategory = null;
    target.txtBadgeText = null;
    target.iconPlay = null;
    target.iconGallery = null;
    target.txtTime = null;
  }
}
