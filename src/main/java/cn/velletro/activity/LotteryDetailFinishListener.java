/*
 * Closes LotteryDetailActivity when the view it is attached to is clicked, by calling the
 * activity's finish method.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 关闭
 */
class LotteryDetailFinishListener implements View.OnClickListener {

    final LotteryDetailActivity activity;

    LotteryDetailFinishListener(LotteryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
