/*
 * Gives typed access to the views of the item_news_type_slider layout: two arrow images and a
 * LinearLayout background that must exist, plus a shadow view, a RecyclerView, a ViewPager2 and a
 * page indicator that may be absent. The inflate overloads inflate the layout and call bind. bind
 * resolves the required children with a null check and the optional ones without one, so only the
 * arrows or the background can make it throw.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import pl.prinodex.polsatsport.R;

public final class ItemNewsTypeSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnArrowLeft;

  @NonNull
  public final ImageView btnArrowRight;

  /**
   * Like listItems, pagerIndicator and sliderPager, this field stays null when the inflated layout
   * has no view with its ID, so callers must check it before use.
   */
  @Nullable
  public final View dividerShadow;

  @Nullable
  public final RecyclerView listItems;

  @NonNull
  public final LinearLayout llBg;

  @Nullable
  public final CircleIndicator3 pagerIndicator;

  @NonNull
  public final View root;

  @Nullable
  public final ViewPager2 sliderPager;

  private ItemNewsTypeSliderBinding(@NonNull View rootView, @NonNull ImageView btnArrowLeft,
      @NonNull ImageView btnArrowRight, @Nullable View dividerShadow,
      @Nullable RecyclerView listItems, @NonNull LinearLayout llBg,
      @Nullable CircleIndicator3 pagerIndicator, @NonNull View root,
      @Nullable ViewPager2 sliderPager) {
    this.rootView = rootView;
    this.btnArrowLeft = btnArrowLeft;
    this.btnArrowRight = btnArrowRight;
    this.dividerShadow = dividerShadow;
    this.listItems = listItems;
    this.llBg = llBg;
    this.pagerIndicator = pagerIndicator;
    this.root = root;
    this.sliderPager = sliderPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the explicit addView below does the attaching.
    // A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_type_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null required view breaks out of this block, and the code after it reports the current id.
    // If btnArrowRight is missing, id is R.id.btnArrowRight at that point, and the message names
    // it.
    missingId: {
      id = R.id.btnArrowLeft;
      ImageView btnArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowLeft == null) {
        break missingId;
      }

      id = R.id.btnArrowRight;
      ImageView btnArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowRight == null) {
        break missingId;
      }

      // These two optional lookups pass their IDs inline, so id still holds R.id.btnArrowRight
      // until ll_bg is assigned, and a missing optional view never reaches the error path.
      View dividerShadow = ViewBindings.findChildViewById(rootView, R.id.divider_shadow);
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, R.id.listItems);
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // The indicator and the pager are optional, with no null check, so bind returns normally
      // even when both are absent.
      CircleIndicator3 pagerIndicator = ViewBindings.findChildViewById(rootView, R.id.pagerIndicator);
      ViewPager2 sliderPager = ViewBindings.findChildViewById(rootView, R.id.sliderPager);
      return new ItemNewsTypeSliderBinding(rootView, btnArrowLeft, btnArrowRight, dividerShadow,
          listItems, llBg, pagerIndicator, rootView, sliderPager);
    }
    // The full package:id/entry name, for example <package>:id/ll_bg, is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
