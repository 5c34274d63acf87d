/*
 * Finishes the EvaluateEmployerActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package cn.velletro.activity;

import android.view.View;

class EvaluateEmployerCloseListener implements View.OnClickListener {

    private final EvaluateEmployerActivity activity;

    EvaluateEmployerCloseListener(EvaluateEmployerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
