/*
 * Forwards a click on its view to the activity's submitComment, which holds all of the submit
 * logic.
 */
package cn.velletro.activity;

import android.view.View;

class EvaluateEmployerSubmitListener implements View.OnClickListener {

    private final EvaluateEmployerActivity activity;

    EvaluateEmployerSubmitListener(EvaluateEmployerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitComment();
    }
}
