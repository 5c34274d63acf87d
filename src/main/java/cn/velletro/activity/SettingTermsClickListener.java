/*
 * Passes a title and the legal terms page address to WebViewActivity, which shows that page inside
 * the app.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * Opens the legal terms page.
 */
class SettingTermsClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingTermsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.startWebViewActivity(activity, "法律条款", "http://www.app.example/mobile/terms");
    }
}
