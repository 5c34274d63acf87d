/*
 * Stores settings in one private SharedPreferences file named config, opened from the given
 * Context on each call. Writes use apply, so reads in the same process see new values at once
 * while the disk write happens later. getAuthorization reads through the application object and
 * returns an empty string for a missing key.
 */
package cn.velletro.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.velletro.activity.BaseApplication;

/**
 * 应用设置：登录信息（authorization、userId、rytoken、userName、userIcon…）、位置、首次启动标记。
 */
public class PreferenceUtils {
    private static final String NAME = "config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getStringSharedPerference(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setStringSharedPerference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getIntSharedPerference(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setIntSharedPerference(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setBooleanSharedPerference(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    // 首次启动（未看过引导页）
    public static boolean isFirst(Context context) {
        // Returns true until false is stored under isFirst, for example with
        // setBooleanSharedPerference.
        return prefs(context).getBoolean("isFirst", true);
    }

    public static void clean(Context context) {
        // Removes every key, including the login data and the isFirst flag.
        prefs(context).edit().clear().apply();
    }

    public static String getAuthorization(String key) {
        return getStringSharedPerference(BaseApplication.application, key, "");
    }
}
