/*
 * Decodes one camera preview frame per DECODE message on the looper it is given, and always
 * answers the target handler with either DECODE_SUCCEEDED carrying the Result or DECODE_FAILED.
 * The constructor fixes the reader's hints once: the requested formats and an optional character
 * set. After that, every frame is decoded with the same reader. Each message must carry a YUV byte
 * array in obj, the width in arg1 and the height in arg2.
 */
package cn.velletro.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 在解码线程中解析一帧预览数据（YUV），结果发回 CaptureActivityHandler。
 */
class DecodeHandler extends Handler {
    private final Handler target;
    private final MultiFormatReader reader = new MultiFormatReader();

    DecodeHandler(Looper looper, Handler target, Collection<BarcodeFormat> formats, String characterSet) {
        super(looper);
        this.target = target;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS,
                formats == null || formats.isEmpty() ? Collections.singleton(BarcodeFormat.QR_CODE) : formats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        // Other message codes are dropped without any reply to the target.
        if (message.what != CaptureActivityHandler.DECODE) {
            return;
        }
        byte[] data = (byte[]) message.obj;
        // The crop is the whole frame, offset 0,0 with full width and height, and it is not
        // mirrored. For example, a 640x480 frame is read in full.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, message.arg1, message.arg2, 0, 0,
                message.arg1, message.arg2, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 这一帧没有二维码
        } finally {
            // reset runs whether decoding succeeded or threw, so no state kept by decodeWithState
            // carries over to the next frame.
            reader.reset();
        }
        // A missed frame still produces a DECODE_FAILED reply, so the sender learns about every
        // frame it handed over.
        if (result != null) {
            Message.obtain(target, CaptureActivityHandler.DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            Message.obtain(target, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
