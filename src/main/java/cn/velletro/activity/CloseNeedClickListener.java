/*
 * Closes PublishNeedActivity on click, without any prompt or saving of the form.
 */
package cn.velletro.activity;

import android.view.View;

class CloseNeedClickListener implements View.OnClickListener {
    final PublishNeedActivity activity;

    CloseNeedClickListener(PublishNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
