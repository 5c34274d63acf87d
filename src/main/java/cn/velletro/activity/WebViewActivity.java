/*
 * In-app browser screen. startWebViewActivity packs a title and a url into the intent extras, and
 * onCreate reads the same two keys back to set the title bar text and load the page. The key
 * strings in both methods must stay in step, or the screen opens with a null title or url.
 */
package cn.velletro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

/**
 * 内置浏览器：显示标题和网页
 */
public class WebViewActivity extends BaseActivity {

    public static void startWebViewActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_web_view);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent(getIntent().getStringExtra("title"));
        titleBar.setBackListener(this);

        WebView webView = (WebView) findViewById(R.id.webview);
        // WebView has JavaScript turned off by default, so pages that depend on scripts need this
        // setting.
        webView.getSettings().setJavaScriptEnabled(true);
        // Navigation inside the page is handled by ActivityWebViewClient, which is given this
        // activity.
        webView.setWebViewClient(new ActivityWebViewClient(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
