/*
 * Springs the content of a CustomerScrollView back by rescheduling itself every 5 ms. Each step
 * moves savedScrollY toward 0 by returnStep, until it reaches 0 or isReturning turns false.
 */
package cn.velletro.view;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
    final CustomerScrollView owner;

    ScrollHandler(CustomerScrollView customerScrollView) {
        owner = customerScrollView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.savedScrollY != 0 && owner.isReturning) {
            //每次减少的距离
            owner.savedScrollY -= owner.returnStep;//每次y轴变化的值
            // 越过0时直接置为0，防止在0左右来回跳动
            if (owner.returnStep < 0 && owner.savedScrollY > 0 || owner.returnStep > 0
                    && owner.savedScrollY < 0) {
                // Example: savedScrollY -23 with returnStep -10 goes to -13, then -3, then 7; 7 is
                // set to 0, which ends the loop.
                owner.savedScrollY = 0;
            }
            // 滚动CustomerScrollView中保存的childView
            owner.contentView.scrollTo(0, owner.savedScrollY);
            // 保持更新视图，控制回弹速率，越大越慢
            sendEmptyMessageDelayed(0, 5L);
        }
    }
}
