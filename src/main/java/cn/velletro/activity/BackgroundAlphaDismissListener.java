/*
 * Sets the BuyTicketDetailActivity background back to full opacity (alpha 1.0) whenever the
 * attached PopupWindow is dismissed, however it was closed.
 */
package cn.velletro.activity;

import android.widget.PopupWindow;

class BackgroundAlphaDismissListener implements PopupWindow.OnDismissListener {

    final BuyTicketDetailActivity activity;

    BackgroundAlphaDismissListener(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.backgroundAlpha(1.0f);
    }
}
