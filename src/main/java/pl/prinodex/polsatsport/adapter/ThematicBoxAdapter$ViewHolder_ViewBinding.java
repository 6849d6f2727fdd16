/*
 * Fills eight view fields of a thematic-box card holder from its inflated layout. It keeps the
 * holder so that unbind can later null those same fields, and it refuses a second unbind.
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
 * Binds ThematicBoxAdapter.ViewHolder's views by id. A required view that is missing or has another
 * type makes the lookup throw.
 */
public class ThematicBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding set. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private ThematicBoxAdapter.ViewHolder target;

  @UiThread
  public ThematicBoxAdapter$ViewHolder_ViewBinding(ThematicBoxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's tree by id. The quoted field name goes into the
    // exception message when the view is absent or of the wrong class.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'iconPlay'", ImageView.class);
    target.iconGallery = Utils.findRequiredViewAsType(source, R.id.icon_gallery, "field 'iconGallery'", ImageView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSnippet = Utils.findRequiredViewAsType(source, R.id.txtSnippet, "field 'txtSnippet'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThematicBoxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before touching the holder makes a second call hit the check above and
    // throw, instead of quietly repeating the work.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder drops its references to the
    // view tree; holder code reading them afterwards gets null.
    target.imgTitle = null;
    target.iconPlay = null;
    target.iconGallery = null;
    target.txtBadgeText = null;
    target.txtCategory = null;
    target.txtTitle = null;
    target.txtSnippet = null;
    target.txtTime = null;
  }
}
