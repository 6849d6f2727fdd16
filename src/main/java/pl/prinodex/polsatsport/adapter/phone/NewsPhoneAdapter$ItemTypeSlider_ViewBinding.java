/*
 * Assigns the six views of a NewsPhoneAdapter.ItemTypeSlider row directly to the holder's
 * package-private fields, so this class must sit in the holder's package. The six are the
 * background, the ViewPager2, its CircleIndicator3 dots, two arrow buttons and a shadow divider.
 * unbind nulls those six fields, and it may run only once.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator3;

import pl.prinodex.polsatsport.R;

/**
 * Binds NewsPhoneAdapter.ItemTypeSlider's views by id. A required view that is missing or has
 * another type makes the lookup throw.
 */
public class NewsPhoneAdapter$ItemTypeSlider_ViewBinding implements Unbinder {
  private NewsPhoneAdapter.ItemTypeSlider target;

  @UiThread
  public NewsPhoneAdapter$ItemTypeSlider_ViewBinding(NewsPhoneAdapter.ItemTypeSlider target,
      View source) {
    this.target = target;

    // ll_bg is a LinearLayout in this row but a CardView in the small news row; each cast is
    // checked only against its own layout.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBackground'", LinearLayout.class);
    target.sliderPager = Utils.findRequiredViewAsType(source, R.id.sliderPager, "field 'sliderPager'", ViewPager2.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", CircleIndicator3.class);
    target.btnArrowLeft = Utils.findRequiredViewAsType(source, R.id.btnArrowLeft, "field 'btnArrowLeft'", ImageView.class);
    target.btnArrowRight = Utils.findRequiredViewAsType(source, R.id.btnArrowRight, "field 'btnArrowRight'", ImageView.class);
    // divider_shadow only needs to exist; its class is not checked.
    target.dividerShadow = Utils.findRequiredView(source, R.id.divider_shadow, "field 'dividerShadow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPhoneAdapter.ItemTypeSlider target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind throw.
    this.target = null;

    target.llBackground = null;
    target.sliderPager = null;
    target.pagerIndicator = null;
    target.btnArrowLeft = null;
    target.btnArrowRight = null;
    target.dividerShadow = null;
  }
}
