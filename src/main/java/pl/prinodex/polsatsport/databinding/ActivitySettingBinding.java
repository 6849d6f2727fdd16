/*
 * Gives typed, non-null references to the 23 named views of the activity_setting layout, so
 * callers reach its text inputs, buttons and containers without their own id lookups. An instance
 * comes only from bind, either called directly on an already inflated tree or through inflate,
 * which first builds the tree from the layout. bind looks up every view below the root and throws
 * at the first one it cannot find, so a returned binding never holds a null field. The root itself
 * must be a ConstraintLayout or the final cast fails.
 */
package pl.prinodex.polsatsport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.prinodex.polsatsport.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven TextInputLayout fields and seven TextInputEditText fields share names, such as
   * blobLocation and etBlobLocation; bind finds each by its own id rather than through its pair.
   */
  @NonNull
  public final TextInputLayout blobLocation;

  @NonNull
  public final Button btnNewBanner;

  @NonNull
  public final TextView clearData;

  @NonNull
  public final TextInputLayout countryCode;

  @NonNull
  public final TextInputLayout customDsid;

  @NonNull
  public final TextInputLayout domain;

  @NonNull
  public final TextInputEditText etBlobLocation;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etCustomDsid;

  @NonNull
  public final TextInputEditText etDomain;

  @NonNull
  public final TextInputEditText etLanguage;

  @NonNull
  public final TextInputEditText etOtConfig;

  @NonNull
  public final TextInputEditText etRegionCode;

  @NonNull
  public final TextView home;

  @NonNull
  public final TextInputLayout language;

  @NonNull
  public final TextInputLayout otConfig;

  /**
   * Typed as LinearLayout, not ProgressBar, so only container and View methods are available on
   * it, for example toggling its visibility.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextInputLayout regionCode;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final TextView showInfo;

  @NonNull
  public final TextView title;

  /**
   * A plain View, so its lookup in bind has no narrowing cast and any view class with this id is
   * accepted.
   */
  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores them.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout blobLocation, @NonNull Button btnNewBanner,
      @NonNull TextView clearData, @NonNull TextInputLayout countryCode,
      @NonNull TextInputLayout customDsid, @NonNull TextInputLayout domain,
      @NonNull TextInputEditText etBlobLocation, @NonNull TextInputEditText etCountryCode,
      @NonNull TextInputEditText etCustomDsid, @NonNull TextInputEditText etDomain,
      @NonNull TextInputEditText etLanguage, @NonNull TextInputEditText etOtConfig,
      @NonNull TextInputEditText etRegionCode, @NonNull TextView home,
      @NonNull TextInputLayout language, @NonNull TextInputLayout otConfig,
      @NonNull LinearLayout progressBar, @NonNull TextInputLayout regionCode,
      @NonNull ScrollView scrollview, @NonNull LinearLayout settingsLayout,
      @NonNull TextView showInfo, @NonNull TextView title, @NonNull View view6) {
    this.rootView = rootView;
    this.blobLocation = blobLocation;
    this.btnNewBanner = btnNewBanner;
    this.clearData = clearData;
    this.countryCode = countryCode;
    this.customDsid = customDsid;
    this.domain = domain;
    this.etBlobLocation = etBlobLocation;
    this.etCountryCode = etCountryCode;
    this.etCustomDsid = etCustomDsid;
    this.etDomain = etDomain;
    this.etLanguage = etLanguage;
    this.etOtConfig = etOtConfig;
    this.etRegionCode = etRegionCode;
    this.home = home;
    this.language = language;
    this.otConfig = otConfig;
    this.progressBar = progressBar;
    this.regionCode = regionCode;
    this.scrollview = scrollview;
    this.settingsLayout = settingsLayout;
    this.showInfo = showInfo;
    this.title = title;
    this.view6 = view6;
  }

  /**
   * Returns the object bind received at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout attributes from the XML are not
   * turned into layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // layout params for the root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, and assigning its result
   * to a typed local casts it, so a view of the wrong class fails with ClassCastException rather
   * than being reported as missing.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed; if
      // both et_domain and title are absent, the message names et_domain because it is checked
      // first.
      id = R.id.blob_location;
      TextInputLayout blobLocation = ViewBindings.findChildViewById(rootView, id);
      if (blobLocation == null) {
        break missingId;
      }

      id = R.id.btn_new_banner;
      Button btnNewBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnNewBanner == null) {
        break missingId;
      }

      id = R.id.clear_data;
      TextView clearData = ViewBindings.findChildViewById(rootView, id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextInputLayout countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.custom_dsid;
      TextInputLayout customDsid = ViewBindings.findChildViewById(rootView, id);
      if (customDsid == null) {
        break missingId;
      }

      id = R.id.domain;
      TextInputLayout domain = ViewBindings.findChildViewById(rootView, id);
      if (domain == null) {
        break missingId;
      }

      id = R.id.et_blob_location;
      TextInputEditText etBlobLocation = ViewBindings.findChildViewById(rootView, id);
      if (etBlobLocation == null) {
        break missingId;
      }

      id = R.id.et_country_code;
      TextInputEditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.et_custom_dsid;
      TextInputEditText etCustomDsid = ViewBindings.findChildViewById(rootView, id);
      if (etCustomDsid == null) {
        break missingId;
      }

      id = R.id.et_domain;
      TextInputEditText etDomain = ViewBindings.findChildViewById(rootView, id);
      if (etDomain == null) {
        break missingId;
      }

      id = R.id.et_language;
      TextInputEditText etLanguage = ViewBindings.findChildViewById(rootView, id);
      if (etLanguage == null) {
        break missingId;
      }

      id = R.id.et_ot_config;
      TextInputEditText etOtConfig = ViewBindings.findChildViewById(rootView, id);
      if (etOtConfig == null) {
        break missingId;
      }

      id = R.id.et_region_code;
      TextInputEditText etRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegionCode == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.language;
      TextInputLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.ot_config;
      TextInputLayout otConfig = ViewBindings.findChildViewById(rootView, id);
      if (otConfig == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.region_code;
      TextInputLayout regionCode = ViewBindings.findChildViewById(rootView, id);
      if (regionCode == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.show_info;
      TextView showInfo = ViewBindings.findChildViewById(rootView, id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, blobLocation, btnNewBanner,
          clearData, countryCode, customDsid, domain, etBlobLocation, etCountryCode, etCustomDsid,
          etDomain, etLanguage, etOtConfig, etRegionCode, home, language, otConfig, progressBar,
          regionCode, scrollview, settingsLayout, showInfo, title, view6);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned when any view is missing; callers get this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
