/*
 * Close button handler that finishes the fans-society creation screen directly, with no
 * confirmation step.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 关闭 监听
 */
class CreateFansSocietyCloseListener implements View.OnClickListener {
    final CreateFansSocietyActivity owner;

    CreateFansSocietyCloseListener(CreateFansSocietyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish( );
    }
}
