/*
 * Click handler that ends the screen by calling finishThis on the given BaseActivity; onClick
 * never reads the title bar reference it keeps.
 */
package cn.velletro.view;

import android.view.View;

import cn.velletro.activity.BaseActivity;

class BackClickListener implements View.OnClickListener {
    final CustomTitleBar titleView;
    final BaseActivity activity;

    BackClickListener(CustomTitleBar customTitleBar, BaseActivity baseActivity) {
        this.titleView = customTitleBar;
        activity = baseActivity;
    }

    @Override
    public void onClick(View view) {
        // 关闭activity
        activity.finishThis();
    }
}
