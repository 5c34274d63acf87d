/*
 * Opens a RongIM private chat with an article's author when the row's chat area is tapped, once
 * AppCheckUtil.checkLogin passes for the adapter's activity. The chat target is "rongcloud"
 * followed by the author's user id, and tapping one's own article shows a toast instead.
 */
package cn.velletro.adapter;

import android.view.View;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.bean.ArticleItemEntity;
import cn.velletro.util.AppCheckUtil;

import io.rong.imkit.RongIM;

class ChatClickListener implements View.OnClickListener{

    final ArticleAdapter adapter;

    /**
     * The viewer's id as read from preferences when the row was bound.
     */
    final long userId;

    final ArticleItemEntity article;

    ChatClickListener(ArticleAdapter adapter, long userId, ArticleItemEntity article) {
        this.adapter = adapter;
        this.userId = userId;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        if(AppCheckUtil.checkLogin(adapter.activity)) {
        if(userId != article.getUserId()) {
            RongIM.getInstance().startPrivateChat(adapter.activity, "rongcloud" + article.getUserId(), article.getNick());
        } else {
            Toast.makeText(adapter.activity , adapter.activity.getResources().getString(R.string.donnot_chat_me), Toast.LENGTH_LONG).show();
        }
        }
    }
}
