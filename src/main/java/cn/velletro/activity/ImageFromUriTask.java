/*
 * Background job that resolves a picked image Uri to a file path and stores it as coverPath. It
 * then scales the image, writes a JPEG copy into the app directory and posts the scaled bitmap to
 * the cover view on the UI thread.
 */
package cn.velletro.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import cn.velletro.util.ImageFileUtils;

import java.io.File;
import java.io.IOException;

class ImageFromUriTask implements Runnable {

    final VideoIntroductionActivity activity;
    final Uri uri;

    ImageFromUriTask(final VideoIntroductionActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        try {
            File file = new File(BaseApplication.APP_DIR_PATH);
            if (!file.exists()) {
                file.mkdir();
            }
            // coverPath keeps the picked file's own path; the time-named copy saved below is not
            // recorded anywhere.
            activity.coverPath = ImageFileUtils.getPathFromUri(activity, uri);
            final Bitmap bitmap = ImageFileUtils.zoomImage(activity.coverPath);
            ImageFileUtils.saveBitmap(bitmap, new File(BaseApplication.APP_DIR_PATH + System.currentTimeMillis() + ".jpg"));
            activity.runOnUiThread(new UriCoverSetter(this, bitmap));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
