/*
 * Shares the current lottery from LotteryActivity. It sends the first banner image, the title with
 * a lottery tag in front, the description text and a page link built from lotteryId.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

/**
 * 点击分享
 */
class LotteryShareClickListener implements View.OnClickListener {

    final LotteryActivity activity;

    LotteryShareClickListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // get(0) needs imgUrls to hold at least one image by the time the share button is tapped.
        ShareUtil.share(activity,  activity.imgUrls.get(0),
                "【抽奖】" + activity.title,
                activity.content.getText().toString(),
                "http://www.app.example/lottery/" + activity.lotteryId,
                3,
                activity.lotteryId);
    }
}
