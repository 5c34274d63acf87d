/*
 * Logs errors through Log.e; the one-argument form uses a fixed tag, and the two tagged forms
 * behave identically.
 */
package cn.velletro.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "velletro";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
