/*
 * Wraps one Bitmap, set at construction and read back through getBitmap.
 */
package cn.velletro.util.video;

import android.graphics.Bitmap;

public class BitmapHolder {
    Bitmap bitmap;

    public BitmapHolder(Bitmap bmp) {
        bitmap = bmp;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
