/*
 * Click listener that closes BindMobileActivity through finish, without setting a result.
 */
package cn.velletro.activity;

import android.view.View;

class BindMobileCloseListener implements View.OnClickListener {

    final BindMobileActivity activity;

    BindMobileCloseListener(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
