/*
 * Displays one web page in a WebView, with the title and address taken from the intent extras that
 * AboutActivity's goToAboutDetail sets. onCreate enables JavaScript, appends the app version to
 * the user agent, installs the two client classes and the initial scale, then loads the URL. The
 * chrome client feeds load progress into the progress bar, while the view client shows the bar at
 * page start and hides it at page end. The view client also turns mailto links into an email
 * intent, keeps http and https links inside the WebView, and hands other schemes to external apps.
 * On Up navigation the stored "CATEGORY" path is reported to Gemius with the back category.
 */
package pl.prinodex.polsatsport.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import java.net.URISyntaxException;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.utils.Utility;

public class AboutDetailActivity extends BaseActivity {

    /**
     * Keys shared with AboutActivity, which puts the title and URL under them.
     */
    public static final String EXTRA_TITLE_KEY = "EXTRA_TITLE_KEY";
    public static final String EXTRA_URL_KEY = "EXTRA_URL_KEY";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        customFocusToolbar(toolbar);

        // Matches the 0–100 range that WebChromeClient reports in onProgressChanged.
        progressBar.setMax(100);

        String title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
        String url = getIntent().getStringExtra(EXTRA_URL_KEY);

        getSupportActionBar().setTitle(title);

        mWebView.getSettings().setJavaScriptEnabled(true);
        // With version name "1.2" the suffix is " [SportApp Android/v1.2]". If the lookup fails,
        // getAppVersionName returns an empty string and the suffix ends in "/v]".
        String userAgent = mWebView.getSettings().getUserAgentString() + String.format(" [SportApp Android/v%s]", getAppVersionName());
        mWebView.getSettings().setUserAgentString(userAgent);
        mWebView.setWebChromeClient(new MyWebChromeViewClient());
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.setInitialScale(Utility.getWebviewScale(this, 546f));
        // Loads only after both clients are installed, so the first load's callbacks already go
        // through them.
        mWebView.loadUrl(url);

        progressBar.setProgress(0);

        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
        uiMode();
    }

    /**
     * On home, goes back first and then reports. The path is null when the intent had no
     * "CATEGORY" extra, and then no Gemius event is sent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            String path = getIntent().getStringExtra("CATEGORY");
            if(path != null) {
                GemiusReport.getInstance(this).audienceExtra(this, path,PolsatApplication.getAppContext().getResources().getString((R.string.gemius_prism_category_regunamin_Powrot)));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private class MyWebChromeViewClient extends WebChromeClient{

        /**
         * Passes the WebView's 0–100 progress straight to the bar whose max was set to 100 in
         * onCreate.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }

    private class MyWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
           if(url.startsWith("mailto:")) {
                Activity activity = AboutDetailActivity.this;
                if (activity != null) {
                    // Splits the mailto URL into recipient, subject, body and cc; for example,
                    // "mailto:a@b?subject=Hi" gives "a@b" and "Hi".
                    MailTo mt = MailTo.parse(url);
                    Intent i = Utility.newEmailIntent(activity, mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                    activity.startActivity(i);
                    view.reload();
                    return true;
                }
            }else if(url.startsWith("http://") || url.startsWith("https://")){
                view.loadUrl(url);
            }else{
                // Other schemes, such as tel:, market: or intent:, are handed to an app that
                // handles them.
                try {
                    // Parses intent: and other URIs into an Intent. BROWSABLE is added and the
                    // component and selector are cleared, so only activities accepting browsable
                    // intents can receive it. Parse or launch failures are only logged.
                    Intent i = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setComponent(null);
                    i.setSelector(null);
                    startActivity(i);
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shown at each page start and hidden in onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // After every finished page, runs script that scrolls the first element with class
            // article-title into view. If the page has no such element, the script fails inside
            // the page and nothing scrolls.
            mWebView.loadUrl("javascript:document.getElementsByClassName('article-title')[0].scrollIntoView()");
        }
    }

    /**
     * Returns the installed version name, or an empty string if the package lookup fails.
     */
    private String getAppVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public void uiMode() {
        // Only the toolbar and the root background follow the light or dark colour pair here.
        setToolbarColor(toolbar);
        rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
    }
}
