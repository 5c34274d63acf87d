/*
 * Finishes the works publish screen when its close button is tapped.
 */
package cn.velletro.activity;

import android.view.View;

class WorksCloseClickListener implements View.OnClickListener {

    final PublishWorksActivity activity;

    WorksCloseClickListener(PublishWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
