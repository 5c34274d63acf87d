/*
 * Dismisses its UserInfoPopupWindow on any touch event that reaches the view it is set on, and
 * consumes the event by returning true.
 */
package cn.velletro.view;

import android.view.MotionEvent;
import android.view.View;

class UserInfoTouchListener implements View.OnTouchListener {
    final UserInfoPopupWindow owner;

    UserInfoTouchListener(UserInfoPopupWindow userInfoPopupWindow) {
        owner = userInfoPopupWindow;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 任意触摸都关闭弹窗
        owner.dismiss();
        return true;
    }
}
