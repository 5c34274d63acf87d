/*
 * Feeds a synthetic NV21 camera frame to DecodeHandler on its own HandlerThread and collects the
 * message it sends back to a Handler on the main looper. A DECODE_SUCCEEDED reply is recorded as
 * the decoded text; any other reply is recorded as "failed". A frame holding a QR code must decode
 * to its text, and a blank frame must fail.
 */
package cn.velletro.zxing.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.velletro.util.QRCodeUtil;

import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DecodeHandlerTest {
    private final List<String> results = new ArrayList<>();

    // 把生成的二维码放进一帧 NV21 预览数据，交给解码线程
    private String decodeFrame(String content) throws InterruptedException {
        int w = 320, h = 240;
        // NV21 holds w*h luma bytes followed by half as many chroma bytes: 76,800 + 38,400 =
        // 115,200 for 320×240.
        byte[] frame = new byte[w * h * 3 / 2];
        // All bytes at 255 make a white frame.
        Arrays.fill(frame, (byte) 255);
        if (content != null) {
            Bitmap qr = QRCodeUtil.createQRCode(content, 200);
            for (int y = 0; y < 200; y++) {
                for (int x = 0; x < 200; x++) {
                    // Only the luma plane is written. Casting the ARGB pixel to byte keeps the
                    // blue byte, so black becomes 0 and white 255. Offsets 60 and 20 center the
                    // 200 px code: (320 − 200) / 2 and (240 − 200) / 2.
                    frame[(y + 20) * w + x + 60] = (byte) qr.getPixel(x, y);
                }
            }
        }
        Handler target = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message m) {
                results.add(m.what == CaptureActivityHandler.DECODE_SUCCEEDED ? ((Result) m.obj).getText() : "failed");
            }
        };
        HandlerThread thread = new HandlerThread("decode");
        thread.start();
        // Width and height travel as arg1 and arg2, and the frame as obj.
        new DecodeHandler(thread.getLooper(), target, null, null).obtainMessage(CaptureActivityHandler.DECODE, w, h, frame)
                .sendToTarget();
        // Waits up to 250 rounds of 20 ms, about 5 s, running the main looper so the reply is
        // handled.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The thread is quit after every frame, so each call starts a new one.
        thread.quit();
        return results.remove(0);
    }

    @Test
    public void aPreviewFrameWithTheProfileCodeDecodesAndAnEmptyOneAsksForTheNext() throws InterruptedException {
        assertEquals("addfriend?42", decodeFrame("addfriend?42"));
        assertEquals("failed", decodeFrame(null));
    }
}
