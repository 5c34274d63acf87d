/*
 * Closes the screen when the close view is tapped, with no result set.
 */
package cn.velletro.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    private final FuliActivity activity;

    CloseClickListener(FuliActivity fuliActivity) {
        activity = fuliActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
