/*
 * Checks two things: whether a non-empty "authorization" value is stored in preferences, and
 * whether a package is installed. If the value is missing, a dialog opens that offers to go to
 * login or to wait. Installation counts as true when the package manager returns info for the
 * package name.
 */
package cn.velletro.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.velletro.R;

/**
 * APP检测工具类
 */
public class AppCheckUtil {
    
    /**
     * 检测用户是否登录
     *
     * @param context
     * @return
     */
    public static boolean checkLogin(Context context) {
        boolean isLogin = false;
        // A null or zero-length stored value counts as logged out. The preference is read once for
        // each check.
        if (PreferenceUtils.getStringSharedPerference(context, "authorization", "") == null || PreferenceUtils
                .getStringSharedPerference(context, "authorization", "").length() == 0) {
            isLogin = false;
            // The dialog is shown without blocking, so false is returned before the user taps
            // either button. The positive button opens the login screen and the negative one does
            // nothing.
            new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.hint))
                                            .setMessage(context.getResources().getString(R.string.no_login))
                                            .setPositiveButton("去登录", new GoToLoginListener(context))
                                            .setNegativeButton(context.getResources().getString(R.string.wait),
                                                    new NoOpDialogListener()).show();
        }
        else {
            isLogin = true;
        }
        return isLogin;
    }
    
    /**
     * 检测是否安装了该应用
     *
     * @param context     上下文环境
     * @param packageName 应用包名
     * @return true安装了 false未安装
     */
    public static boolean hasInstallAPK(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks only for basic info. An unknown package throws NameNotFoundException,
            // which leaves packageInfo null, so the method returns false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        }
        else {
            return true;
        }
    }
}
