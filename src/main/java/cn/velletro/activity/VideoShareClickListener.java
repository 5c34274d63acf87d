/*
 * Shares the loaded video through ShareUtil, with a role-and-nickname line, a prefixed title and
 * an article link. A tap does nothing while videoDetail is still null.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

class VideoShareClickListener implements View.OnClickListener {

    final PublishVedioDetailsActivity activity;

    VideoShareClickListener(PublishVedioDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (activity.videoDetail != null) {
            // The role is put in 【】 and followed by the nickname, for example role R and nick N
            // give "【R】N".
            String role = "【" + activity.videoDetail.getUserRole() + "】";
            role += activity.videoDetail.getUserNick();
            String title = "分享来自_示例应用_" + activity.videoDetail.getTitle();

            ShareUtil.share(activity, activity.videoDetail.getVideoUrl(), role, title,
                    "http://www.app.example/article/" + activity.videoDetail.getUrl(), 1, activity.videoDetail.getUserId());
        }
    }
}
