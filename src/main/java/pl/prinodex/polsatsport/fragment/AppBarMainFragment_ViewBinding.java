/*
 * Binds views from an inflated AppBarMainFragment layout into that fragment's fields and clears
 * them again. The constructor looks up each view by id in the source view and casts it to the
 * field's type. unbind nulls the same seven fields and drops the target, so each binding can be
 * unbound only once.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pl.prinodex.polsatsport.R;

public class AppBarMainFragment_ViewBinding implements Unbinder {
  private AppBarMainFragment target;

  @UiThread
  public AppBarMainFragment_ViewBinding(AppBarMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabanim_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabStrip'", TabLayout.class);
    target.btnMoveToLeft = Utils.findRequiredViewAsType(source, R.id.btnMoveToLeft, "field 'btnMoveToLeft'", LinearLayout.class);
    target.btnMoveToRight = Utils.findRequiredViewAsType(source, R.id.btnMoveToRight, "field 'btnMoveToRight'", LinearLayout.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.imgArrowLeft = Utils.findRequiredViewAsType(source, R.id.imgArrowLeft, "field 'imgArrowLeft'", ImageView.class);
    target.imgArrowRight = Utils.findRequiredViewAsType(source, R.id.imgArrowRight, "field 'imgArrowRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBarMainFragment target = this.target;
    // A second unbind call fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabStrip = null;
    target.btnMoveToLeft = null;
    target.btnMoveToRight = null;
    target.llBackground = null;
    target.imgArrowLeft = null;
    target.imgArrowRight = null;
  }
}
