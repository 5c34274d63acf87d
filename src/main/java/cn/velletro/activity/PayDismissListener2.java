/*
 * When the popup closes, restores full background opacity and clears the chosen time slots on
 * SaveOrderActivity, so the next opening starts with no selection.
 */
package cn.velletro.activity;

import android.widget.PopupWindow;

class PayDismissListener2 implements PopupWindow.OnDismissListener {
    final SaveOrderActivity activity;

    PayDismissListener2(SaveOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // 设置背景颜色变亮
        activity.backgroundAlpha(1f);
        activity.clearTimeChecks();
    }
}
