/*
 * Handles taps and long presses on chat items for the home screen. A tap on a portrait opens that
 * user's personal page. A tap on a location message hands its coordinates to any app that can view
 * a geo URI. A tap on an image message opens the full-screen viewer. Long presses return true for
 * other people's messages and false for the user's own.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.velletro.util.PreferenceUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息点击事件回调
 */
class ConversationClickListener implements RongIM.ConversationBehaviorListener {
    final HomePageActivity activity;

    ConversationClickListener(HomePageActivity homePageActivity) {
        activity = homePageActivity;
    }

    // 头像点击事件：跳转到用户个人主页
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        Intent it = new Intent(context, PersonPageActivity.class);
        // Chat user ids carry a "rongcloud" prefix, and stripping it leaves the numeric app user
        // id, e.g. "rongcloud42" becomes 42; Long.valueOf throws if what remains is not a number.
        it.putExtra("userId", Long.valueOf(userInfo.getUserId().replace("rongcloud", "")));
        context.startActivity(it);
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        if (message.getContent() instanceof LocationMessage) {
            LocationMessage locationMessage = (LocationMessage) message.getContent();
            Uri uri = Uri.parse("geo:" + locationMessage.getLat() + "," + locationMessage.getLng());
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(it);  // 用地图应用打开位置
        }
        // A location tap leaves isClick false, so this method returns false for it even though the
        // map app was opened.
        boolean isClick = false;
        if (message.getContent() instanceof ImageMessage) {
            if (message.getContent() != null) {
                Uri localUri = ((ImageMessage) message.getContent()).getRemoteUri();
                if (localUri == null) return isClick;
                List<String> list = new ArrayList<>();
                list.add(localUri.toString());
                ShowImagesActivity.startShowImagesActivity((Activity) context, list, 0, false, 0);

                isClick = true;
            }
        }
        return isClick;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        String userId = message.getSenderUserId();   // 判断消息是否是自己发送的
        // Rebuilds the chat id of the current user from the stored userId with the same
        // "rongcloud" prefix, so only an exact match counts as the user's own message.
        if (userId.equals("rongcloud" + PreferenceUtils.getStringSharedPerference(activity.context, "userId", ""))) {
            return false;
        }
        return true;
    }
}
