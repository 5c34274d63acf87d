/*
 * Back button handler that finishes the withdrawal screen without setting any result for the
 * caller.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 返回关闭监听
 */
class DrawCashCloseListener implements View.OnClickListener {
    final DrawCashActivity owner;

    DrawCashCloseListener(DrawCashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish( );
    }
}
