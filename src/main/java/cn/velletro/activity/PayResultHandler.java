/*
 * Main-thread handler for payment results posted to BuyTicketDetailActivity. It closes the
 * progress dialog for every message. For what 1 it wraps the string payload in AlipayResult and
 * shows a success, pending or failure message based on its status.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.velletro.R;
import cn.velletro.util.AlipayResult;
import cn.velletro.util.ToastUtils;

class PayResultHandler extends Handler {

    final BuyTicketDetailActivity activity;

    PayResultHandler(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs before the switch, so even unrecognised message codes dismiss the dialog.
        activity.closeProgressDialog();
        switch (msg.what) {
            case 1: {
                // For what 1, msg.obj must be a String, or the cast throws.
                AlipayResult payResult = new AlipayResult((String) msg.obj);
                payResult.getResult();

                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showToast(activity.context, activity.getString(R.string.pay_success));
                    // On success the button is relabelled and disabled before finish, and
                    // RESULT_OK tells the caller the payment completed.
                    activity.payBtn.setText("已支付");
                    activity.payBtn.setClickable(false);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    // “8000”代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.showToast(activity.context, activity.getString(R.string.pay_result_check));
                    } else {
                        // 其他值判断为支付失败
                        ToastUtils.showToast(activity.context, activity.getString(R.string.pay_fail));

                    }
                }
                break;
            }
            // Other message codes are ignored once the dialog is closed.
            default:
                break;
        }
    }
}
