// Stand-in for the WXLikeVideo library's obfuscated recorder (not served; the camera encoder is a device library): recording creates an empty .mp4 in the output folder and counts recorded seconds as progress.
package sz.itguy.wxlikevideo.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import sz.itguy.wxlikevideo.views.CameraPreviewView;

public class c {

    public interface c_2 {
        void onRecordProgress(int progress);
    }

    private final File outputDir;
    private final Handler main = new Handler(Looper.getMainLooper());
    private long maxRecordTime = Long.MAX_VALUE;
    private c_2 listener;
    private String filePath;
    private boolean recording;
    private int recordNum;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            recordNum++;
            if (listener != null) {
                listener.onRecordProgress(recordNum);
            }
            if (recordNum * 1000L >= maxRecordTime) {
                stopRecording();
            } else {
                main.postDelayed(this, 1000);
            }
        }
    };

    public c(Context context, String outputDir) {
        this.outputDir = new File(outputDir);
    }

    /** The output frame size; the empty file has none. */
    public void setOutputSize(int width, int height) {
    }

    public void setMaxRecordTime(long ms) {
        maxRecordTime = ms;
    }

    /** The preview that would feed the encoder. */
    public void setCameraPreviewView(CameraPreviewView preview) {
    }

    public void setOnRecordProgressListener(c_2 listener) {
        this.listener = listener;
    }

    public void preInitRecorder() {
        outputDir.mkdirs();
    }

    public boolean startRecording() {
        File file = new File(outputDir, System.currentTimeMillis() + ".mp4");
        try {
            outputDir.mkdirs();
            if (!file.createNewFile()) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        filePath = file.getAbsolutePath();
        recordNum = 0;
        recording = true;
        main.postDelayed(tick, 1000);
        return true;
    }

    public void stopRecording() {
        recording = false;
        main.removeCallbacks(tick);
    }

    public boolean isRecording() {
        return recording;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Seconds recorded. */
    public int getRecordNum() {
        return recordNum;
    }
}
