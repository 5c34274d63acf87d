/*
 * Disables the submit button before calling submitEvaluate, so repeat taps can't start a second
 * submission; EvaluateResponseHandler re-enables it on failure.
 */
package cn.velletro.activity;

import android.view.View;

class EvaluateClickListener implements View.OnClickListener {
    final IndentCommentActivity activity;

    EvaluateClickListener(IndentCommentActivity indentCommentActivity) {
        activity = indentCommentActivity;
    }

    @Override
    public void onClick(View v) {
        activity.evaluateBtn.setEnabled(false);
        activity.submitEvaluate();
    }
}
