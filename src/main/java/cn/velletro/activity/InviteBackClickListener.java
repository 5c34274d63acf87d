/*
 * Closes the invite record screen when the attached view is clicked, by calling finish on the held
 * activity.
 */
package cn.velletro.activity;

import android.view.View;

class InviteBackClickListener implements View.OnClickListener {

    final InviteRecordActivity activity;

    InviteBackClickListener(InviteRecordActivity inviteRecordActivity) {
        activity = inviteRecordActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
