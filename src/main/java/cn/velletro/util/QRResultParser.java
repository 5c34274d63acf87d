/*
 * Opens the profile of the user a scanned personal QR code names; for "addfriend?42" the tail "42"
 * becomes userId 42, and null or other text does nothing here.
 */
package cn.velletro.util;

import android.app.Activity;
import android.content.Intent;

import cn.velletro.activity.PersonPageActivity;

/**
 * 扫码结果：个人二维码（"addfriend?用户Id"，见 MeFragment）打开该用户主页；其余内容按门票处理（由调用方提交）。
 */
public class QRResultParser {
    private static final String ADD_FRIEND = "addfriend?";

    public static void paraseQRResult(String result, Activity activity) {
        if (result != null && result.startsWith(ADD_FRIEND)) {
            try {
                // An empty or non-numeric tail throws NumberFormatException, which is only logged,
                // so no screen opens.
                long userId = Long.parseLong(result.substring(ADD_FRIEND.length()));
                activity.startActivity(new Intent(activity, PersonPageActivity.class).putExtra("userId", userId));
            } catch (NumberFormatException e) {
                Logger.e(e);
            }
        }
    }
}
