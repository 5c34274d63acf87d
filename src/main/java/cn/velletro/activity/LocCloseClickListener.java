/*
 * Closes the location picker when its close view is tapped, with no result set.
 */
package cn.velletro.activity;

import android.view.View;

class LocCloseClickListener implements View.OnClickListener {
    private final GetLocActivity activity;

    LocCloseClickListener(GetLocActivity getLocActivity) {
        activity = getLocActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
