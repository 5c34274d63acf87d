/*
 * Handles a successful reward sent from RewardDialog. It dismisses the dialog, posts a TypedValue2
 * event with the negated random amount and type 5, and then reports payed(true).
 */
package cn.velletro.view;

import com.alibaba.fastjson.JSONObject;

import cn.velletro.event.TypedValue2;
import cn.velletro.util.JsonResponseHandler;

import de.greenrobot.event.EventBus;

class RewardSendCallback extends JsonResponseHandler {
    RewardSendCallback(RewardSureListener rewardSureListener) {
        this.listener = rewardSureListener;
    }

    final RewardSureListener listener;

    @Override
    public void onSuccess(String msg, JSONObject response) {
        listener.dialog.dismiss();
        // The posted value is the negated randomNumber from the last spin, so 7 becomes -7; it is
        // 0 if no spin has finished.
        EventBus.getDefault().post(new TypedValue2(0 - listener.dialog.randomNumber, 5));
        listener.callback.payed(true);
    }
}
