/*
 * Passes one preview frame to a handler as message what, with width and height in arg1 and arg2
 * and the raw bytes in obj.
 */
package cn.velletro.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;

class FramePreviewCallback implements Camera.PreviewCallback {
    private final Handler handler;
    private final int what;

    FramePreviewCallback(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is read from the camera's parameters each time a frame arrives.
        Camera.Size size = camera.getParameters().getPreviewSize();
        handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
    }
}
