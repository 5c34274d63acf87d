/*
 * Image helpers. getMinImg first reads only the image's bounds to choose a sample size, then
 * decodes a smaller bitmap. compressBmpToFile lowers JPEG quality in steps until the output is
 * about 100 KB, then writes it. The two thumbnail methods decode an image or grab a video frame,
 * then have ThumbnailUtils crop it to the exact size.
 */
package cn.velletro.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片处理工具类
 *
 */
public class ImageUtils {
    /**
     * 计算出当前图片实际显示需要的比例, 需要与设定的高宽对齐
     *
     * @param path
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    private static int calculateSampleSize(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight and allocates no
        // pixels.
        opts.inJustDecodeBounds = true;
        int widthpReOpt;
        int heightReOpt;
        BitmapFactory.decodeFile(path, opts);
        widthpReOpt = opts.outWidth / reqWidth;
        heightReOpt = opts.outHeight / reqHeight;
        // The larger ratio is used so both sides fit the target. For example, 4000x1000 into
        // 800x600 gives ratios 5 and 1, so 5. Integer division floors the ratios, and a zero width
        // or height throws ArithmeticException. The decoder rounds inSampleSize down to a power of
        // two.
        int sampleSize = widthpReOpt > heightReOpt ? widthpReOpt : heightReOpt;
        Logger.e(opts.outWidth + " " + opts.outHeight + " " + sampleSize);
        // A ratio of 0 comes from a smaller image or from a failed bounds read, where outWidth is
        // -1. It becomes 1, which decodes at full size.
        sampleSize = sampleSize > 1 ? sampleSize : 1;
        return sampleSize;
    }
    
    /**
     * 再次压缩图
     *
     * @param imagePath
     * @param widthInPixels  实际压缩宽度
     * @param heightInPixels 实际压缩高度
     * @return
     */
    public static Bitmap getMinImg(String imagePath, int widthInPixels, int heightInPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = calculateSampleSize(imagePath, widthInPixels, heightInPixels);
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * 把压缩好的图转file
     *
     * @param imagePath
     * @param bmp
     */
    public static void compressBmpToFile(String imagePath, Bitmap bmp) {
        File file = new File(imagePath);
        if (file.exists()) {
            file.delete();
        }
        // Quality starts at 80 and drops by 10 while the output is over 100 KB. The size is
        // compared in whole kilobytes, so 103423 bytes (103423/1024 = 100) already passes. There
        // are at most 8 re-encodes, ending at quality 0.
        int options = 80;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while (baos.toByteArray().length / 1024 > 100 && options > 0) {
            baos.reset();
            options -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Logger.e(baos.size());
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            fOut.write(baos.toByteArray());
            fOut.flush();
            // Write errors are only printed. Closing again in finally does nothing after a
            // successful close.
            fOut.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (fOut != null) {
                try {
                    fOut.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Logger.e(file.getAbsoluteFile());
    }
    
    /**
     * 根据指定的图像路径和大小来获取缩略图 此方法有两点好处：
     * 1. 使用较小的内存空间，第一次获取的bitmap实际上为null，只是为了读取宽度和高度，
     * 第二次读取的bitmap是根据比例压缩过的图像，第三次读取的bitmap是所要的缩略图。
     * 2. 缩略图对于原图像来讲没有拉伸，这里使用了工具ThumbnailUtils，使 用这个工具生成的图像不会被拉伸。
     *
     * @param imagePath  图像的路径
     * @param width      指定输出图像的宽度
     * @param height     指定输出图像的高度
     * @return 生成的缩略图
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options(); // 获取这个图片的宽和高
        options.inJustDecodeBounds = true; // 设置为true,不占用内存空间
        // This first pass returns null and only fills the size fields.
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false; // 设置为默认值,占用内存空间
        int h = options.outHeight;
        int w = options.outWidth;
        int beWidth = w / width; // 计算缩放比
        int beHeight = h / height;
        // Unlike calculateSampleSize, this picks the smaller ratio, so the decoded image stays at
        // least as large as the target. For example, 4000x3000 into 200x300 gives ratios 20 and
        // 10, so 10, which the decoder rounds down to 8 (500x375).
        int be = 1;
        if (beWidth < beHeight)
            be = beWidth;
        else
            be = beHeight;
        if (be <= 0)
            be = 1;
        options.inSampleSize = be; // 设置缩放比例
        bitmap = BitmapFactory.decodeFile(imagePath, options); // 生成缩略图
        bitmap = ThumbnailUtils
                .extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }
    
    /**
     * 获取视频的缩略图 先通过ThumbnailUtils来创建一个视频的缩略图，然后再利用ThumbnailUtils来生成指定大小的缩略图。
     * 如果想要的缩略图的宽和高都小于MICRO_KIND，则类型要使用MICRO_KIND作为kind的值，这样会节省内存。
     *
     * @param videoPath 视频的路径
     * @param width     指定输出视频缩略图的宽度
     * @param height    指定输出视频缩略图的高度度
     * @param kind      参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND
     * @return 指定大小的视频缩略图
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = null; // 获取视频的缩略图
        // kind is a MediaStore thumbnail kind. A null frame is returned as null.
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null) {
            return null;
        }
        System.out.println("w" + bitmap.getWidth());
        System.out.println("h" + bitmap.getHeight());
        bitmap = ThumbnailUtils
                .extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }
}
