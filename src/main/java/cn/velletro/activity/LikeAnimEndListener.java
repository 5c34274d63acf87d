/*
 * Runs when the like animation after a successful comment ends, opening the thanks screen and then
 * finishing the comment screen, reached through the response handler.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.event.EndCallback;

class LikeAnimEndListener implements EndCallback {
    final EvaluateResponseHandler parent;

    LikeAnimEndListener(EvaluateResponseHandler evaluateResponseHandler) {
        parent = evaluateResponseHandler;
    }

    @Override
    public void onEnd() {
        parent.activity.startActivity(new Intent(parent.activity, ThanksCommentActivity.class));
        parent.activity.finish();
    }
}
