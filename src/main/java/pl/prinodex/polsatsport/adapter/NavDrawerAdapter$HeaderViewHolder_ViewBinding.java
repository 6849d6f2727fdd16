/*
 * Wires the drawer header's seven views into its holder: the title, the empty text, two image
 * buttons, a title container, a root view and a container for the no-favourites state. The
 * constructor stores the holder and fills every field. unbind checks that it has not already run,
 * forgets the holder and nulls the same seven fields.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NavDrawerAdapter.HeaderViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NavDrawerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  private NavDrawerAdapter.HeaderViewHolder target;

  @UiThread
  public NavDrawerAdapter$HeaderViewHolder_ViewBinding(NavDrawerAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.btnFabFavorite = Utils.findRequiredViewAsType(source, R.id.btn_fab_favorite, "field 'btnFabFavorite'", ImageButton.class);
    target.btnSettings = Utils.findRequiredViewAsType(source, R.id.btnSettings, "field 'btnSettings'", ImageButton.class);
    target.vTitle = Utils.findRequiredViewAsType(source, R.id.vTitle, "field 'vTitle'", RelativeLayout.class);
    // Unlike the other fields, rootView is checked for presence only, not for a view class.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.noFavContainer = Utils.findRequiredViewAsType(source, R.id.noFavContainer, "field 'noFavContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavDrawerAdapter.HeaderViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tvEmpty = null;
    target.btnFabFavorite = null;
    target.btnSettings = null;
    target.vTitle = null;
    target.rootView = null;
    target.noFavContainer = null;
  }
}
