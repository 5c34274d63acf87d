/*
 * Starts a new thread for each call, and the result arrives later on the handler.
 */
package cn.velletro.util;

import android.app.Activity;
import android.os.Handler;

/**
 * 支付宝支付：在后台线程调起支付，结果（原始结果串）以 what=1 发回 handler。
 */
public class PayUtil {

    public static void payOrder(String orderInfo, Handler handler, Activity activity) {
        new Thread(new PayRunnable(orderInfo, handler, activity)).start();
    }
}
