/*
 * Starts a decode HandlerThread running a DecodeHandler, turns on the preview and asks for the
 * first frame to be sent to the decoder as DECODE. Each DECODE_FAILED message asks for another
 * frame while the loop is running. DECODE_SUCCEEDED stops the loop and passes the Result to the
 * activity. quitSynchronously stops the preview and the thread, then drops any result still
 * queued.
 */
package cn.velletro.zxing.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.velletro.activity.MipcaActivityCaptureActivity;
import cn.velletro.zxing.camera.CameraManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * 扫码流程：预览帧交给解码线程，解不出再取下一帧，解出后交给界面。
 */
public final class CaptureActivityHandler extends Handler {
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;

    private final MipcaActivityCaptureActivity activity;
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final DecodeHandler decodeHandler;
    private boolean running = true;

    public CaptureActivityHandler(MipcaActivityCaptureActivity activity, Vector<BarcodeFormat> decodeFormats,
            String characterSet) {
        this.activity = activity;
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), this, decodeFormats, characterSet);
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.drawViewfinder();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == DECODE_SUCCEEDED) {
            running = false;
            activity.handleDecode((Result) message.obj, null);
        } else if (message.what == DECODE_FAILED && running) {
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void quitSynchronously() {
        running = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to end, and restores the interrupt flag
            // if the wait is interrupted.
            decodeThread.join(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Removes replies already queued by the decoder, so no result reaches the activity after
        // quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
