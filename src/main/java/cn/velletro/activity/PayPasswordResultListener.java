/*
 * When the number code view reports a complete entry, it resets the view, closes the pay popup,
 * stores the entry as payPassword and then calls submitOrder, so submitOrder sees the new value.
 */
package cn.velletro.activity;

import cn.velletro.view.NumberCodeView;

class PayPasswordResultListener implements NumberCodeView.OnCodeResultListener {

    final BuyTicketDetailActivity activity;

    PayPasswordResultListener(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String result) {
        activity.numberCodeView.restoreViews();
        activity.payPopup.dismiss();
        activity.payPassword = result;
        activity.submitOrder();

    }
}
