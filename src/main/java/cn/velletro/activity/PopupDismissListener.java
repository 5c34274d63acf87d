/*
 * Sets the recharge screen's background alpha back to 1f whenever its popup is dismissed, by any
 * means.
 */
package cn.velletro.activity;

import android.widget.PopupWindow;

/**
 * 关闭popup后的监听器
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {

    private final RechargeActivity activity;

    PopupDismissListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.backgroundAlpha(1f);
    }
}
