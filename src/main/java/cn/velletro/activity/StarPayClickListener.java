/*
 * Sends the chosen star count to PayActivity for payment, refusing while the count is 0.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.view.View;

import cn.velletro.bean.BundleKey;
import cn.velletro.util.ToastUtils;

/**
 * 充值星星，点击支付的监听器
 */
class StarPayClickListener implements View.OnClickListener {

    private final RechargeStarActivity activity;

    StarPayClickListener(RechargeStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.starCount == 0) {
            ToastUtils.showToast(activity.context, "请输入充值数额");
            return;
        }
        Intent i = new Intent(activity, PayActivity.class);
        i.putExtra("order_name", "许愿星充值");
        // The price is stars divided by 15, e.g. 60 stars give 4.0 and 20 give about 1.33.
        i.putExtra("order_money", (double) activity.starCount / 15);
        i.putExtra("pay_from", 1237);
        i.putExtra(BundleKey.KEY_RECHARGE_STAR_COUNT, activity.starCount);
        // The payment result returns to the activity under request code 116.
        activity.startActivityForResult(i, 116);
    }

}
