/*
 * Exit button handler for conversation settings that first asks for confirmation and warns the
 * action cannot be undone. Only the positive button calls quitGroup2, through ExitConfirmListener;
 * the negative button does nothing.
 */
package cn.velletro.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * 退出点击监听
 */
class ExitClickListener implements View.OnClickListener {
    final ConverSettingActivity owner;

    ExitClickListener(ConverSettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(owner)
                .setTitle("提示")
                .setMessage("是否确认退出，操作不可逆。")
                .setPositiveButton("确定", new ExitConfirmListener(this))
                .setNegativeButton("取消", new ExitCancelListener(this))
                .show();
    }
}
