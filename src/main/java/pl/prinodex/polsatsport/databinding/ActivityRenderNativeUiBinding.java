/*
 * Holds typed references to the activity_render_native_ui layout: a ConstraintLayout root with an
 * app bar (container, title, theme text), a brand image, four buttons and a settings text. inflate
 * builds the tree and passes its root to bind. bind resolves each child by ID in a fixed order and
 * builds the instance, or throws naming the first ID it could not find. mainBackground and
 * rootView are the same ConstraintLayout, so code that styles the background is changing the root
 * itself.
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

public final class ActivityRenderNativeUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appBarTheme;

  @NonNull
  public final TextView appBarTitle;

  /**
   * The app bar container; appBarTitle and appBarTheme are looked up separately from the root, not
   * from this view.
   */
  @NonNull
  public final RelativeLayout appBarView;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final Button btnMoreFeatures;

  @NonNull
  public final Button btnShowBanner;

  @NonNull
  public final Button btnShowCp;

  @NonNull
  public final Button btnShowPc;

  @NonNull
  public final ConstraintLayout mainBackground;

  @NonNull
  public final TextView settings;

  private ActivityRenderNativeUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appBarTheme, @NonNull TextView appBarTitle,
      @NonNull RelativeLayout appBarView, @NonNull ImageView brandImg,
      @NonNull Button btnMoreFeatures, @NonNull Button btnShowBanner, @NonNull Button btnShowCp,
      @NonNull Button btnShowPc, @NonNull ConstraintLayout mainBackground,
      @NonNull TextView settings) {
    this.rootView = rootView;
    this.appBarTheme = appBarTheme;
    this.appBarTitle = appBarTitle;
    this.appBarView = appBarView;
    this.brandImg = brandImg;
    this.btnMoreFeatures = btnMoreFeatures;
    this.btnShowBanner = btnShowBanner;
    this.btnShowCp = btnShowCp;
    this.btnShowPc = btnShowPc;
    this.mainBackground = mainBackground;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenderNativeUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenderNativeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent supplies layout params, and addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.activity_render_native_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenderNativeUiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar_theme;
      TextView appBarTheme = ViewBindings.findChildViewById(rootView, id);
      if (appBarTheme == null) {
        break missingId;
      }

      id = R.id.app_bar_title;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.app_bar_view;
      RelativeLayout appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.brand_img;
      ImageView brandImg = ViewBindings.findChildViewById(rootView, id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.btn_more_features;
      Button btnMoreFeatures = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreFeatures == null) {
        break missingId;
      }

      id = R.id.btn_show_banner;
      Button btnShowBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBanner == null) {
        break missingId;
      }

      id = R.id.btn_show_cp;
      Button btnShowCp = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCp == null) {
        break missingId;
      }

      id = R.id.btn_show_pc;
      Button btnShowPc = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPc == null) {
        break missingId;
      }

      // findChildViewById looks only inside rootView, so the root is taken here by a cast. A
      // non-ConstraintLayout root throws ClassCastException here, after all eight button and
      // app-bar lookups have succeeded.
      ConstraintLayout mainBackground = (ConstraintLayout) rootView;

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      return new ActivityRenderNativeUiBinding((ConstraintLayout) rootView, appBarTheme,
          appBarTitle, appBarView, brandImg, btnMoreFeatures, btnShowBanner, btnShowCp, btnShowPc,
          mainBackground, settings);
    }
    // id holds the lookup that failed: if the four buttons are found but settings is missing, the
    // message names settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
