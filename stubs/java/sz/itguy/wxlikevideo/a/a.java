// Stand-in for the WXLikeVideo library's obfuscated CameraHelper (not served): picks and opens a camera.
package sz.itguy.wxlikevideo.a;

import android.hardware.Camera;

public class a {

    public static int getDefaultCameraID() {
        return find(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static int getFrontCameraID() {
        return find(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /** The camera with that facing, else the first one. */
    private static int find(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    /** Null when the camera can't be opened. */
    public static Camera getCameraInstance(int cameraId) {
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
