package cn.velletro.activity;

import io.rong.imlib.RongIMClient;

class UnreadCountCallback extends RongIMClient.ResultCallback<Integer> {
    final HomePageActivity activity;

    UnreadCountCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer integer) {
        // Stored so UnreadBadgeCallback can add its own count to it.
        activity.unreadCount = integer;
        activity.unreadBadge.setBadgeCount(activity.unreadCount + integer);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
