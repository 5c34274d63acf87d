// Stand-in for the Aliyun OSS 1.x SDK (not served): debug logging, off unless enabled.
package com.aliyun.mbaas.oss.util;

import android.util.Log;

public class OSSLog {

    private static boolean enabled;

    public static void enableLog(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnableLog() {
        return enabled;
    }

    public static void logD(String message) {
        if (enabled) {
            Log.d("OSS", message);
        }
    }
}
