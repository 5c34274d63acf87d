/*
 * Close button handler that finishes the society creation screen directly, with no confirmation
 * step.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 关闭 监听
 */
class CreateSocietyCloseListener implements View.OnClickListener {
    final CreateSocietyActivity owner;

    CreateSocietyCloseListener(CreateSocietyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish( );
    }
}
