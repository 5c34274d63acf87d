/*
 * A singleton that picks camera preview and picture sizes and switches the flash torch on or off.
 * Both size pickers use the same rule. A flash change is applied only when the camera lists that
 * mode as supported; otherwise nothing happens.
 */
package cn.velletro.util.camera;

import android.hardware.Camera;

import java.util.List;

/**
 * 相机尺寸选择与闪光灯。
 */
public class CameraHelper {
    private static final CameraHelper instance = new CameraHelper();

    public static CameraHelper getInstance() {
        return instance;
    }

    public Camera.Size getPropPreviewSize(List<Camera.Size> sizes, int minWidth) {
        return getPropSize(sizes, minWidth);
    }

    public Camera.Size getPropPictureSize(List<Camera.Size> sizes, int minWidth) {
        return getPropSize(sizes, minWidth);
    }

    // 宽度不小于 minWidth 的最小尺寸；都小于时取最宽的
    private Camera.Size getPropSize(List<Camera.Size> sizes, int minWidth) {
        Camera.Size best = null;
        Camera.Size widest = null;
        for (Camera.Size size : sizes) {
            if (size.width >= minWidth && (best == null || size.width < best.width)) {
                best = size;
            }
            if (widest == null || size.width > widest.width) {
                widest = size;
            }
        }
        // Example: with widths 640, 1280 and 1920 and minWidth 1000, the result is 1280; with
        // minWidth 2000 no size qualifies, so 1920 is returned. An empty list returns null.
        return best != null ? best : widest;
    }

    public void turnLightOn(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnLightOff(Camera camera) {
        setFlashMode(camera, Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(Camera camera, String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // getSupportedFlashModes returns null on cameras without a flash, which is treated as
        // unsupported.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
