/*
 * Shows toasts through CommonUtil, from a string or from a resource id looked up in the given
 * context.
 */
package cn.velletro.util;

import android.content.Context;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        CommonUtil.showToast(context, msg);
    }

    public static void showToast(Context context, int resId) {
        CommonUtil.showToast(context, context.getString(resId));
    }
}
