/*
 * Background work for the preview screen: decodes the frames, restarts playback, then posts
 * closing of the progress dialog to the UI thread.
 */
package cn.velletro.activity;

class PreviewComposeRunnable implements Runnable {
    final GifPreviewActivity activity;

    PreviewComposeRunnable(GifPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.decodeBitmaps();
        // The timer is restarted only after decoding, because each frame tick reads the bitmaps
        // array.
        activity.restartTimer();
        activity.runOnUiThread(new CloseDialogRunnable(this));
    }
}
