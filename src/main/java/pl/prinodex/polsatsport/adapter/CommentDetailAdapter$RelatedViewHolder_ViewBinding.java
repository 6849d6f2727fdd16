/*
 * Fills the six view fields of a CommentDetailAdapter.RelatedViewHolder from a related-commentary
 * row and clears them on unbind. unbind may run once after construction.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class CommentDetailAdapter$RelatedViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.RelatedViewHolder target;

  @UiThread
  public CommentDetailAdapter$RelatedViewHolder_ViewBinding(CommentDetailAdapter.RelatedViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field. The row layout must
    // therefore contain all six views, with root_layout as a LinearLayout.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.related_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.related_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.related_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.related_text, "field 'tvText'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.imgQuotation = Utils.findRequiredViewAsType(source, R.id.img_quotation, "field 'imgQuotation'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.RelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind fails the null check, and the lines below drop the holder's view
    // references.
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvText = null;
    target.rootLayout = null;
    target.imgQuotation = null;
  }
}
