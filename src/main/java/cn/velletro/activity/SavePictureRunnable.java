/*
 * Background job for each captured picture. It decodes the bytes, rotates the bitmap for the
 * current camera and writes it as a quality-100 JPEG under the app's external DCIM directory. It
 * then appends the path to capturedPaths, which TakePhotoRunnable counts.
 */
package cn.velletro.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;

class SavePictureRunnable implements Runnable {
    final CameraPictureCallback parent;
    final byte[] data;

    SavePictureRunnable(CameraPictureCallback parent, byte[] data) {
        this.parent = parent;
        this.data = data;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // 按摄像头方向旋转图片
        Bitmap resultBitmap = parent.activity.setTakePictureOrientation(parent.activity.cameraId, bitmap);
        // Each file is named by the current time in milliseconds plus ".jpeg".
        String bitDir = parent.activity.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + System.currentTimeMillis() + ".jpeg";
        PublishGifActivity.saveJPGE_After(parent.activity, resultBitmap, bitDir, 100);
        // The path is added only after saveJPGE_After returns, so capturedPaths lists written
        // files.
        parent.activity.capturedPaths.add(bitDir);
        Log.d("bitmapWidth==", "" + bitmap.getWidth());
        Log.d("bitmapHeight==", "" + bitmap.getHeight());
        // Both bitmaps are released once the file is written; any bitmap already recycled is
        // skipped.
        if (!bitmap.isRecycled())
            bitmap.recycle();
        if (!resultBitmap.isRecycled())
            resultBitmap.recycle();
    }
}
