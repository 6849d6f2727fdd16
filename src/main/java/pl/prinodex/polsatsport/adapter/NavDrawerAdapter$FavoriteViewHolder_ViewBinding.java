/*
 * Attaches a drawer favourite row's title, root view and expand button to its holder. On unbind it
 * nulls each field and forgets the holder.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NavDrawerAdapter.FavoriteViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NavDrawerAdapter$FavoriteViewHolder_ViewBinding implements Unbinder {
  private NavDrawerAdapter.FavoriteViewHolder target;

  @UiThread
  public NavDrawerAdapter$FavoriteViewHolder_ViewBinding(NavDrawerAdapter.FavoriteViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // rootView is looked up untyped, so any view class with that id is accepted; only its presence
    // is required.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.btnExpand = Utils.findRequiredViewAsType(source, R.id.btnExpand, "field 'btnExpand'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavDrawerAdapter.FavoriteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails on the null check above instead of
    // running twice.
    this.target = null;

    target.txtTitle = null;
    target.rootView = null;
    target.btnExpand = null;
  }
}
