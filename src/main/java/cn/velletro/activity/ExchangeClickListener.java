/*
 * Opens the exchange screen for the gift shown in the detail activity, passing giftId as the "id"
 * extra. No result is requested back.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

class ExchangeClickListener implements View.OnClickListener {
    final GiftDetailActivity activity;

    ExchangeClickListener(GiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ExchangeActivity.class);
        intent.putExtra("id", activity.giftId);
        activity.startActivity(intent);
    }
}
