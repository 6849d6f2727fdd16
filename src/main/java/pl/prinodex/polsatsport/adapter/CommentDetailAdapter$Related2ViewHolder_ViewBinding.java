/*
 * Fills the twelve view fields of a CommentDetailAdapter.Related2ViewHolder and clears them on
 * unbind. The views form two commentary slots: fields ending in 1 belong to the first slot and
 * those ending in 2 to the second. ll1 and ll2 are the slot containers, which the adapter shows,
 * hides and makes clickable. The constructor needs the inflated row as source, and unbind may run
 * once afterwards.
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

/**
 * Non-null only between construction and the first unbind.
 */
public class CommentDetailAdapter$Related2ViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.Related2ViewHolder target;

  @UiThread
  public CommentDetailAdapter$Related2ViewHolder_ViewBinding(
      CommentDetailAdapter.Related2ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, and a missing id or a view of another type throws with the field
    // name. The layout must therefore hold both slots even when the adapter shows only one
    // commentary.
    target.imgAvatar1 = Utils.findRequiredViewAsType(source, R.id.related_avatar_1, "field 'imgAvatar1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.related_name_1, "field 'tvName1'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.related_title_1, "field 'tvTitle1'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.related_text_1, "field 'tvText1'", TextView.class);
    target.imgQuotation1 = Utils.findRequiredViewAsType(source, R.id.img_quotation_1, "field 'imgQuotation1'", ImageView.class);
    target.imgQuotation2 = Utils.findRequiredViewAsType(source, R.id.img_quotation_2, "field 'imgQuotation2'", ImageView.class);
    target.imgAvatar2 = Utils.findRequiredViewAsType(source, R.id.related_avatar_2, "field 'imgAvatar2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.related_name_2, "field 'tvName2'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.related_title_2, "field 'tvTitle2'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.related_text_2, "field 'tvText2'", TextView.class);
    // ll1 and ll2 are looked up as LinearLayout, so both slot containers in the layout must be
    // that type or a subclass.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'll2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.Related2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.imgAvatar1 = null;
    target.tvName1 = null;
    target.tvTitle1 = null;
    target.tvText1 = null;
    target.imgQuotation1 = null;
    target.imgQuotation2 = null;
    target.imgAvatar2 = null;
    target.tvName2 = null;
    target.tvTitle2 = null;
    target.tvText2 = null;
    target.ll1 = null;
    target.ll2 = null;
  }
}
