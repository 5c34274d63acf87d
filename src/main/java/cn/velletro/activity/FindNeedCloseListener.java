/*
 * Finishes the FindNeedActivity it was built with whenever the view it is attached to is clicked.
 */
package cn.velletro.activity;

import android.view.View;

class FindNeedCloseListener implements View.OnClickListener {

    private final FindNeedActivity activity;

    FindNeedCloseListener(FindNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
