package cn.velletro.activity;

import android.app.Activity;
import android.view.View;

/**
 * Back in the title bar does what the back key does: RESULT_OK, then close.
 */
class SoldCloseListener implements View.OnClickListener {
    final SoldActivity activity;

    SoldCloseListener(SoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
