/*
 * Binds the fragment_app_bar_main layout: a LinearLayout root containing a TabLayout, a ViewPager,
 * two arrow ImageViews, two LinearLayouts named as move buttons, and a background layout. inflate
 * creates the tree and delegates to bind. bind resolves all seven child ids in a fixed order and
 * throws on the first one missing, so a returned binding never has a null field. Unlike
 * DialogSetReminderBinding, llBg here is a child found by R.id.ll_bg, not the root.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pl.prinodex.polsatsport.R;

public final class FragmentAppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMoveToLeft;

  @NonNull
  public final LinearLayout btnMoveToRight;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowRight;

  /**
   * Found by id below the root, so it is a separate view from getRoot().
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ViewPager tabanimViewpager;

  @NonNull
  public final TabLayout tabs;

  private FragmentAppBarMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnMoveToLeft, @NonNull LinearLayout btnMoveToRight,
      @NonNull ImageView imgArrowLeft, @NonNull ImageView imgArrowRight,
      @NonNull LinearLayout llBg, @NonNull ViewPager tabanimViewpager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.btnMoveToLeft = btnMoveToLeft;
    this.btnMoveToRight = btnMoveToRight;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.llBg = llBg;
    this.tabanimViewpager = tabanimViewpager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is not attached anywhere, and the root gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the inflated root rather than
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id the exception reports. If btnMoveToLeft and tabs are both
      // absent, only btnMoveToLeft's name appears in the message.
      id = R.id.btnMoveToLeft;
      LinearLayout btnMoveToLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveToLeft == null) {
        break missingId;
      }

      id = R.id.btnMoveToRight;
      LinearLayout btnMoveToRight = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveToRight == null) {
        break missingId;
      }

      id = R.id.imgArrowLeft;
      ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tabanim_viewpager;
      ViewPager tabanimViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabanimViewpager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Every child passed here was null-checked above, which is what keeps the @NonNull fields
      // true. The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new FragmentAppBarMainBinding((LinearLayout) rootView, btnMoveToLeft, btnMoveToRight,
          imgArrowLeft, imgArrowRight, llBg, tabanimViewpager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
