/*
 * Fills the date text, calendar icon, background and divider fields of a
 * LiveAdapter.HeaderViewHolder from its view and clears them on unbind.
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
 * Binds LiveAdapter.HeaderViewHolder's views by id. A required view that is missing or has another
 * type makes the lookup throw.
 */
public class LiveAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private LiveAdapter.HeaderViewHolder target;

  @UiThread
  public LiveAdapter$HeaderViewHolder_ViewBinding(LiveAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // tvSectionTitle is read from R.id.tv_date, so the header title is whatever the layout puts
    // under that id.
    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvSectionTitle'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    // The divider is fetched untyped, so any View class passes. Only a missing id throws.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdapter.HeaderViewHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the header holder drop its views.
    target.tvSectionTitle = null;
    target.imgCalendar = null;
    target.llBackground = null;
    target.vLine = null;
  }
}
