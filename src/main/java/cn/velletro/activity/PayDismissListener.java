/*
 * Returns PayActivity's background to full opacity with backgroundAlpha(1f) when the popup closes,
 * reversing the 0.5f dimming that PayClickListener sets.
 */
package cn.velletro.activity;

import android.widget.PopupWindow;

/**
 * Popupwindow消失监听
 */
class PayDismissListener implements PopupWindow.OnDismissListener {

    final PayActivity activity;

    PayDismissListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.backgroundAlpha(1f);
    }
}
