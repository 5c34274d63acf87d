/*
 * Encodes text as a QR code with ZXing, and toBitmap turns the module matrix into a
 * black-and-white ARGB bitmap using UTF-8, the highest error-correction level and a one-module
 * margin. createQRCode returns that bitmap, or null on an encoding error. createQRImage may draw a
 * centered logo and saves the result as a JPEG, reporting any error as false.
 */
package cn.velletro.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片。
 */
public class QRCodeUtil {

    public static Bitmap createQRCode(String content, int size) {
        try {
            return toBitmap(content, size, size);
        } catch (WriterException e) {
            Logger.e(e);
            return null;
        }
    }

    /**
     * 生成二维码（可在中间放logo）并以JPEG保存到 filePath，成功返回true。
     */
    public static boolean createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
        // The file is opened before encoding, so an encoding error can still leave an empty file
        // behind.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            Bitmap bitmap = toBitmap(content, width, height);
            if (logo != null) {
                // The logo side is a fifth of the shorter side; for example, 400x300 gives 60,
                // drawn at (170, 120).
                int side = Math.min(width, height) / 5;
                Bitmap small = Bitmap.createScaledBitmap(logo, side, side, true);
                new Canvas(bitmap).drawBitmap(small, (width - side) / 2f, (height - side) / 2f, null);
            }
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (WriterException | IOException | IllegalArgumentException e) {
            Logger.e(e);
            return false;
        }
    }

    private static Bitmap toBitmap(String content, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        // The writer scales the matrix to the requested size, so each pixel reads one matrix
        // entry.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order, matching setPixels with a stride of width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
