/*
 * Shares the shown video once its detail has loaded. The title is the author's role in 【】 brackets
 * followed by the nickname, so role X and nickname Y give "【X】Y". The text is a fixed prefix plus
 * the video title, and the link ends in the video ID.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

class ShareClickListener4 implements View.OnClickListener {
    private final VideoDetailsActivity activity;

    ShareClickListener4(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onClick(View arg0) {
        if (this.activity.videoDetail != null) {
            ShareUtil.share(this.activity, this.activity.videoDetail.getImgUrl(), "【" + this.activity.videoDetail.getUserRole() + "】" + this.activity.videoDetail.getUserNick(), "分享来自_示例应用_" + this.activity.videoDetail.getTitle(), "http://www.app.example/article/" + this.activity.videoId, 1, this.activity.videoId);
        }
    }
}
