/*
 * Closes the order screen when the attached view is clicked, by finishing the SaveOrderActivity it
 * holds.
 */
package cn.velletro.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final SaveOrderActivity activity;
    FinishClickListener(SaveOrderActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
