/*
 * When a MSG_LOAD_DONE message arrives, closes the progress dialog and notifies the adapter so the
 * parsed list is drawn. Messages with any other what code are ignored.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the parsed follow list once parseFollowList reports MSG_LOAD_DONE.
 */
class StarPeopleHandler extends Handler {
    final StarPeopleActivity activity;

    StarPeopleHandler(StarPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == StarPeopleActivity.MSG_LOAD_DONE) {
            activity.closeProgressDialog();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
