/*
 * Runs a hold-to-record screen on top of a camera preview. onCreate opens the camera, configures
 * the recorder, starts RecordInitTask on a new thread behind a progress dialog, and listens for
 * touches on button_start. onTouch starts recording on press, marks the take as cancelled when the
 * finger slides far enough upward, and stops on release. stopRecord then keeps or deletes the file
 * according to cancelled and getRecordNum. hasRecordedVideo links these steps to selectVideo and
 * confirmVideo, which either discard the kept take or pass its path on. onPause always stops,
 * releases the camera and finishes.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.util.ToastUtils;
import cn.velletro.util.camera.CameraHelper;

import java.lang.ref.WeakReference;

import sz.itguy.wxlikevideo.views.CameraPreviewView;

public class NewRecordVideoActivity extends BaseActivity implements View.OnTouchListener{

    private static final String TAG = NewRecordVideoActivity.class.getSimpleName();
    //此处使用监听器的方法处理时间戳
    @Bind(R.id.iv_select_video)
    ImageView iv_select_video;
    @Bind(R.id.iv_confirm_video)
    ImageView iv_confirm_video;
    @Bind(R.id.pb_timestamp_must)
    ProgressBar pb_timestamp_must;
    @Bind(R.id.pb_timestamp_more)
    ProgressBar pb_timestamp_more;
    @Bind(R.id.button_start)
    ImageView button_start;
    /** Native camera. */
    private Camera camera;
    /** Camera preview. */
    CameraPreviewView cameraPreview;
    /** Camera ID. */
    int cameraId;

    /**
     * Stays null when the camera fails to open in onCreate, and onPause checks for exactly that
     * case.
     */
    sz.itguy.wxlikevideo.b.c recorder;
    private static final int OUTPUT_WIDTH = 1280;
    private static final int OUTPUT_HEIGHT = 1280;
    /**
     * Touch y grows downward, so dy below -100 means the finger moved more than 100 px above where
     * it pressed. For example, pressing at y=800 and moving to y=650 gives dy=-150, which cancels.
     */
    private static final int CANCEL_DISTANCE = -100;        //取消录制的上滑距离
    private float downX;
    private float downY;

    private boolean frontCamera = false;
    private boolean cancelled = false;
    /**
     * While true, onTouch neither starts nor stops a recording, so a kept take must be discarded
     * in selectVideo before recording again.
     */
    private boolean hasRecordedVideo = false;//记录是否有录制的视频
    boolean isReady = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_recorder);
        ButterKnife.bind(this);

        cameraId = sz.itguy.wxlikevideo.a.a.getDefaultCameraID();
        camera = sz.itguy.wxlikevideo.a.a.getCameraInstance(cameraId);
        // Returns before the recorder is created, so nothing below runs and the activity closes.
        if (camera == null) {
            Toast.makeText(this, "打开相机失败！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        recorder = new sz.itguy.wxlikevideo.b.c(this, BaseApplication.APP_DIR_PATH);
        recorder.setOutputSize(OUTPUT_WIDTH, OUTPUT_HEIGHT);
        // 300000 ms equals 5 minutes.
        recorder.setMaxRecordTime(300000L);     //设置最长时长5min
        cameraPreview = (CameraPreviewView) findViewById(R.id.camera_preview);
        // The preview size is set on the camera parameters before the camera is handed to the
        // preview view.
        setPreviewSize();
        cameraPreview.setCamera(camera, cameraId);
        recorder.setCameraPreviewView(cameraPreview);
        recorder.setOnRecordProgressListener(new RecordProgressListener(this));

        showProgressDialog(this, null, "正在载入录制模块...");
        // Loading continues off the main thread while the dialog is showing; RecordInitTask
        // receives this activity.
        new Thread(new RecordInitTask(this)).start();
        findViewById(R.id.button_start).setOnTouchListener(this);

    }

    private void setPreviewSize(){
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = CameraHelper.getInstance().getPropPreviewSize(parameters.getSupportedPreviewSizes(), 1080);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        camera.setParameters(parameters);
    }

    /**
     * 切换前后摄像机
     */
    public void trans(View view) {
        // The current camera has to be released first, because an android.hardware.Camera that is
        // still held cannot be opened again. The preview then receives the newly opened camera.
        releaseCamera();
        frontCamera = !frontCamera;
        cameraId = frontCamera ? sz.itguy.wxlikevideo.a.a.getFrontCameraID() : sz.itguy.wxlikevideo.a.a.getDefaultCameraID();

        camera = sz.itguy.wxlikevideo.a.a.getCameraInstance(cameraId);
        cameraPreview.setCamera(camera, cameraId);
    }

    /**
     * 丢弃已录制的视频，或打开本地视频列表
     */
    public void selectVideo(View view) {
        // Discarding returns both icons to their idle images, clears both progress bars and allows
        // a new recording.
        if (hasRecordedVideo) {         //释放录制的视频
            sz.itguy.a.c.deleteFile(recorder.getFilePath());
            iv_confirm_video.setImageResource(R.mipmap.ic_confirm_gray);
            iv_select_video.setImageResource(R.mipmap.ic_get_video);
            hasRecordedVideo = false;
            pb_timestamp_more.setProgress(0);
            pb_timestamp_must.setProgress(0);
        }else {
            Intent intent = new Intent(this, LocalVideoListsActivity.class);
            startActivity(intent);
        }
    }

    public void confirmVideo(View view) {
        // Taps are ignored until a take has been kept.
        if (hasRecordedVideo) {
            Intent intent = new Intent(this, VideoIntroductionActivity.class);
            intent.putExtra("file_path", recorder.getFilePath());
            startActivity(intent);
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(null != recorder){
            // The state is read before stopRecording, so the file is deleted only if the pause
            // arrived mid-recording. finish follows in every case, so this screen never comes back
            // from a pause.
            boolean recording = recorder.isRecording();
            Log.e("record end", "onPause");
            recorder.stopRecording();
            hasRecordedVideo = true;
            if (recording) {
                sz.itguy.a.c.deleteFile(recorder.getFilePath());
            }
        }
        releaseCamera();
        finish();
    }

    /**
     * Setting camera to null makes repeat calls do nothing, for example from onPause after trans.
     */
    private void releaseCamera(){
        if(camera != null){
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 开始录制视频
     */
    private void startRecord() {
        // The toast and the "recording" icon appear even when recording is already running or the
        // SD card check fails.
        Toast toast = Toast.makeText(getApplicationContext(), "开始录制…", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        button_start.setImageResource(R.mipmap.ic_record_on);
        if (recorder.isRecording()) {
            Toast.makeText(this, "正在录制中…", Toast.LENGTH_SHORT).show();
        } else if (checkSdCard()) {
            // A false return is the only sign of failure here, and it is reported with a toast.
            if (!recorder.startRecording()) {
                Toast.makeText(this, "录制失败…", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 检测sd卡的状态
     * */
    private boolean checkSdCard(){
        boolean canBeUsed = true;
        if (!sz.itguy.a.c.isSDCardMounted()) {
            canBeUsed = false;
            Toast.makeText(this, "SD卡不可用！", Toast.LENGTH_SHORT).show();
        }
        return canBeUsed;
    }

    /**
     * 停止录制视频
     */
    private void stopRecord() {
        // Recording stops first; then a cancelled take resets both bars and is dropped. A take
        // whose getRecordNum is below 10 resets only the must bar and is dropped as too short. For
        // example, 7 is dropped, while 10 is kept and switches the side icons to confirm and
        // cancel.
        recorder.stopRecording();
        if (cancelled) {
            pb_timestamp_must.setProgress(0);
            pb_timestamp_more.setProgress(0);
            button_start.setImageResource(R.mipmap.ic_record_off);
            hasRecordedVideo = false;
        }else {
            if (recorder.getRecordNum() < 10) {
                pb_timestamp_must.setProgress(0);
                ToastUtils.showToast(this, "视频时间过短");
                hasRecordedVideo = false;
            }else {
                iv_confirm_video.setImageResource(R.mipmap.ic_confirm_white);
                iv_select_video.setImageResource(R.mipmap.ic_cancel_white);
                ToastUtils.showToast(this, "录制完成");
                hasRecordedVideo = true;
            }
            button_start.setImageResource(R.mipmap.ic_record_off);
        }

        // The file is deleted under the same two conditions that set hasRecordedVideo to false
        // above, so only a kept take's file stays on disk.
        String videoPath = recorder.getFilePath();
        if (videoPath != null) {
            if (cancelled) {
                sz.itguy.a.c.deleteFile(videoPath);
            } else if (recorder.getRecordNum() < 10) {
                sz.itguy.a.c.deleteFile(videoPath);
            }
        }
    }

    /**
     * Holds the activity through a WeakReference so that a queued task does not keep it alive. If
     * the activity is already gone, run does nothing.
     */
    public static class PathCheckTask implements Runnable {

        private WeakReference<NewRecordVideoActivity> activityRef;

        public PathCheckTask(NewRecordVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            final NewRecordVideoActivity activity = activityRef.get();
            if (activity != null) {
                String videoPath = activity.recorder.getFilePath();
                if (!TextUtils.isEmpty(videoPath)) {
                    // An empty path skips both branches; otherwise a cancelled take is deleted and
                    // a kept take has its path shown in a toast.
                    if (activity.cancelled) {
                        sz.itguy.a.c.deleteFile(videoPath);
                    } else {
                        Toast.makeText(activity, "Video file path: " + videoPath, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

    }

    /**
     * Keeps the activity through a weak reference as well; when a path exists, it deletes that
     * file and reports the failure with a toast.
     */
    public static class StartFailureTask implements Runnable {

        private WeakReference<NewRecordVideoActivity> activityRef;

        public StartFailureTask(NewRecordVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            final NewRecordVideoActivity activity = activityRef.get();
            if (activity != null) {
                String videoPath = activity.recorder.getFilePath();
                if (!TextUtils.isEmpty(videoPath)) {
                    sz.itguy.a.c.deleteFile(videoPath);
                    Toast.makeText(activity, "Start record failed.", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    //录制视频在这里处理
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for ACTION_DOWN is what lets the view keep sending this listener the MOVE
        // and UP events of the same gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelled = false;
                downX = event.getX();//获取点击的x坐标
                downY = event.getY();//获取点击的y坐标
                // cancelled is reset on every press, so a cancel applies only to the current
                // gesture.
                if (!hasRecordedVideo)
                    startRecord();
                break;

            case MotionEvent.ACTION_MOVE:
                // When not recording, the move is left unconsumed by returning false.
                if (recorder.isRecording()) {
                    float dy = event.getY() - downY;
                    if (dy < CANCEL_DISTANCE) {
                        if (!cancelled) {
                            cancelled = true;
                            Toast.makeText(this, "取消录制", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Sliding back below the threshold clears the cancel, so releasing the
                        // finger there keeps the take.
                        cancelled = false;
                    }
                } else {
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
                Log.e("record end", "ACTION_UP");
                // Release stops the recording only when no take is kept; stopRecord then decides
                // from cancelled whether the file survives.
                if (!hasRecordedVideo)
                    stopRecord();
                break;
        }
        return true;
    }
    
}
