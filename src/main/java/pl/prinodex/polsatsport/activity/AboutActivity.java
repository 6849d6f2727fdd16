/*
 * Shows the About screen, a list of five tappable rows plus text and version labels, and reacts to
 * taps on the rows. Three rows open AboutDetailActivity with a page URL, a title and a Gemius
 * category path. One row opens a consent preference center, and the last row launches a store
 * rating intent. The first three and the consent row also report an audience event to
 * GemiusReport, using a shared path prefix and a string resource as the category. onCreate binds
 * the views with ButterKnife, registers this activity as the click listener for the rows, scales
 * fonts and then calls uiMode, which colours views differently on tablets and phones.
 */
package pl.prinodex.polsatsport.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import javax.annotation.Nullable;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class AboutActivity extends BaseActivity {

 @BindView(R.id.toolbar)
 Toolbar toolbar;
 /**
  * REGULAMIN_URL, PAP_URL and REKLAMA_URL are the pages that goToAboutDetail hands to
  * AboutDetailActivity for loading in its WebView.
  */
 public static final String REGULAMIN_URL = "http://www.sport.example/regulamin-serwisu/";
 public static final String PAP_URL = "http://www.sport.example/pap/";
 public static final String REKLAMA_URL = "http://www.media.example";
 public static final String POLITYKA_URL = "http://www.sport.example/polityka-cookies/";

    /**
     * Calls super first so BaseActivity still sees every click, then dispatches on the view id.
     * Ids that match no case do nothing here. Each detail case builds its path from the prefix
     * plus the category string, and AboutDetailActivity reads it back as "CATEGORY" to report Up
     * navigation under the same path.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Starts empty. In the cookie and rating cases it is never passed anywhere.
        String path = "";

        switch (view.getId()) {

            case R.id.about_regular:
              // If the category string is "X", the path becomes
              // "Interfejs/Przeglądanie/O_aplikacji/X". The Gemius call below passes the prefix
              // and "X" as separate arguments instead.
              path =  "Interfejs/Przeglądanie/O_aplikacji/"+ PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_regunamin1));
                goToAboutDetail(getResources().getString(R.string.about_regular), REGULAMIN_URL, path);

                GemiusReport.getInstance(this).audienceExtra(this,"Interfejs/Przeglądanie/O_aplikacji",PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_regunamin1)));
                break;
            case R.id.about_PAP:

                path = "Interfejs/Przeglądanie/O_aplikacji/"+PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_PAP));
                goToAboutDetail(getResources().getString(R.string.about_PAP), PAP_URL, path);
                GemiusReport.getInstance(this).audienceExtra(this,"Interfejs/Przeglądanie/O_aplikacji",PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_PAP)));
                break;
            case R.id.about_reklama:

                path = "Interfejs/Przeglądanie/O_aplikacji/"+PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_Reklama));
                goToAboutDetail(getResources().getString(R.string.about_reklama), REKLAMA_URL, path);
                GemiusReport.getInstance(this).audienceExtra(this,"Interfejs/Przeglądanie/O_aplikacji",PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_Reklama)));

                break;

            case R.id.about_polityka_cookies:

                path = "Interfejs/Przeglądanie/O_aplikacji/"+ PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_Polityka_cookies));

                GemiusReport.getInstance(this).audienceExtra(this,"Interfejs/Przeglądanie/O_aplikacji",PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_Polityka_cookies)));
                // Creates a new SDK instance on each tap. The preference center is shown only when
                // the domain group data has a non-zero length; an empty result shows a try-again
                // toast instead.
                OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(this);
                if(otPublishersHeadlessSDK.getDomainGroupData().length() > 0){
                    otPublishersHeadlessSDK.showPreferenceCenterUI(this);
                }else{
                    Toast.makeText(this, R.string.try_again, Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.about_ocen:
                // Has no Gemius report, unlike the other four rows.
                rateApp();
                break;

        }
    }

    @BindView(R.id.about_regular)@Nullable
    public LinearLayout aboutRegular;
    @BindView(R.id.tv_about1)@FontAutoScale
    public CustomTextView tvAbout1;
    @BindView(R.id.about_PAP)@Nullable
    public LinearLayout aboutPAP;
    @BindView(R.id.tv_about2)@FontAutoScale
    public CustomTextView tvAbout2;
    @BindView(R.id.about_reklama)@Nullable
    public LinearLayout aboutReklama;
    @BindView(R.id.tv_about3)@FontAutoScale
    public CustomTextView tvAbout3;
    @BindView(R.id.about_polityka_cookies)@Nullable
    public LinearLayout aboutPolitykaCookies;
    @BindView(R.id.tv_about4)@FontAutoScale
    public CustomTextView tvAbout4;
    @BindView(R.id.about_ocen)@Nullable
    public LinearLayout aboutOcen;
    @BindView(R.id.tv_about5)@FontAutoScale

    public CustomTextView tvAbout5;
    @BindView(R.id.v_line1)@Nullable
    public View vLine1;
    @BindView(R.id.v_line2)@Nullable
    public View vLine2;
    @BindView(R.id.v_line3)@Nullable
    public View vLine3;
    @BindView(R.id.v_line4)@Nullable
    public View vLine4;
    @BindView(R.id.v_line5)@Nullable
    public View vLine5;
    @BindView(R.id.v_line6)@Nullable
    public View vLine6;
    @BindView(R.id.tv_about6)@FontAutoScale

    public CustomTextView tvAbout6;
    @BindView(R.id.tv_about7)@FontAutoScale

    public CustomTextView tvAbout7;
    @BindView(R.id.tv_about8)@FontAutoScale

    public CustomTextView tvAbout8;
    @BindView(R.id.tv_about9)@FontAutoScale

    public CustomTextView tvAbout9;
    @BindView(R.id.txtVersion)@FontAutoScale

    public CustomTextView txtVersion;
    @BindView(R.id.v_line7)@Nullable
    public View vLine7;
    @BindView(R.id.v_line8)@Nullable
    public View vLine8;
    @BindView(R.id.root_layout)@Nullable
    public ScrollView rootLayout;

    @BindView(R.id.ll_bg1)@Nullable
    public LinearLayout ll_bg1;
    @BindView(R.id.ll_bg2)@Nullable
    public LinearLayout ll_bg2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must follow setContentView so the views already exist; it fills the fields that uiMode
        // and onClick rely on.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        customFocusToolbar(toolbar);

        // Listeners are attached by id, separately from the binding. The activity itself is the
        // listener, so taps land in onClick above.
        findViewById(R.id.about_ocen).setOnClickListener(this);
        findViewById(R.id.about_PAP).setOnClickListener(this);
        findViewById(R.id.about_polityka_cookies).setOnClickListener(this);
        findViewById(R.id.about_regular).setOnClickListener(this);
        findViewById(R.id.about_reklama).setOnClickListener(this);

        ((TextView)findViewById(R.id.txtVersion)).setText("1.10.70 (91)");

        // Runs after the content view is set so every view under the decor view gets the
        // FontManager scale.
        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());

        // Called last because it dereferences the bound fields.
        uiMode();
    }
    /**
     * Passes the title, URL and Gemius path as extras. The literal "CATEGORY" key must match what
     * AboutDetailActivity reads in onOptionsItemSelected.
     */
    private void goToAboutDetail(String title, String url, String path) {
        Intent intent = new Intent(AboutActivity.this, AboutDetailActivity.class);
        intent.putExtra(AboutDetailActivity.EXTRA_TITLE_KEY, title);
        intent.putExtra(AboutDetailActivity.EXTRA_URL_KEY, url);
        intent.putExtra("CATEGORY", path);
        startActivity(intent);
    }

    /**
     * Treats the toolbar's home/up item as a back press. The item still goes to super, whose
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private Intent rateIntentForUrl(String url) {
        Uri uri = Uri.parse(String.format("%s?id=%s", url, getPackageName()));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY;
        flags = flags | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException triggers the
     * same store path over http instead.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("http://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }
    /**
     * Resolves the theme's selectableItemBackground attribute to a resource id so the row shows
     * the standard touch feedback. Passing true resolves references, so resourceId names the final
     * drawable.
     */
    public void setSelectableBackground(View view) {

        TypedValue outValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        view.setBackgroundResource(outValue.resourceId);
    }

    /**
     * Each colour is given as a pair of resources, the second named for dark mode, and the
     * two-argument getColor inherited from BaseActivity picks between them.
     */
    @Override
    public void uiMode() {
        setToolbarColor(toolbar);

        // On tablets the root is grey and the rows, ll_bg1 and ll_bg2 get the main background. On
        // phones the root gets the main background, divider lines two to eight turn grey, and the
        // rows get the selectable touch background instead of a flat colour.
        if (PolsatApplication.isTablet()) {
            rootLayout.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));
            ll_bg1.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
            aboutRegular.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
            aboutPAP.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
            aboutReklama.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
            aboutPolitykaCookies.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
            aboutOcen.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
            ll_bg2.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));

        } else {
            rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
            vLine2.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));
            vLine3.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));
            vLine4.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));
            vLine5.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));
            vLine6.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));
            vLine7.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));
            vLine8.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));

            setSelectableBackground(aboutRegular);
            setSelectableBackground(aboutPAP);
            setSelectableBackground(aboutReklama);
            setSelectableBackground(aboutPolitykaCookies);
            setSelectableBackground(aboutOcen);

        }

        // Applied in both layouts, after the tablet/phone branch.
        vLine1.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));

        tvAbout1.setTextColor(getColor(R.color.blue_yellow_text, R.color.blue_yellow_text_dark_mode));
        tvAbout2.setTextColor(getColor(R.color.live_text, R.color.live_text_dark_mode));
        tvAbout3.setTextColor(getColor(R.color.gray_normal, R.color.gray_normal_dark_mode));
        tvAbout4.setTextColor(getColor(R.color.blue_yellow_text, R.color.blue_yellow_text_dark_mode));
        tvAbout5.setTextColor(getColor(R.color.blue_yellow_text, R.color.blue_yellow_text_dark_mode));
        tvAbout6.setTextColor(getColor(R.color.blue_yellow_text, R.color.blue_yellow_text_dark_mode));
        tvAbout7.setTextColor(getColor(R.color.blue_yellow_text, R.color.blue_yellow_text_dark_mode));
        tvAbout8.setTextColor(getColor(R.color.blue_yellow_text, R.color.blue_yellow_text_dark_mode));
        tvAbout9.setTextColor(getColor(R.color.blue_yellow_text, R.color.blue_yellow_text_dark_mode));
        txtVersion.setTextColor(getColor(R.color.live_text, R.color.live_text_dark_mode));
    }
}
