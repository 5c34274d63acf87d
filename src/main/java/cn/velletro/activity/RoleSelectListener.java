/*
 * Stores the category picked in the publish dialog: shows its name and saves it as which + 1, so 0
 * still means nothing chosen.
 */
package cn.velletro.activity;

import android.content.DialogInterface;

import cn.velletro.util.Logger;

/**
 * 发布动态中，选择身份的监听器
 */
class RoleSelectListener implements DialogInterface.OnClickListener {

    private final PublishimageActivity activity;

    RoleSelectListener(PublishimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Logger.e("role", "i:" + which);
        activity.typeText.setText(activity.typeNames[which]);
        activity.selectedType = which + 1;
    }

}
