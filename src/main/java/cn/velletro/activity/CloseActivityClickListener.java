/*
 * Click handler that calls finish on the AddVIPActivity it was built with, whatever view was
 * tapped.
 */
package cn.velletro.activity;

import android.view.View;

class CloseActivityClickListener implements View.OnClickListener {
    private final AddVIPActivity activity;

    CloseActivityClickListener(AddVIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
