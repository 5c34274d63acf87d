/*
 * Starts the works screen's submit flow when the submit button is tapped.
 */
package cn.velletro.activity;

import android.view.View;

class WorksSubmitClickListener implements View.OnClickListener {
    final PublishWorksActivity activity;

    WorksSubmitClickListener(PublishWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }
}
