/*
 * Connects a drawer category row's two views to its holder and releases them again. The
 * constructor stores the holder and looks up txtTitle and the root layout under source. unbind
 * clears both fields and the stored holder.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

/**
 * Binds NavDrawerAdapter.CategoryViewHolder's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NavDrawerAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private NavDrawerAdapter.CategoryViewHolder target;

  @UiThread
  public NavDrawerAdapter$CategoryViewHolder_ViewBinding(NavDrawerAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // llBackground is filled from the view with id root_layout, which must be a RelativeLayout.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'llBackground'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavDrawerAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.llBackground = null;
  }
}
