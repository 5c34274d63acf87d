/*
 * When the chat-service operation succeeds, registers the activity's group (id, name and cover
 * image) with the app-wide globals and then opens that group's chat screen. Errors are ignored.
 */
package cn.velletro.activity;

import android.net.Uri;

import cn.velletro.AppGlobals;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;

import java.util.HashMap;

/**
 * 开始聊天回调处理
 */
class ActiveChatStartCallback extends RongIMClient.OperationCallback {
    final ActiveDetailsActivity owner;

    ActiveChatStartCallback(ActiveDetailsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {

        HashMap<String, Group> groupInfoMap = new HashMap<>();
        // The room id becomes a string by concatenation and serves as both map key and group id.
        // The cover is the first entry of the image list, so that list must not be empty, or
        // get(0) throws.
        groupInfoMap.put(owner.roomId + "", new Group(owner.roomId + "", owner.activityInfo.getName(), Uri.parse(owner.activityInfo.getImg().get(0))));
        // The one-entry map is handed to the globals before the chat screen is opened.
        AppGlobals.getInstance().setGroupMap(groupInfoMap);

        RongIM.getInstance().startGroupChat(owner, owner.roomId + "", owner.activityInfo.getName());
    }

    /**
     * On failure no chat opens and no message is shown.
     */
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
