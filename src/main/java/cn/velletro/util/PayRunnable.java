/*
 * A Runnable that runs an Alipay PayTask with the order string and posts the raw result string to
 * the handler as a message with what set to 1.
 */
package cn.velletro.util;

import android.app.Activity;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
    private final String orderInfo;
    private final Handler handler;
    private final Activity activity;

    PayRunnable(String orderInfo, Handler handler, Activity activity) {
        this.orderInfo = orderInfo;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        // pay blocks until the payment flow ends, which is why it runs off the main thread.
        String result = new PayTask(activity).pay(orderInfo, true);
        handler.sendMessage(handler.obtainMessage(1, result));
    }
}
