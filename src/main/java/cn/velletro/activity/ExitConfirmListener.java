/*
 * Confirm button of the exit dialog. It calls quitGroup2 on the conversation settings activity,
 * reached through the click listener's owner field.
 */
package cn.velletro.activity;

import android.content.DialogInterface;

/**
 * 退出确认监听
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
    final ExitClickListener owner;

    ExitConfirmListener(ExitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.quitGroup2();
    }
}
