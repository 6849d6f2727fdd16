package pl.prinodex.polsatsport.view.webview;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Shows a page's fullscreen video. When the page asks for fullscreen, the video view is put into
 * videoLayout and nonVideoLayout is hidden; leaving fullscreen reverses this. The registered
 * callback is told about each switch, so the screen can change window flags and orientation.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    private final View nonVideoLayout;
    private final ViewGroup videoLayout;
    private final View loadingView;
    private final VideoEnabledWebView webView;

    private View customView;
    private CustomViewCallback customViewCallback;
    private boolean isVideoFullscreen = false;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    /**
     * @param nonVideoLayout the normal content, hidden while the video is fullscreen
     * @param videoLayout    the container that receives the fullscreen video view
     * @param loadingView    shown by the web view while the video loads; may be null
     * @param webView        the web view this client is set on
     */
    public VideoEnabledWebChromeClient(View nonVideoLayout, ViewGroup videoLayout, View loadingView,
                                       VideoEnabledWebView webView) {
        this.nonVideoLayout = nonVideoLayout;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one video can be fullscreen. A second request, or one with nowhere to show the
        // video, is refused at once so the page leaves its fullscreen state.
        if (isVideoFullscreen || videoLayout == null) {
            callback.onCustomViewHidden();
            return;
        }

        isVideoFullscreen = true;
        customView = view;
        customViewCallback = callback;

        if (nonVideoLayout != null) {
            nonVideoLayout.setVisibility(View.INVISIBLE);
        }
        videoLayout.addView(customView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (!isVideoFullscreen) {
            return;
        }

        videoLayout.setVisibility(View.INVISIBLE);
        videoLayout.removeView(customView);
        if (nonVideoLayout != null) {
            nonVideoLayout.setVisibility(View.VISIBLE);
        }

        // Tells the web view the custom view is gone, so the page leaves fullscreen too.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
        }

        isVideoFullscreen = false;
        customView = null;
        customViewCallback = null;

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
        webView.requestFocus();
    }

    /**
     * Falls back to the web view's default while no loading view was given.
     */
    @Override
    public View getVideoLoadingProgressView() {
        if (loadingView != null) {
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }
}
