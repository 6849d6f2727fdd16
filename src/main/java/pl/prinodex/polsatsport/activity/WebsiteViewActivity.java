/*
 * Loads the URL passed in the intent into a WebView under a toolbar that carries the passed title,
 * with a progress bar tracking the load. The chrome client feeds the load percentage into the bar,
 * while the view client shows the bar when a page starts, hides it when the page finishes, and
 * decides for each URL whether the WebView or another app opens it. Back steps through the
 * WebView's history before closing the screen, but the toolbar's up arrow closes it at once. The
 * WebView is destroyed together with the activity.
 */
package pl.prinodex.polsatsport.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;

/**
 * In-app browser for links from articles. The title and URL come from the intent extras. Web
 * pages open in the page itself, other schemes (mailto:, market: …) go to the app that handles
 * them.
 */
public class WebsiteViewActivity extends BaseActivity {

    /**
     * Intent extra keys that callers fill. Both extras are optional: a missing title leaves the
     * toolbar title empty, and a missing URL leaves the page blank.
     */
    public static final String EXTRA_TITLE_KEY = "EXTRA_TITLE_KEY";
    public static final String EXTRA_URL_KEY = "EXTRA_URL_KEY";

    private Toolbar toolbar;
    private ProgressBar progressBar;
    /**
     * Back handling and onDestroy both use this view, so both depend on onCreate having assigned
     * it.
     */
    private WebView mWebView;
    private RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_detail);
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        mWebView = findViewById(R.id.web_view);
        rootLayout = findViewById(R.id.rootLayout);

        // The getSupportActionBar calls below rely on this toolbar having just been installed as
        // the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        customFocusToolbar(toolbar);
        String title = getIntent().getStringExtra(EXTRA_TITLE_KEY);
        // A missing title extra comes back as null, which is replaced with an empty string so the
        // toolbar shows no title text.
        getSupportActionBar().setTitle(title == null ? "" : title);

        // A maximum of 100 matches the 0 to 100 scale of the values that onProgressChanged
        // reports, so 100 fills the bar.
        progressBar.setMax(100);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                // If no installed app handles the scheme, the exception is only logged and the tap
                // does nothing. True is still returned, so the WebView never tries to load such a
                // URL.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar stays visible from page start to page finish, and onProgressChanged
                // moves it in between.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        // With no URL extra nothing is loaded, and the screen shows only the toolbar and
        // background.
        String url = getIntent().getStringExtra(EXTRA_URL_KEY);
        if (url != null) {
            mWebView.loadUrl(url);
        }
        // This call comes last because uiMode uses toolbar and rootLayout, which are assigned
        // above.
        uiMode();
    }

    /**
     * Back goes through the page history first.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // The default back behaviour runs only when the WebView has no earlier page left.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate finishes the activity straight away and skips the page
        // history that back walks through.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Releases the WebView's resources. The view must not be used after this call.
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void uiMode() {
        setToolbarColor(toolbar);
        // The background comes from BaseActivity's getColor, which is given both the
        // main_background and main_background_dark_mode resources.
        rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
    }
}
