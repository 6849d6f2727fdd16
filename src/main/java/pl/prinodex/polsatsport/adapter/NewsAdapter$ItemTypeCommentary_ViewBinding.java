/*
 * Attaches the views of a news commentary item to its holder: title, description, user name, time,
 * avatar, quotation image, background and a divider. Seven of the lookups must succeed, while the
 * eighth may miss. unbind forgets the holder and nulls all eight fields.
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
 * Binds NewsAdapter.ItemTypeCommentary's views by id. A required view that is missing or has
 * another type makes the lookup throw. vLine stays null when the layout lacks its id.
 */
public class NewsAdapter$ItemTypeCommentary_ViewBinding implements Unbinder {
  private NewsAdapter.ItemTypeCommentary target;

  @UiThread
  public NewsAdapter$ItemTypeCommentary_ViewBinding(NewsAdapter.ItemTypeCommentary target,
      View source) {
    this.target = target;

    // Title, description, user name and avatar use ids prefixed itemNewsType3, while time,
    // quotation and background use shared ids.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.itemNewsType3Title, "field 'txtTitle'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.itemNewsType3Des, "field 'txtDes'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.itemNewsType3UserName, "field 'txtUserName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.itemNewsType3UserAvatar, "field 'imgAvatar'", ImageView.class);
    target.imgQuotation = Utils.findRequiredViewAsType(source, R.id.img_quotation, "field 'imgQuotation'", ImageView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    // findViewById returns null rather than throwing, so a layout without divider_shadow still
    // binds, and every use of vLine has to allow null.
    target.vLine = source.findViewById(R.id.divider_shadow);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ItemTypeCommentary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call is caught by the check above.
    this.target = null;

    target.txtTitle = null;
    target.txtDes = null;
    target.txtUserName = null;
    target.txtTime = null;
    target.imgAvatar = null;
    target.imgQuotation = null;
    target.llBackground = null;
    target.vLine = null;
  }
}
