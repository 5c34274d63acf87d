/*
 * Builds a market "details" intent for this app's package; resolveActivity checks first that an
 * installed app can handle it, and when none can, a toast is shown instead, since startActivity
 * would throw ActivityNotFoundException.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.velletro.util.ToastUtils;

/**
 * Opens this app in an app market so the user can rate it.
 */
class SettingMarketClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingMarketClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The package name is read at runtime, so the link always names the installed package.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast(activity.context, "未找到应用市场");
        }
    }
}
