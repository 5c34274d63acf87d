/*
 * Opens a private chat with the author of the shown video once the detail has loaded and the login
 * check passes. Tapping the chat button on your own video shows a long toast saying you can't chat
 * with yourself instead.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.util.AppCheckUtil;

import io.rong.imkit.RongIM;

class ChatClickListener3 implements View.OnClickListener {
    private final VideoDetailsActivity activity;

    ChatClickListener3(VideoDetailsActivity videoDetailsActivity) {
        this.activity = videoDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.videoDetail != null && AppCheckUtil.checkLogin(this.activity)) {
            if (this.activity.userId != this.activity.videoDetail.getUserId().longValue()) {
                // The chat target ID is the author's user ID with "rongcloud" in front, so author
                // 42 becomes "rongcloud42". The author's nickname is passed as the conversation
                // title.
                RongIM.getInstance().startPrivateChat(this.activity, "rongcloud" + this.activity.videoDetail.getUserId(), this.activity.videoDetail.getUserNick());
            } else {
                Toast.makeText(this.activity, "不能勾搭自己哦~", 1).show();
            }
        }
    }
}
