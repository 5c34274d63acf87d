/*
 * Runnable posted to the UI thread by CoverSaveTask that shows the extracted video thumbnail in
 * the activity's cover ImageView.
 */
package cn.velletro.activity;

import android.graphics.Bitmap;

class CoverBitmapSetter implements Runnable {

    final CoverSaveTask task;
    final Bitmap bitmap;

    CoverBitmapSetter(final CoverSaveTask task, final Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.activity.iv_cover.setImageBitmap(bitmap);
    }
}
