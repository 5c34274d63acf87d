/*
 * Closes the share screen on click. No share is made and no result is set for the caller.
 */
package cn.velletro.activity;

import android.view.View;

class ShareFinishClickListener implements View.OnClickListener {
    final GifShareActivity activity;

    ShareFinishClickListener(GifShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
