package cn.velletro.activity;

import android.view.View;

/**
 * Closes the task type list without a choice.
 */
class TaskTypeBackListener implements View.OnClickListener {
    final TaskTypeActivity activity;

    TaskTypeBackListener(TaskTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
