/*
 * Finishes the ForgetPasswordActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package cn.velletro.activity;

import android.view.View;

class ForgetPasswordCloseListener implements View.OnClickListener {

    private final ForgetPasswordActivity activity;

    ForgetPasswordCloseListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
