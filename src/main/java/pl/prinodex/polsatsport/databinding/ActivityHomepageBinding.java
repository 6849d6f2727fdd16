/*
 * Holds typed references to the views of the activity_homepage layout: a logo image, two buttons,
 * three text views, a RelativeLayout and the ConstraintLayout root. inflate builds the tree and
 * passes it to bind, which checks each required ID in order and throws at the first one missing.
 * mainBackground is not looked up; it is the root itself. Once bind succeeds, every field is
 * non-null.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;

public final class ActivityHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final Button btnShowBanner;

  @NonNull
  public final Button btnShowPc;

  /**
   * Same object as getRoot returns, because bind assigns the root here instead of searching for an
   * ID.
   */
  @NonNull
  public final ConstraintLayout mainBackground;

  @NonNull
  public final TextView otUi;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout view;

  /**
   * Only bind calls this constructor. Its parameters include two Buttons and three TextViews in a
   * row, so a swapped argument would still compile; keep the call in bind in step.
   */
  private ActivityHomepageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brandImg,
      @NonNull Button btnShowBanner, @NonNull Button btnShowPc,
      @NonNull ConstraintLayout mainBackground, @NonNull TextView otUi, @NonNull TextView settings,
      @NonNull TextView title, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.brandImg = brandImg;
    this.btnShowBanner = btnShowBanner;
    this.btnShowPc = btnShowPc;
    this.mainBackground = mainBackground;
    this.otUi = otUi;
    this.settings = settings;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always sees the layout root; a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.brand_img;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.btn_show_banner;
      Button btnShowBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBanner == null) {
        break missingId;
      }

      id = R.id.btn_show_pc;
      Button btnShowPc = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPc == null) {
        break missingId;
      }

      // This step has no lookup and no null check, but the cast runs here, so a root that is not a
      // ConstraintLayout throws ClassCastException once the first three views are found.
      ConstraintLayout mainBackground = (ConstraintLayout) rootView;

      id = R.id.ot_ui;
      TextView otUi = ViewBindings.findChildViewById(rootView, id);
      if (otUi == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // When this last required lookup passes, every argument to the constructor is non-null.
      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityHomepageBinding((ConstraintLayout) rootView, brandImg, btnShowBanner,
          btnShowPc, mainBackground, otUi, settings, title, view);
    }
    // getResourceName turns the failed ID into a package:id/entry name, so the message reads, for
    // example, id/ot_ui rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
