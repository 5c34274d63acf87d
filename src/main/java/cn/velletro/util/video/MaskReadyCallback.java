/*
 * Callback handed to the player view together with a mask bitmap by MaskToggleListener; its
 * setMaskOK method only writes a log line when called with the renderer.
 */
package cn.velletro.util.video;

import android.util.Log;

import org.wysaid.nativePort.CGEFrameRenderer;
import org.wysaid.view.VideoPlayerGLSurfaceView;

class MaskReadyCallback implements VideoPlayerGLSurfaceView.e {

    final MaskToggleListener toggleListener;

    MaskReadyCallback(MaskToggleListener maskToggleListener) {
        this.toggleListener = maskToggleListener;
    }

    public void setMaskOK(CGEFrameRenderer render) {
        Log.i("wysaid", "启用mask!");
    }
}
