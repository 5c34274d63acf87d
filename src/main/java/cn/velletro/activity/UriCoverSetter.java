/*
 * Runnable posted to the UI thread by ImageFromUriTask that shows the scaled picked image in the
 * activity's cover ImageView.
 */
package cn.velletro.activity;

import android.graphics.Bitmap;

class UriCoverSetter implements Runnable {

    final ImageFromUriTask task;
    final Bitmap bitmap;

    UriCoverSetter(final ImageFromUriTask task, final Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.activity.iv_cover.setImageBitmap(bitmap);
    }
}
