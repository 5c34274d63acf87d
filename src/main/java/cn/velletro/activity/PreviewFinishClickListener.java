/*
 * Closes the GIF preview screen on click. This action itself composes and saves nothing.
 */
package cn.velletro.activity;

import android.view.View;

class PreviewFinishClickListener implements View.OnClickListener {
    final GifPreviewActivity activity;

    PreviewFinishClickListener(GifPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
