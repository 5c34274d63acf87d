/*
 * Closes PublishActive when its close view is clicked, with no prompt and no saving of the form.
 */
package cn.velletro.activity;

import android.view.View;

class CloseClickListener3 implements View.OnClickListener {
    final PublishActive activity;

    CloseClickListener3(PublishActive activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
