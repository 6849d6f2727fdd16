/*
 * Binds the views of an EditFavoriteFragment layout to the fragment's fields and later clears
 * them. The constructor looks up five views by id in the given root. unbind nulls the same fields
 * and works once per binding.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;

public class EditFavoriteFragment_ViewBinding implements Unbinder {
  private EditFavoriteFragment target;

  /**
   * Each lookup is required: ButterKnife throws if the id is missing from source or the view has
   * the wrong class, and the quoted field name goes into that error.
   */
  @UiThread
  public EditFavoriteFragment_ViewBinding(EditFavoriteFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mButtonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mButtonCancel'", TextView.class);
    target.mButtonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'mButtonOk'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.cvSearchView = Utils.findRequiredViewAsType(source, R.id.cv_search_view, "field 'cvSearchView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mButtonCancel = null;
    target.mButtonOk = null;
    target.mSearchView = null;
    target.cvSearchView = null;
  }
}
