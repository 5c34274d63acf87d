/*
 * Closes the GIF introduction screen on click, with no result set and nothing published.
 */
package cn.velletro.activity;

import android.view.View;

class IntroFinishClickListener implements View.OnClickListener {
    final GifIntroductionActivity activity;

    IntroFinishClickListener(GifIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
