/*
 * Receives the frame captured by the player view's takeShot: a non-null bitmap is passed to
 * org.wysaid.f.b.saveBitmap, while null means the capture failed and is only logged as an error.
 */
package cn.velletro.util.video;

import android.graphics.Bitmap;
import android.util.Log;

import org.wysaid.view.VideoPlayerGLSurfaceView;

class TakeShotCallback implements VideoPlayerGLSurfaceView.f {

    final TakeShotClickListener clickListener;

    TakeShotCallback(TakeShotClickListener editorTakeShotClickListener) {
        this.clickListener = editorTakeShotClickListener;
    }

    @Override
    public void takeShotOK(Bitmap bmp) {
        if (bmp != null) {
            org.wysaid.f.b.saveBitmap(bmp);
        } else {
            Log.e("wysaid", "take shot failed!");
        }
    }
}
