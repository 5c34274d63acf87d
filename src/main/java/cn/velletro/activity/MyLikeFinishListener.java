/*
 * Closes MyLikeActivity when the view it is attached to is clicked, by calling the activity's
 * finish method.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 关闭响应
 */
class MyLikeFinishListener implements View.OnClickListener {

    final MyLikeActivity activity;

    MyLikeFinishListener(MyLikeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
