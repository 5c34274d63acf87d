/*
 * Autofocus callback that, when focusing succeeds, cancels autofocus on the recording activity's
 * camera field rather than on the camera argument.
 */
package cn.velletro.util.video;

import android.hardware.Camera;

class FocusCancelCallback implements Camera.AutoFocusCallback {

    final RecordVideoActivity activity;

    FocusCancelCallback(RecordVideoActivity video) {
        this.activity = video;
    }


    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (success) {
            this.activity.camera.cancelAutoFocus();
        }
    }
}
