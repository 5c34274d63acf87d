/*
 * Click listener that closes VideoIntroductionActivity by calling finish on every click of its
 * view.
 */
package cn.velletro.activity;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {

    final VideoIntroductionActivity activity;

    FinishClickListener2(final VideoIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
