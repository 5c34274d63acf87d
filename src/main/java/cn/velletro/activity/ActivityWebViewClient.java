/*
 * WebView client bound to a WebViewActivity that returns false for every URL load request, so the
 * WebView loads each link itself.
 */
package cn.velletro.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActivityWebViewClient extends WebViewClient {

    final WebViewActivity activity;

    ActivityWebViewClient(final WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
