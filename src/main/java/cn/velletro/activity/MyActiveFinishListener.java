/*
 * Closes MyActiveActivity when the view it is attached to is clicked, by calling the activity's
 * finish method.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 关闭
 */
class MyActiveFinishListener implements View.OnClickListener {

    final MyActiveActivity activity;

    MyActiveFinishListener(MyActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
