/*
 * Fills four fields of the description row holder from its layout: the content text, two untyped
 * liveblog views and a CustomTextView for the liveblog time. Unbind nulls all four once and throws
 * if called again.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Binds VideoDetailAdapter.DescriptionViewHolder's views by id. A required view that is missing or
 * has another type makes the lookup throw.
 */
public class VideoDetailAdapter$DescriptionViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.DescriptionViewHolder target;

  @UiThread
  public VideoDetailAdapter$DescriptionViewHolder_ViewBinding(
      VideoDetailAdapter.DescriptionViewHolder target, View source) {
    this.target = target;

    // The field tvContent is read from the view whose id is content, so field name and id differ
    // here.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    // liveblogGlue and liveblogDivider are looked up as plain View, so any view class is accepted
    // at those ids.
    target.liveblogGlue = Utils.findRequiredView(source, R.id.liveblogGlue, "field 'liveblogGlue'");
    target.liveblogDivider = Utils.findRequiredView(source, R.id.liveblogDivider, "field 'liveblogDivider'");
    // Must be a CustomTextView or a subclass; a plain TextView at this id fails the type check.
    target.txtLiveBlogTime = Utils.findRequiredViewAsType(source, R.id.txtLiveBlogTime, "field 'txtLiveBlogTime'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.DescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check above.
    this.target = null;

    target.tvContent = null;
    target.liveblogGlue = null;
    target.liveblogDivider = null;
    target.txtLiveBlogTime = null;
  }
}
