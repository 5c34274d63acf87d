/*
 * Submits the entered link by starting a new thread that runs SubmitLinkRunnable.
 */
package cn.velletro.activity;

import android.view.View;

class SubmitLinkClickListener implements View.OnClickListener {
    /**
     * Package-visible so that SubmitLinkRunnable can reach the activity.
     */
    final GifAddLinkActivity activity;

    SubmitLinkClickListener(GifAddLinkActivity gifAddLinkActivity) {
        activity = gifAddLinkActivity;
    }

    @Override
    public void onClick(View v) {
        new Thread(new SubmitLinkRunnable(this)).start();
    }
}
