/*
 * Touch handler for the content view of ChooseTypePopupWindow: any touch event dismisses the
 * window, and returning true consumes that event.
 */
package cn.velletro.view;

import android.view.MotionEvent;
import android.view.View;

class ChooseTouchListener implements View.OnTouchListener {
    final ChooseTypePopupWindow owner;

    ChooseTouchListener(ChooseTypePopupWindow choosePopupWindow) {
        owner = choosePopupWindow;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // 任意触摸都关闭弹窗
        owner.dismiss();
        return true;
    }
}
