/*
 * Holds typed references to the views of the activity_about layout under its DrawerLayout root: a
 * toolbar, a scroll view, five row containers, nine text views plus a version text, two background
 * containers and eight divider views. inflate creates the tree and passes it to bind, which looks
 * up every ID in a fixed order. Required views stop binding with a NullPointerException at the
 * first one missing. llBg1, llBg2 and vLine2 to vLine8 are stored as found, so they may be null.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout aboutOcen;

  @NonNull
  public final LinearLayout aboutPAP;

  @NonNull
  public final LinearLayout aboutPolitykaCookies;

  @NonNull
  public final LinearLayout aboutRegular;

  @NonNull
  public final LinearLayout aboutReklama;

  /**
   * Optional: bind stores whatever the lookup returns, so this is null when the inflated tree has
   * no ll_bg1 view, and each use must check it first.
   */
  @Nullable
  public final LinearLayout llBg1;

  /**
   * Optional in the same way as llBg1.
   */
  @Nullable
  public final LinearLayout llBg2;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvAbout1;

  @NonNull
  public final CustomTextView tvAbout2;

  @NonNull
  public final CustomTextView tvAbout3;

  @NonNull
  public final CustomTextView tvAbout4;

  @NonNull
  public final CustomTextView tvAbout5;

  @NonNull
  public final CustomTextView tvAbout6;

  @NonNull
  public final CustomTextView tvAbout7;

  @NonNull
  public final CustomTextView tvAbout8;

  @NonNull
  public final CustomTextView tvAbout9;

  @NonNull
  public final CustomTextView txtVersion;

  /**
   * Unlike the other divider fields this one is required, and bind throws if v_line1 is absent.
   */
  @NonNull
  public final View vLine1;

  /**
   * vLine2 through vLine8 are optional and may be null, since bind passes their lookups through
   * unchecked.
   */
  @Nullable
  public final View vLine2;

  @Nullable
  public final View vLine3;

  @Nullable
  public final View vLine4;

  @Nullable
  public final View vLine5;

  @Nullable
  public final View vLine6;

  @Nullable
  public final View vLine7;

  @Nullable
  public final View vLine8;

  private ActivityAboutBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout aboutOcen,
      @NonNull LinearLayout aboutPAP, @NonNull LinearLayout aboutPolitykaCookies,
      @NonNull LinearLayout aboutRegular, @NonNull LinearLayout aboutReklama,
      @Nullable LinearLayout llBg1, @Nullable LinearLayout llBg2, @NonNull ScrollView rootLayout,
      @NonNull Toolbar toolbar, @NonNull CustomTextView tvAbout1, @NonNull CustomTextView tvAbout2,
      @NonNull CustomTextView tvAbout3, @NonNull CustomTextView tvAbout4,
      @NonNull CustomTextView tvAbout5, @NonNull CustomTextView tvAbout6,
      @NonNull CustomTextView tvAbout7, @NonNull CustomTextView tvAbout8,
      @NonNull CustomTextView tvAbout9, @NonNull CustomTextView txtVersion, @NonNull View vLine1,
      @Nullable View vLine2, @Nullable View vLine3, @Nullable View vLine4, @Nullable View vLine5,
      @Nullable View vLine6, @Nullable View vLine7, @Nullable View vLine8) {
    this.rootView = rootView;
    this.aboutOcen = aboutOcen;
    this.aboutPAP = aboutPAP;
    this.aboutPolitykaCookies = aboutPolitykaCookies;
    this.aboutRegular = aboutRegular;
    this.aboutReklama = aboutReklama;
    this.llBg1 = llBg1;
    this.llBg2 = llBg2;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvAbout1 = tvAbout1;
    this.tvAbout2 = tvAbout2;
    this.tvAbout3 = tvAbout3;
    this.tvAbout4 = tvAbout4;
    this.tvAbout5 = tvAbout5;
    this.tvAbout6 = tvAbout6;
    this.tvAbout7 = tvAbout7;
    this.tvAbout8 = tvAbout8;
    this.tvAbout9 = tvAbout9;
    this.txtVersion = txtVersion;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply the root's layout params while bind
    // still gets the layout's own root; attaching happens by hand only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    // Each id assignment comes before its lookup, so at a break id still holds the ID that failed.
    // For example, if about_ocen is found but about_PAP is not, the message names about_PAP and no
    // later view is looked up.
    missingId: {
      id = R.id.about_ocen;
      LinearLayout aboutOcen = ViewBindings.findChildViewById(rootView, id);
      if (aboutOcen == null) {
        break missingId;
      }

      id = R.id.about_PAP;
      LinearLayout aboutPAP = ViewBindings.findChildViewById(rootView, id);
      if (aboutPAP == null) {
        break missingId;
      }

      id = R.id.about_polityka_cookies;
      LinearLayout aboutPolitykaCookies = ViewBindings.findChildViewById(rootView, id);
      if (aboutPolitykaCookies == null) {
        break missingId;
      }

      id = R.id.about_regular;
      LinearLayout aboutRegular = ViewBindings.findChildViewById(rootView, id);
      if (aboutRegular == null) {
        break missingId;
      }

      id = R.id.about_reklama;
      LinearLayout aboutReklama = ViewBindings.findChildViewById(rootView, id);
      if (aboutReklama == null) {
        break missingId;
      }

      // No null check here: a missing ll_bg1 leaves llBg1 null and binding goes on. id is still
      // updated, but a later required lookup overwrites it before it could be reported.
      id = R.id.ll_bg1;
      LinearLayout llBg1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_bg2;
      LinearLayout llBg2 = ViewBindings.findChildViewById(rootView, id);

      // root_layout is a ScrollView inside the drawer, a different object from the DrawerLayout
      // that getRoot returns.
      id = R.id.root_layout;
      ScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about1;
      CustomTextView tvAbout1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout1 == null) {
        break missingId;
      }

      id = R.id.tv_about2;
      CustomTextView tvAbout2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout2 == null) {
        break missingId;
      }

      id = R.id.tv_about3;
      CustomTextView tvAbout3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout3 == null) {
        break missingId;
      }

      id = R.id.tv_about4;
      CustomTextView tvAbout4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout4 == null) {
        break missingId;
      }

      id = R.id.tv_about5;
      CustomTextView tvAbout5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout5 == null) {
        break missingId;
      }

      id = R.id.tv_about6;
      CustomTextView tvAbout6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout6 == null) {
        break missingId;
      }

      id = R.id.tv_about7;
      CustomTextView tvAbout7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout7 == null) {
        break missingId;
      }

      id = R.id.tv_about8;
      CustomTextView tvAbout8 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout8 == null) {
        break missingId;
      }

      id = R.id.tv_about9;
      CustomTextView tvAbout9 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout9 == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      CustomTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // None of the remaining lookups can fail, so once v_line1 is found the binding is always
      // built, unless the cast below fails.
      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v_line4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v_line5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v_line6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v_line7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v_line8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the bound root to be a DrawerLayout. A root of another type throws
      // ClassCastException only after all required children were found.
      return new ActivityAboutBinding((DrawerLayout) rootView, aboutOcen, aboutPAP,
          aboutPolitykaCookies, aboutRegular, aboutReklama, llBg1, llBg2, rootLayout, toolbar,
          tvAbout1, tvAbout2, tvAbout3, tvAbout4, tvAbout5, tvAbout6, tvAbout7, tvAbout8, tvAbout9,
          txtVersion, vLine1, vLine2, vLine3, vLine4, vLine5, vLine6, vLine7, vLine8);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the message shows, for example, id/tv_about3 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
