/*
 * Passes a button's id to RoleSelectDialog.toggle when the button becomes checked. Uncheck events
 * are ignored, so toggle's own setChecked(false) calls do not loop back.
 */
package cn.velletro.view;

import android.widget.CompoundButton;

class RoleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    RoleCheckedListener(RoleSelectDialog roleSelectDialog) {
        this.dialog = roleSelectDialog;
    }

    final RoleSelectDialog dialog;


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dialog.toggle(buttonView.getId());
        }
    }
}
