/*
 * Holds typed references to the activity_main layout: a RelativeLayout root and its drawer, frame,
 * video area with its loading view, ad container, ad image, dual-screen button and a plain button.
 * inflate builds the tree and passes its root to bind. bind fetches each child by ID in a fixed
 * order and builds the instance, or throws on the first child that is absent. rootView and
 * rootLayout refer to the same RelativeLayout, so either one can serve as the screen's root.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgShowAds;

  @NonNull
  public final PolsatDualScreenButton mainLgDualScreenButton;

  @NonNull
  public final Button playertTestButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View videoLoading;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frame, @NonNull ImageView imgShowAds,
      @NonNull PolsatDualScreenButton mainLgDualScreenButton, @NonNull Button playertTestButton,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout videoLayout,
      @NonNull View videoLoading) {
    this.rootView = rootView;
    this.adView = adView;
    this.drawerLayout = drawerLayout;
    this.frame = frame;
    this.imgShowAds = imgShowAds;
    this.mainLgDualScreenButton = mainLgDualScreenButton;
    this.playertTestButton = playertTestButton;
    this.rootLayout = rootLayout;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only; the addView call below does the
    // attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgShowAds;
      ImageView imgShowAds = ViewBindings.findChildViewById(rootView, id);
      if (imgShowAds == null) {
        break missingId;
      }

      id = R.id.main_lg_dual_screen_button;
      PolsatDualScreenButton mainLgDualScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (mainLgDualScreenButton == null) {
        break missingId;
      }

      id = R.id.playert_test_button;
      Button playertTestButton = ViewBindings.findChildViewById(rootView, id);
      if (playertTestButton == null) {
        break missingId;
      }

      // findChildViewById searches only the views inside rootView, so the root itself is obtained
      // by this cast instead of by its ID.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      // These casts throw ClassCastException if the root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, drawerLayout, frame,
          imgShowAds, mainLgDualScreenButton, playertTestButton, rootLayout, videoLayout,
          videoLoading);
    }
    // id holds whichever lookup failed: if adView through imgShowAds are found but
    // main_lg_dual_screen_button is not, the message names main_lg_dual_screen_button. Lookups
    // after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
