/*
 * Restores window opacity to 1 when the popup it is attached to closes. The submit listener dims
 * the window to 0.5 when it shows the password popup.
 */
package cn.velletro.activity;

import android.widget.PopupWindow;

/**
 * 弹窗关闭时恢复背景透明度
 */
class DrawCashDismissListener implements PopupWindow.OnDismissListener {
    final DrawCashActivity owner;

    DrawCashDismissListener(DrawCashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.backgroundAlpha(1f);
    }
}
