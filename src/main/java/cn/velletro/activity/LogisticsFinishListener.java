/*
 * Closes LogisticsActivity when the view it is attached to is clicked, by calling the activity's
 * finish method.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 关闭
 */
class LogisticsFinishListener implements View.OnClickListener {

    final LogisticsActivity activity;

    LogisticsFinishListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
