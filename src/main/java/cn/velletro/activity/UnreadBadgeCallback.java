/*
 * Receives RongIM's unread message total and shows it on the home badge, added to the activity's
 * own unreadCount.
 */
package cn.velletro.activity;

import io.rong.imlib.RongIMClient;

class UnreadBadgeCallback extends RongIMClient.ResultCallback<Integer> {
    final HomePageActivity activity;

    UnreadBadgeCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer integer) {
        // For example, an unreadCount of 3 plus 5 from RongIM shows 8. On error the badge keeps
        // its previous value.
        activity.unreadBadge.setBadgeCount(activity.unreadCount + integer);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

    }
}
