/*
 * Connects AboutActivity's fields to views found under a source view, and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the source. Text
 * views and the toolbar are required, and ButterKnife's Utils throws if they are missing or of the
 * wrong type. Rows, the root layout and the background containers are optional typed lookups that
 * may stay null. Divider lines use plain findViewById, so they are also null when absent. unbind
 * nulls every field and can succeed only once.
 */
package pl.prinodex.polsatsport.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private AboutActivity target;

  /**
   * Looks up views from the decor view, so it only finds them after the activity's content view
   * has been set.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Required lookups throw, citing the quoted field description, if the view is missing or is
    // not a CustomTextView.
    target.tvAbout1 = Utils.findRequiredViewAsType(source, R.id.tv_about1, "field 'tvAbout1'", CustomTextView.class);
    target.tvAbout2 = Utils.findRequiredViewAsType(source, R.id.tv_about2, "field 'tvAbout2'", CustomTextView.class);
    target.tvAbout3 = Utils.findRequiredViewAsType(source, R.id.tv_about3, "field 'tvAbout3'", CustomTextView.class);
    target.tvAbout4 = Utils.findRequiredViewAsType(source, R.id.tv_about4, "field 'tvAbout4'", CustomTextView.class);
    target.tvAbout5 = Utils.findRequiredViewAsType(source, R.id.tv_about5, "field 'tvAbout5'", CustomTextView.class);
    target.tvAbout6 = Utils.findRequiredViewAsType(source, R.id.tv_about6, "field 'tvAbout6'", CustomTextView.class);
    target.tvAbout7 = Utils.findRequiredViewAsType(source, R.id.tv_about7, "field 'tvAbout7'", CustomTextView.class);
    target.tvAbout8 = Utils.findRequiredViewAsType(source, R.id.tv_about8, "field 'tvAbout8'", CustomTextView.class);
    target.tvAbout9 = Utils.findRequiredViewAsType(source, R.id.tv_about9, "field 'tvAbout9'", CustomTextView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", CustomTextView.class);
    // Plain lookups with no type check beyond View; each field is null when the id is absent.
    target.vLine1 = source.findViewById(R.id.v_line1);
    target.vLine2 = source.findViewById(R.id.v_line2);
    target.vLine3 = source.findViewById(R.id.v_line3);
    target.vLine4 = source.findViewById(R.id.v_line4);
    target.vLine5 = source.findViewById(R.id.v_line5);
    target.vLine6 = source.findViewById(R.id.v_line6);
    target.vLine7 = source.findViewById(R.id.v_line7);
    target.vLine8 = source.findViewById(R.id.v_line8);
    // Optional lookups return null when the id is absent but still check the view's type.
    target.rootLayout = Utils.findOptionalViewAsType(source, R.id.root_layout, "field 'rootLayout'", ScrollView.class);
    target.aboutRegular = Utils.findOptionalViewAsType(source, R.id.about_regular, "field 'aboutRegular'", LinearLayout.class);
    target.aboutPAP = Utils.findOptionalViewAsType(source, R.id.about_PAP, "field 'aboutPAP'", LinearLayout.class);
    target.aboutReklama = Utils.findOptionalViewAsType(source, R.id.about_reklama, "field 'aboutReklama'", LinearLayout.class);
    target.aboutPolitykaCookies = Utils.findOptionalViewAsType(source, R.id.about_polityka_cookies, "field 'aboutPolitykaCookies'", LinearLayout.class);
    target.aboutOcen = Utils.findOptionalViewAsType(source, R.id.about_ocen, "field 'aboutOcen'", LinearLayout.class);
    target.ll_bg1 = Utils.findOptionalViewAsType(source, R.id.ll_bg1, "field 'll_bg1'", LinearLayout.class);
    target.ll_bg2 = Utils.findOptionalViewAsType(source, R.id.ll_bg2, "field 'll_bg2'", LinearLayout.class);
    // The toolbar is bound last, though it is declared first in the activity, and it is required.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so that state is recorded first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the binding set so the views are no longer held through the activity's
    // fields.
    target.tvAbout1 = null;
    target.tvAbout2 = null;
    target.tvAbout3 = null;
    target.tvAbout4 = null;
    target.tvAbout5 = null;
    target.tvAbout6 = null;
    target.tvAbout7 = null;
    target.tvAbout8 = null;
    target.tvAbout9 = null;
    target.txtVersion = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.vLine3 = null;
    target.vLine4 = null;
    target.vLine5 = null;
    target.vLine6 = null;
    target.vLine7 = null;
    target.vLine8 = null;
    target.rootLayout = null;
    target.aboutRegular = null;
    target.aboutPAP = null;
    target.aboutReklama = null;
    target.aboutPolitykaCookies = null;
    target.aboutOcen = null;
    target.ll_bg1 = null;
    target.ll_bg2 = null;
    target.toolbar = null;
  }
}
