/*
 * Closes the role picker on click, without setting a result as a role tap in
 * RoleItemClickListener2 does.
 */
package cn.velletro.activity;

import android.view.View;

class SelectRoleCloseListener implements View.OnClickListener {

    final SelectRoleActivity activity;

    SelectRoleCloseListener(SelectRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
