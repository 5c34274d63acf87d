package cn.velletro.activity;

import android.view.View;

/**
 * Closes the pay-password screen without setting a password.
 */
class SetPayPwdCloseListener implements View.OnClickListener {
    final SetPayPwdActivity activity;

    SetPayPwdCloseListener(SetPayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
