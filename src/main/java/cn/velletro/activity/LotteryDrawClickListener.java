/*
 * Handles a tap on the draw button of LotteryActivity. When state is 1 it goes straight to
 * payment. Otherwise, with a positive lotteryId it shows a progress dialog and posts the draw
 * request. LotteryDrawResponseHandler handles the reply through this listener.
 */
package cn.velletro.activity;

import android.view.View;

import com.loopj.android.http.RequestParams;

import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;

/**
 * 点击抽奖
 */
class LotteryDrawClickListener implements View.OnClickListener {

    final LotteryActivity activity;

    LotteryDrawClickListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.state == 1) {
            activity.goToPay();
            return;
        }
        // A lotteryId of 0 or below only shows an error toast, and no request is sent.
        if (activity.lotteryId > 0) {
            activity.showProgressDialog(activity, null, "抽奖中...");
            RequestParams params = new RequestParams("lotteryId", activity.lotteryId);
            HttpUtils.post("http://api.app.example/V1/lottery/draw",
                    params,
                    new LotteryDrawResponseHandler(this));
        } else {
            ToastUtils.showToast(activity.context, "抽奖信息错误");
        }
    }
}
