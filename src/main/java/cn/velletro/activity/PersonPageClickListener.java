/*
 * Opens the video author's personal page after the login check passes. The author's user ID is
 * passed under the "userId" extra.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

import cn.velletro.util.AppCheckUtil;

class PersonPageClickListener implements View.OnClickListener {

    private final VideoDetailsActivity activity;

    PersonPageClickListener(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onClick(View arg0) {
        if (AppCheckUtil.checkLogin(this.activity)) {
            Intent intent = new Intent(this.activity, PersonPageActivity.class);
            intent.putExtra("userId", this.activity.videoDetail.getUserId());
            this.activity.startActivity(intent);
        }
    }
}
