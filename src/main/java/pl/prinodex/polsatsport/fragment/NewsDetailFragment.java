/*
 * Shows one news page from a URL argument in a WebView. onCreate keeps any saved bundle in
 * mSaveState, so that onRootViewReady can choose between restoring the WebView's state and loading
 * the URL fresh. onRootViewReady also sets up the WebView, including its user agent, zoom,
 * progress bar, fullscreen video handling and link routing. MyWebViewClient fixes the page
 * viewport and sends mailto and other non-web links to outside apps. The toolbar arrow and the
 * back key both step back through web history while online and history exists; otherwise they
 * leave the screen.
 */
package pl.prinodex.polsatsport.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import java.net.URISyntaxException;

import butterknife.BindView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.webview.VideoEnabledWebChromeClient;
import pl.prinodex.polsatsport.view.webview.VideoEnabledWebView;

public class NewsDetailFragment extends BaseFragment {

    public static final String PARAM_NEWS_URL = "PARAM_NEWS_URL";

    @BindView(R.id.web_view)
    VideoEnabledWebView mWebView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Bundle mSaveState;

    private ViewGroup videoLayout;
    private String url;
    private VideoEnabledWebChromeClient webChromeClient;

    @Override
    public String getScreenTitle() {
        return getString(R.string.new_detail_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    @Override
    public void onRootViewReady(View rootView) {
        Bundle bundle = getArguments();
        // Falls back to an empty string when the arguments lack the URL key, so the WebView loads
        // an empty URL rather than receiving null.
        url = bundle.getString(PARAM_NEWS_URL, "");
        progressBar.setMax(100);
        progressBar.setProgress(0);

        // If the package lookup fails, versionName stays empty and the user agent ends in
        // "[PolsatSport Android/v]".
        String versionName = "";
        try {
            versionName = getBaseActivity().getPackageManager()
                    .getPackageInfo(getBaseActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Keeps the WebView's default user agent and appends a tag carrying the app version, for
        // example "<default UA> [PolsatSport Android/v" + versionName + "]".
        String userAgent = mWebView.getSettings().getUserAgentString() + String.format(" [PolsatSport Android/v%s]", versionName);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUserAgentString(userAgent);

        // scale webview content according to screen size
        mWebView.setInitialScale(Utility.getWebviewScale(getBaseActivity(), 600.0F));

        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportZoom(true);
        // enable webview zoom
        mWebView.getSettings().setBuiltInZoomControls(true);
        // hide zoom indicator
        mWebView.getSettings().setDisplayZoomControls(false);

        View nonVideoLayout = rootView.findViewById(R.id.nonVideoLayout);
        // The fullscreen video container is looked up in the activity, not in rootView, so video
        // can fill space outside this fragment's layout.
        videoLayout = (ViewGroup) getBaseActivity().findViewById(R.id.videoLayout);

        View loadingView = getBaseActivity().getLayoutInflater().inflate(R.layout.view_loading_video, null);
        // The chrome client gets the normal layout, the activity's video container, a loading view
        // and the WebView; the anonymous subclass also mirrors page load progress.
        webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, loadingView, mWebView)
        {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // WebView progress runs from 0 to 100, which matches setMax(100) above.
                progressBar.setProgress(progress);
                super.onProgressChanged(view, progress);
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {

                // Entering fullscreen hides the status bar, keeps the screen on, dims system UI
                // and lets the sensor rotate the screen. Leaving clears both flags, shows system
                // UI and locks the screen back to portrait.
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getBaseActivity().getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getBaseActivity().getWindow().setAttributes(attrs);
                    getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                } else {
                    WindowManager.LayoutParams attrs = getBaseActivity().getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getBaseActivity().getWindow().setAttributes(attrs);
                    getBaseActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                // Makes the WebView measure itself again after the window flags and orientation
                // change.
                mWebView.requestLayout();
            }
        });
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(new MyWebViewClient());

        // enable webview zoom
        mWebView.getSettings().setBuiltInZoomControls(true);

        // A saved bundle restores the WebView's history and page, so rotation or recreation does
        // not reload the URL from scratch.
        if (mSaveState == null) mWebView.loadUrl(url);
        else mWebView.restoreState(mSaveState);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow navigates web history only when there is both a connection and
                // history. Otherwise it reports a partial page view and pops this fragment.
                if (Utility.hasNetworkConnection(getBaseActivity()) && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    AudienceReporter.getInstance().sendEventPartialPageView();
                    MainActivity.getInstance().popFragment(true);
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns false after moving back in web history; in every other case the base class
        // decides.
        if (Utility.hasNetworkConnection(getBaseActivity()) && mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Shows and hides the progress bar around each page load, adjusts the viewport after load, and
     * routes links by scheme.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            final int width = 600; // set desired width
            // Uses the same 600 width that sets the initial scale, so the page's viewport meta and
            // the WebView scale agree.
            view.loadUrl(String.format("javascript:document.querySelector('meta[name=viewport]').setAttribute('content', 'width=%d, initial-scale=1.0, maximum-scale=1.0, user-scalable=yes', false);", width));

            // Scrolls the page to the element with id "news" once loading ends.
            view.loadUrl("javascript:document.getElementById('news').scrollIntoView();");

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A mailto link is parsed into recipients, subject, body and cc and handed to an email
            // intent. Reloading keeps the WebView on the current page.
            if (url.startsWith("mailto:")) {
                Activity mActivity = getBaseActivity();
                if (mActivity != null) {
                    MailTo mt = MailTo.parse(url);
                    Intent i = Utility.newEmailIntent(mActivity, mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc());
                    mActivity.startActivity(i);
                    view.reload();
                    return true;
                }
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // Web links are loaded into this same web view.
                view.loadUrl(url);
            } else {
                // Other schemes, such as tel:, market: or intent:, are handed to an app that
                // handles them.
                Activity mActivity = getBaseActivity();
                if (mActivity != null) {
                    try {
                        // Parses the link as an intent URI, adds the BROWSABLE category and clears
                        // the component and selector. The target can then only come from intent
                        // resolution of a browsable link. Parse or launch failures are only
                        // printed.
                        Intent i = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        i.addCategory(Intent.CATEGORY_BROWSABLE);
                        i.setComponent(null);
                        i.setSelector(null);
                        mActivity.startActivity(i);
                    } catch (URISyntaxException | ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The WebView never navigates on its own. Web links were already loaded explicitly
            // above, and a mailto link with no activity is simply dropped.
            return true;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onRootViewReady, which restores the WebView from it instead of loading the URL.
        if (savedInstanceState != null)
            mSaveState = savedInstanceState;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {


        // Sends the page URL as plain text through a chooser with request code 1; the base class
        // still handles every item afterwards.
        if (item.getItemId() == R.id.action_share) {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
            startActivityForResult(Intent.createChooser(sharingIntent, "Share with..."), 1);
        }
        return super.onMenuItemClick(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the fragment.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView state into the same bundle that onCreate later stores in mSaveState.
        mWebView.saveState(outState);
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
