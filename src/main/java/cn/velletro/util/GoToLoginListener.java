/*
 * Dialog button listener that starts LoginChooseActivity from the context it was built with.
 * AppCheckUtil's login prompt uses it for its positive button.
 */
package cn.velletro.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.velletro.activity.LoginChooseActivity;

/**
 * 去登录提示框按钮事件
 */
final class GoToLoginListener implements DialogInterface.OnClickListener {
    private final Context context;
    
    GoToLoginListener(final Context context) {
        this.context = context;
    }
    
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(context, LoginChooseActivity.class);
        context.startActivity(intent);
    }
}
