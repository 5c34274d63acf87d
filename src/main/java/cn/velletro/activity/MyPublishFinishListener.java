/*
 * Closes MyPublishActivity when the view it is attached to is clicked, by calling the activity's
 * finish method.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 关闭
 */
class MyPublishFinishListener implements View.OnClickListener {

    final MyPublishActivity activity;

    MyPublishFinishListener(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
