/*
 * On click, shows a progress dialog reading "composing", then builds the GIF on a new background
 * thread through ComposeRunnable, so the click returns at once.
 */
package cn.velletro.activity;

import android.view.View;

class ComposeClickListener implements View.OnClickListener {
    final GifPreviewActivity activity;

    ComposeClickListener(GifPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showProgressDialog(activity, null, "正在合成...");
        new Thread(new ComposeRunnable(this)).start();
    }
}
