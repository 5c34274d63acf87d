/*
 * Calls ShareUtil.share with an empty first text, the app name as title, a fixed description and
 * the site address; the two final numbers are passed through to ShareUtil as given.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.R;
import cn.velletro.util.ShareUtil;

/**
 * Shares the app.
 */
class SettingShareClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingShareClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareUtil.share(activity, "", activity.getString(R.string.app_name), "分享来自_示例应用_",
                "http://www.app.example/", 1, -1);
    }
}
