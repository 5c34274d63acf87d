/*
 * Starts PublishActive's publish flow when the submit view is clicked, with no checks of its own.
 */
package cn.velletro.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final PublishActive activity;

    SubmitClickListener(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.publish();
    }
}
