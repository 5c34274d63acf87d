/*
 * Passes a title and the common questions page address to WebViewActivity, which shows that page
 * inside the app.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * Opens the common questions page.
 */
class SettingHelpClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingHelpClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.startWebViewActivity(activity, "常见问题", "http://www.app.example/mobile/question");
    }
}
