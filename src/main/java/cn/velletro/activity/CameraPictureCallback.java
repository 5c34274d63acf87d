/*
 * Runs after each camera shot. It hands saving to a new thread, restarts the preview and schedules
 * the next step, which forms a repeating capture loop with TakePhotoRunnable.
 */
package cn.velletro.activity;

import android.hardware.Camera;
import android.view.View;

class CameraPictureCallback implements Camera.PictureCallback {
    final PublishGifActivity activity;
    final View view;

    CameraPictureCallback(PublishGifActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        new Thread(new SavePictureRunnable(this, data)).start();
        // The preview stops once a picture is taken, so it must restart before another shot.
        camera.startPreview();
        // The delay in milliseconds is taken from activity.maxPhotos.
        view.postDelayed(new TakePhotoRunnable(this), activity.maxPhotos);
    }
}
