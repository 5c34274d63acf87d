/*
 * Opens a private chat with the author of the shown GIF, but only once a detail has loaded and the
 * login check passes. Tapping your own post shows a toast instead.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.util.AppCheckUtil;

import io.rong.imkit.RongIM;

class ChatClickListener implements View.OnClickListener {
    private final GifDetailsActivity activity;

    ChatClickListener(GifDetailsActivity gifDetailsActivity) {
        activity = gifDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.gifDetail != null && AppCheckUtil.checkLogin(activity)) {
            if (activity.currentUserId != activity.gifDetail.getUserId().longValue()) {
                // The chat target id is the author's numeric id prefixed with "rongcloud", so user
                // 42 becomes rongcloud42. The author's nickname is passed along with it.
                RongIM.getInstance().startPrivateChat(activity, "rongcloud" + activity.gifDetail.getUserId(), activity.gifDetail.getUserNick());
            } else {
                Toast.makeText(activity, "不能勾搭自己哦~", Toast.LENGTH_LONG).show();
            }
        }
    }
}
