/*
 * Handles image files for upload: unique upload names, JPEG output, looking up a path from a Uri,
 * and decoding at a reduced size. zoomImage reads only the image bounds first, then decodes with a
 * power-of-two sample size.
 */
package cn.velletro.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片文件：上传名、保存、按Uri取路径、缩小。
 */
public class ImageFileUtils {
    private static final int MAX_SIDE = 1280;

    /**
     * A shared counter, increased under the class lock, so names made in the same millisecond
     * still differ; it restarts at 0 in each process.
     */
    private static int nameCount;

    // 上传到OSS的图片名：用户Id_img_时间_序号.jpg（同一毫秒里上传的几张图不重名）
    public static synchronized String getFormatImageName(Context context) {
        return PreferenceUtils.getStringSharedPerference(context, "userId", "") + "_img_" + System.currentTimeMillis() + "_" + nameCount++ + ".jpg";
    }

    public static void saveBitmap(Bitmap bitmap, File file) throws IOException {
        // The mkdirs result is ignored; if the folder cannot be made, FileOutputStream throws
        // IOException to the caller.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            // Returns null when the provider gives no cursor or no rows; column 0 holds the DATA
            // path.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    // 按比例缩小到长边不超过 MAX_SIDE
    public static Bitmap zoomImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Example: a 4000x3000 image tests 4000, then 2000, then 1000, so sample becomes 4 and the
        // bitmap is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static String getFileRoot(Context context) {
        File dir = context.getExternalFilesDir(null);
        // Falls back to internal storage when getExternalFilesDir returns null.
        return (dir != null ? dir : context.getFilesDir()).getPath();
    }
}
