/*
 * Opens the author's personal page from the GIF detail screen after the login check, passing the
 * author's id as the "userId" extra.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

import cn.velletro.util.AppCheckUtil;

class ProfileClickListener implements View.OnClickListener {
    private final GifDetailsActivity activity;

    ProfileClickListener(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        if (AppCheckUtil.checkLogin(activity)) {
            Intent intent = new Intent(activity, PersonPageActivity.class);
            intent.putExtra("userId", activity.gifDetail.getUserId());
            activity.startActivity(intent);
        }
    }
}
