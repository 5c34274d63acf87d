/*
 * Click handler that starts a private chat from the article screen once the user is logged in. It
 * refuses, with a toast, when the article's author id equals the current userId.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.Toast;

import cn.velletro.util.AppCheckUtil;

import io.rong.imkit.RongIM;

/**
 * 聊天按钮开启聊天
 */
class CompositionChatClickListener implements View.OnClickListener {
    final CompositionDetailsActivity owner;

    CompositionChatClickListener(CompositionDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The article is not loaded yet, so the click is ignored.
        if(owner.article == null){
            return;
        }
        if (AppCheckUtil.checkLogin(owner)) {
            //如果不是自己的攻略
            if (owner.userId != owner.article.getUserInfo().getId()) {
                // The chat target id is "rongcloud" followed by the id of owner.userInfo, and that
                // user's nickname is used as the chat title.
                RongIM.getInstance().startPrivateChat(owner, "rongcloud" + owner.userInfo.getId(), owner.userInfo.getNickname());
            } else {
                Toast.makeText(owner, "不能勾搭自己哦~", Toast.LENGTH_LONG).show();
            }
        }
    }
}
