/*
 * Negative-button handler of the exit confirmation dialog. Its body is empty, so cancelling takes
 * no action.
 */
package cn.velletro.activity;

import android.content.DialogInterface;

/**
 * 退出取消监听
 */
class ExitCancelListener implements DialogInterface.OnClickListener {
    final ExitClickListener owner;

    ExitCancelListener(ExitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
