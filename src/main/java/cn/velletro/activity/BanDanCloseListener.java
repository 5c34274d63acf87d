/*
 * Click listener that closes the owning BanDanActivity by calling finish on it.
 */
package cn.velletro.activity;

import android.view.View;

class BanDanCloseListener implements View.OnClickListener {

    final BanDanActivity activity;

    BanDanCloseListener(BanDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
