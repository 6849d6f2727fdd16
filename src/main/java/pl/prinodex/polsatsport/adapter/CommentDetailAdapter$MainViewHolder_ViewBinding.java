/*
 * Fills the view fields of a CommentDetailAdapter.MainViewHolder from its inflated row and clears
 * them again on unbind. The constructor needs the row layout as source, and unbind may run once
 * after it.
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
 * Holds the holder only between construction and the first unbind; a null target marks the binding
 * as already cleared.
 */
public class CommentDetailAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.MainViewHolder target;

  @UiThread
  public CommentDetailAdapter$MainViewHolder_ViewBinding(CommentDetailAdapter.MainViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so the row must contain all eight views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvShortDesc = Utils.findRequiredViewAsType(source, R.id.tv_short_description, "field 'tvShortDesc'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgQuotation = Utils.findRequiredViewAsType(source, R.id.img_quotation, "field 'imgQuotation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.MainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above; the nulling below then
    // drops the holder's references to the row's views.
    this.target = null;

    target.tvName = null;
    target.imgAvatar = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.tvShortDesc = null;
    target.tvContent = null;
    target.imgQuotation = null;
  }
}
