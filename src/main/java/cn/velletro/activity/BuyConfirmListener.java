/*
 * Confirms a purchase: it returns RESULT_OK, with no data intent, to whatever started BuyActivity,
 * then finishes it.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.view.View;

class BuyConfirmListener implements View.OnClickListener {

    final BuyActivity activity;

    BuyConfirmListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
