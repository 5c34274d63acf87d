/*
 * Keeps a single process-wide instance that init creates and get returns; get returns null until
 * init has run. openDriver opens the default camera once, attaches the preview surface, turns the
 * display 90 degrees and uses continuous-picture focus where the camera offers it, and closeDriver
 * releases the camera. The previewing flag makes repeated startPreview or stopPreview calls do
 * nothing. requestPreviewFrame registers a one-shot callback only while previewing, so each call
 * delivers at most one frame.
 */
package cn.velletro.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的相机：打开/关闭、预览、按需取一帧预览数据、取景框位置。
 */
public class CameraManager {
    /**
     * The static field keeps the first context passed to init for as long as the class stays
     * loaded; later init calls are ignored.
     */
    private static CameraManager cameraManager;
    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() returns null when the device has no back-facing camera, which is
            // reported here as an IOException.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // The pending one-shot callback is cleared before stopping, so no frame is delivered
            // after the preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    // 取下一帧预览数据，以消息 what（obj=数据，arg1=宽，arg2=高）发给 handler
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new FramePreviewCallback(handler, what));
        }
    }

    // 屏幕中间的正方形取景框
    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a 1080×1920 screen gives a side of 675, a left of 202 and a top of 622, so
        // the frame is Rect(202, 622, 877, 1297).
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
