/*
 * Finishes the registration screen when its back control is tapped.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 注册界面，点击返回键的监听器
 */
class RegisterBackClickListener implements View.OnClickListener {

    private final RegisterActivity activity;

    RegisterBackClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
