/*
 * Background job that extracts a 300x300 mini thumbnail from the activity's video and posts it to
 * the cover view. It then saves the thumbnail as a JPEG in the app directory and records that path
 * in coverPath.
 */
package cn.velletro.activity;

import android.graphics.Bitmap;
import android.provider.MediaStore;

import cn.velletro.util.ImageFileUtils;

import java.io.File;
import java.io.IOException;

class CoverSaveTask implements Runnable {

    final VideoIntroductionActivity activity;

    CoverSaveTask(final VideoIntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Bitmap thumbnail = activity.extractVideoThumbnail(activity.videoPath, 300, 300,
                MediaStore.Video.Thumbnails.MINI_KIND);
        // The thumbnail is shown before the save, so the cover appears even if saving fails.
        activity.runOnUiThread(new CoverBitmapSetter(this, thumbnail));
        try {
            File file = new File(BaseApplication.APP_DIR_PATH);
            if (!file.exists()) {
                file.mkdir();
            }
            // coverPath is set before writing, so it names the new file even when saveBitmap
            // throws IOException.
            activity.coverPath = BaseApplication.APP_DIR_PATH + System.currentTimeMillis() + ".jpg";
            ImageFileUtils.saveBitmap(thumbnail, new File(activity.coverPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
