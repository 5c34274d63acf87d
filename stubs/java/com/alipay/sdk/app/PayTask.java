// Stand-in for the Alipay payment SDK (not served; a billing service): every payment answers "cancelled" (resultStatus 6001) unless a test's own setPaid(true) call makes it answer "paid" (9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** Pays the signed order string; returns the SDK's result string. Blocking: call it off the main thread. */
    public String pay(String orderInfo, boolean showLoading) {
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
