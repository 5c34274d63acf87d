/*
 * Callback for the RongIM connection started by the home page. The rest of the IM setup happens
 * only after a successful connect.
 */
package cn.velletro.activity;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class ImConnectCallback extends RongIMClient.ConnectCallback {

    final HomePageActivity activity;

    ImConnectCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    /**
     * An incorrect token is ignored, so no reconnect or new login follows from here.
     */
    @Override
    public void onTokenIncorrect() {
    }

    /**
     * Once connected, refreshes the unread badge, then installs the conversation listener and the
     * user, group, location and input providers on the activity.
     */
    @Override
    public void onSuccess(String userId) {
        Log.e("onSuccess", "融云连接成功");
        activity.updateUnreadCount();
        activity.setConversationBehaviorListener();
        activity.setUserInfoProvider();
        activity.setGroupInfoProvider();
        activity.setLocationProvider();
        activity.setupInputProviders();
    }

    /**
     * Errors are only logged, so the providers stay unset after a failed connect.
     */
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.e("onError", errorCode + "");

    }
}
