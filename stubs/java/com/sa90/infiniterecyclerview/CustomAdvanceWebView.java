// Stand-in for the unserved infinite-recyclerview library's CustomAdvanceWebView: a plain WebView
// (only the type is used, by a view binding).
package com.sa90.infiniterecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomAdvanceWebView extends WebView {

    public CustomAdvanceWebView(Context context) {
        super(context);
    }

    public CustomAdvanceWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAdvanceWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
