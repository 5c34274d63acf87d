/*
 * Records video in pausable segments from a camera preview shown as a square at the top of the
 * screen, then merges the segments into one file; with no session started, the left button instead
 * lets the user pick a stored video. Each pause goes through stopRecording, which appends the
 * segment's path, the duration and both progress bar values to four parallel lists; deleting the
 * newest segment pops all four together and restores the views from the new last entries. started
 * marks an active session and recording marks a live MediaRecorder. The camera opens in
 * surfaceCreated and must exist before startRecording, which unlocks it for the recorder.
 */
package cn.velletro.util.video;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.VideoIntroductionActivity;
import cn.velletro.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class RecordVideoActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    private static final String TAG = "RecordVideoActivity";
    /**
     * Request code for the picker launched in selectVideo and matched in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK = 0;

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
    @Bind(R.id.camera_preview)
    SurfaceView mSurfaceView;
    @Bind(R.id.time_record)
    TextView time_record;
    Camera camera;
    private SurfaceHolder surfaceHolder;
    private String fileName;
    MediaRecorder recorder;
    int cameraIndex;
    boolean recording = false;
    private File videoFile;
    /**
     * Multiplied by 1024 * 512 in startRecording, so 5 gives 2,621,440 bits per second.
     */
    private int bitRateScale = 5;

    /**
     * Starts at -1; confirmVideo saves only when it exceeds 10, and each stopped segment copies
     * its value into segmentTimes.
     */
    int duration = -1; //视频时长
    /**
     * These four lists stay the same length: stopRecording appends to all of them, selectVideo
     * removes the last of each, and clearSegments empties them together.
     */
    ArrayList<String> segmentPaths = new ArrayList<String>(); //视频拼接
    private ArrayList<Integer> segmentTimes = new ArrayList<Integer>(); //视频时间
    private ArrayList<Integer> mustProgress = new ArrayList<Integer>();
    private ArrayList<Integer> moreProgress = new ArrayList<Integer>();
    private int type = 0;
    Handler handler = new TimerHandler(this); //计时器
    String placeholder = "";

    /**
     * Set by the first button press and cleared when a session is confirmed or its last segment is
     * deleted; while set, the left button deletes segments instead of opening the picker.
     */
    private boolean started = false; //判断状态用的标志
    private boolean backCamera = true;
    private boolean stopping = false;
    Runnable timerRunnable = new RecordTimerRunnable(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recorder);
        // Has to follow setContentView, since the seven views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        cameraIndex = sz.itguy.wxlikevideo.a.a.getDefaultCameraID();
        type = getIntent().getIntExtra("type",0);
        button_start.setOnClickListener(this);
        WindowManager wm1 = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Width and height both take the screen width, so on a 1080-pixel-wide screen the preview
        // is 1080 by 1080.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSurfaceView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        layoutParams.gravity = Gravity.TOP;
        mSurfaceView.setLayoutParams(layoutParams);
        surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.setKeepScreenOn(true);
        mSurfaceView.setFocusable(true);
        // The camera stays null until this callback reports the surface in surfaceCreated.
        surfaceHolder.addCallback(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_start:
                toggleRecording();
                break;
        }
    }

    /**
     * Three cases: with no session, mark it started and post ActivityTaskRunnable; started but
     * idle, begin a new segment; while recording, remove the timer, close the segment and call
     * autoFocus.
     */
    private void toggleRecording() { //点击录制
        if (!started) { //正常开始录制
            iv_select_video.setImageResource(R.mipmap.ic_recode_cancle);
            button_start.setImageResource(R.mipmap.ic_recode_play);
            started = true;
            new Handler().post(new ActivityTaskRunnable(this));
            ToastUtils.showToast(this, "开始录制");
        } else {
            if (!recording) { //点击开始录制
                button_start.setImageResource(R.mipmap.ic_recode_play);
                startRecording();
                ToastUtils.showToast(this, "继续录制");
            } else {  //点击停止录制
                button_start.setImageResource(R.mipmap.ic_recode_pause);
                handler.removeCallbacks(timerRunnable);
                stopRecording();
                camera.autoFocus(new FocusCancelCallback(this));
                ToastUtils.showToast(this, "暂停录制");
            }
        }
    }


    /**
     * Switches camera by tearing down through surfaceDestroyed and reopening through
     * surfaceCreated with the other index; time and bars reset to zero, but the segment lists and
     * started are kept, and a live segment is stored first by stopRecording.
     */
    public void trans(View v) { //切换摄像头
        iv_select_video.setImageResource(R.mipmap.ic_get_video);
        button_start.setImageResource(R.mipmap.ic_recode_pause);
        handler.removeCallbacks(timerRunnable);
        duration = 0;
        time_record.setText("00:00");
        pb_timestamp_more.setProgress(0);
        pb_timestamp_must.setProgress(0);
        surfaceDestroyed(surfaceHolder);
        // backCamera is read before it flips, so starting on the back camera this picks the front
        // one.
        cameraIndex = backCamera ? sz.itguy.wxlikevideo.a.a.getFrontCameraID() : sz.itguy.wxlikevideo.a.a.getDefaultCameraID();
        backCamera = !backCamera;
        surfaceCreated(surfaceHolder);
    }

    /**
     * While a session is started, deletes the newest segment's file and its entries in all four
     * lists, then shows the previous segment's time and bar values; deleting the only segment
     * discards the whole session. Otherwise opens the system picker for any video type.
     */
    public void selectVideo(View v) { //选择本地视频
        if (started) {  //如果是开始录制，删除
            // With no stored segments, for example after only the first press, nothing happens.
            if (segmentPaths.size() > 0) {
                ToastUtils.showToast(this, "删除录制");
                new File(segmentPaths.get(segmentPaths.size() - 1)).delete();
                segmentPaths.remove(segmentPaths.size() - 1);
                segmentTimes.remove(segmentTimes.size() - 1);
                Log.e(TAG, mustProgress.toArray().toString());
                mustProgress.remove(mustProgress.size() - 1);
                moreProgress.remove(moreProgress.size() - 1);
                if (segmentPaths.size() > 0) {
                    // For example, with segments stored at durations 5 and 12, deleting the second
                    // shows 5 and the bar values saved with the first.
                    duration = segmentTimes.get(segmentTimes.size() - 1);
                    time_record.setText(timeFormat(duration));
                    pb_timestamp_must.setProgress(mustProgress.get(mustProgress.size()-1));
                    pb_timestamp_more.setProgress(moreProgress.get(moreProgress.size()-1));
                } else {
                    discardRecording();
                    started = false;
                }
            }
        } else { //如果未开始录制，选择本地视频
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("video/*");
            startActivityForResult(intent, REQUEST_CODE_PICK);
            ToastUtils.showToast(this, "选择本地视频");
        }
    }

    /**
     * Deletes the file at outputPath, which is the most recently started segment, and every listed
     * segment.
     */
    private void discardRecording() { //全部重置
        iv_select_video.setImageResource(R.mipmap.ic_get_video);
        button_start.setImageResource(R.mipmap.ic_recode_pause);
        handler.removeCallbacks(timerRunnable);
        duration = 0;
        time_record.setText("00:00");
        pb_timestamp_more.setProgress(0);
        pb_timestamp_must.setProgress(0);
        // stopRecording runs before the deletes, so a live segment is first appended to
        // segmentPaths and then removed by clearSegments.
        stopRecording();
        new File(outputPath).delete();
        clearSegments();
    }

    /**
     * Deletes every listed segment file and empties the four lists in one place so their indexes
     * stay aligned.
     */
    private void clearSegments() {
        for (String path : segmentPaths) {
            new File(path).delete();
        }
        segmentPaths.clear();
        segmentTimes.clear();
        mustProgress.clear();
        moreProgress.clear();
    }

    /**
     * Closes any live segment, then saves only when duration exceeds 10; otherwise deletes the
     * files and resets the views. started is cleared in both cases, so the next button press
     * begins a fresh session.
     */
    public void confirmVideo(View v) { //保存视频
        if (started) {
            if (recording) {
                stopRecording();
            }
            // The test is strict: a duration of 10 is rejected and 11 is saved.
            if (duration > 10) {
                ToastUtils.showToast(this, "保存视频");
                saveVideo();
            } else {
                ToastUtils.showToast(this, "时间太短，请重新录制");
                handler.removeCallbacks(timerRunnable);
                duration = 0;
                iv_select_video.setImageResource(R.mipmap.ic_get_video);
                button_start.setImageResource(R.mipmap.ic_recode_pause);
                pb_timestamp_more.setProgress(0);
                pb_timestamp_must.setProgress(0);
                new File(outputPath).delete();
                stopRecording();
                clearSegments();
            }
            started = false;
        } else {
            ToastUtils.showToast(this, "还未录制，请先录制");
        }
    }

    /**
     * The extra stopRecording has no effect unless a segment is still live, because it checks
     * recording first.
     */
    private void saveVideo() {
        stopRecording();
        new Thread(new ProcessVideoRunnable(this)).start();
    }

    // Appends the segments pairwise into the first file until only one remains
    final void mergeSegments() {
        try {
            // Each pass joins the first two paths into append.mp4, moves that file onto the first
            // path, deletes the second segment and drops it from segmentPaths, then recurses; for
            // example, A, B, C become AB, C and then ABC stored at A's path. segmentTimes and the
            // progress lists are not trimmed here.
            if (segmentPaths.size() > 1) {
                String content[] = new String[2];
                content[0] = segmentPaths.get(0);
                content[1] = segmentPaths.get(1);
                VideoUtils.appendVideo(this, getSDPath(this) + "append.mp4", content);
                File oldVideoFile = new File(segmentPaths.get(0));
                File newVideoFile = new File(getSDPath(this) + "append.mp4");
                // If the move fails, the IOException reaches the catch below, which closes the
                // progress dialog and shows a failure toast on the UI thread.
                if (newVideoFile.renameTo(oldVideoFile)) {
                    newVideoFile.delete();
                    new File(segmentPaths.get(1)).delete();
                    segmentPaths.remove(1);
                } else {
                    throw new IOException("renameTo failed: " + oldVideoFile);
                }
                mergeSegments();
            } else {
                // One path remains and it holds the merged video; SaveDoneRunnable is posted to
                // the UI thread.
                runOnUiThread(new SaveDoneRunnable(this));
            }
        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    closeProgressDialog();
                    ToastUtils.showToast(RecordVideoActivity.this, "保存失败");
                }
            });
        }
    }

    /**
     * startRecording sets both to the same path; stopRecording stores recordingPath as the
     * segment, while discardRecording and confirmVideo delete outputPath.
     */
    String recordingPath;
    String outputPath;


    /**
     * Builds a timestamped name, gives the unlocked camera to a new MediaRecorder writing 1280x720
     * H.264 video at 30 fps with AAC audio in MPEG-4, and starts it. The setters follow
     * MediaRecorder's required order: sources, output format, encoders and sizes, output file,
     * then prepare.
     */
    protected void startRecording() {
        fileName = "VID_" + generateFileName();
        // For example, a second start within the same second while one segment is listed gets the
        // suffix _1.
        if (segmentPaths.contains(getSDPath(this) + fileName + ".mp4"))
            fileName += "_" + segmentPaths.size();
        fileName += ".mp4";
        recordingPath = getSDPath(this) + fileName;
        videoFile = new File(recordingPath);
        // File names change only once per second, so a restart within the same second adds a
        // suffix rather than replacing a listed segment.
        if (videoFile.exists())
            videoFile.delete();
        // The preview stops and the camera is unlocked so MediaRecorder can take it; a failed
        // start locks it again below.
        camera.stopPreview();
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        recorder.setVideoSource(MediaRecorder.VideoSource.DEFAULT);
        recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setVideoSize(1280, 720);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setVideoEncodingBitRate(bitRateScale * 1024 * 512);
        recorder.setVideoFrameRate(30);
        recorder.setPreviewDisplay(mSurfaceView.getHolder().getSurface());
        outputPath = getSDPath(this) + fileName;
        recorder.setOutputFile(outputPath);
        try {
            recorder.prepare();
            recorder.start();
            // Set only when prepare and start both succeed. Otherwise the recorder is released
            // below.
            recording = true;

        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!recording) {
            recorder.release();
            recorder = null;
            camera.lock();
            return;
        }
        recorder.setOnErrorListener(new RecorderErrorListener(this));
        // The timer is posted only after a successful start, so a failed start leaves no timer
        // running.
        handler.post(timerRunnable);
    }

    /**
     * Acts only while a session is started and a segment is live: appends the segment's path, the
     * current duration and both bar values to the four lists, then stops and releases the recorder
     * and clears recording.
     */
    protected void stopRecording() {
        if (started && recording) {
            segmentPaths.add(recordingPath);
            Log.e(TAG, recordingPath);
            segmentTimes.add(duration);
            Log.e(TAG, "time:" + duration);
            mustProgress.add(pb_timestamp_must.getProgress());
            Log.e(TAG, "pb1:" + pb_timestamp_must.getProgress());
            moreProgress.add(pb_timestamp_more.getProgress());
            Log.e(TAG, "pb2:" + pb_timestamp_more.getProgress());
            // With the listener removed first, stopping the recorder does not reach
            // RecorderErrorListener.
            recorder.setOnErrorListener(null);
            recorder.setPreviewDisplay(null);
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example when called right after start.
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
            recording = false;
        }
    }

    /**
     * The returned path ends in a slash, and callers append file names directly. Without external
     * storage it lies under the app's files directory; mkdirs creates DCIM and Camera as needed.
     */
    public static String getSDPath(Context activity) {
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
        File sdDir = null;
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        } else if (!sdCardExist) {
            Toast.makeText(activity, "SD卡不存在", Toast.LENGTH_SHORT).show();
            sdDir = activity.getFilesDir();
        }
        // With external storage at /storage/emulated/0 this gives
        // /storage/emulated/0/DCIM/Camera/.
        File nf = new File(sdDir.toString() + "/DCIM/" + "Camera" + "/");
        try {
            if (!nf.exists())
                nf.mkdirs();
        } catch (Exception e) {
        }
        return sdDir.toString() + "/DCIM/" + "Camera" + "/";

    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated");
        if (camera == null) {
            camera = Camera.open(cameraIndex);
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            configureCamera();
            camera.startPreview();
        }
    }

    /**
     * Formats the current time with the pattern yyyyMMdd_HHmmss in the default locale and time
     * zone.
     */
    private String generateFileName() {
        long dateTaken = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd_HHmmss");
        Date date = new Date(dateTaken);
        return dateFormat.format(date);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        handler.removeCallbacks(timerRunnable);
        stopRecording();
        if (recorder != null) {
            recorder.setOnErrorListener(null);
            recorder.setPreviewDisplay(null);
            recorder.stop();
            recorder.reset();   // clear recorder configuration
            recorder.release(); // release the recorder object
            recorder = null;
            camera.lock();      // lock camera for later use

        }
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private Camera.Parameters parameters;

    /**
     * Sets a 1280x720 preview, continuous-picture focus and a 90-degree display rotation between
     * stopping and restarting the preview; any exception is only printed.
     */
    private void configureCamera() {
        try {
            camera.stopPreview();
            parameters = camera.getParameters();
            parameters.setPreviewSize(1280, 720);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats time as seconds: 75 gives 01:15 and 3725 gives 1:02:05, since the hour field appears
     * only when it is nonzero.
     */
    public String timeFormat(int time) {
        int second = time % 60;
        int minuted = (time / 60) % 60;
        int hour = time / 3600;
        StringBuilder mFormatBuilder;
        Formatter mFormatter;
        mFormatBuilder = new StringBuilder();
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        return hour > 0 ? mFormatter.format("%d:%02d:%02d", hour, minuted, second).toString() : mFormatter.format("%02d:%02d", minuted, second).toString();
    }

    @Override
    public void onBackPressed() {
        if (started) {
            if (!recording) {
                stopRecording();
                new Thread(new AppendVideoRunnable(this)).start();
            } else {
                discardRecording();
            }
        } else {
            finish();
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK:
                    Uri uri = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    String videoPath;
                    try {
                        int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                        cursor.moveToFirst();
                        videoPath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }


                    Intent intent = new Intent(this, VideoIntroductionActivity.class);  //跳转到视频简介
                    intent.putExtra("path", videoPath);
                    Log.e(TAG, "path:" + videoPath);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
        // The super call runs for every result, including canceled picks and other request codes.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
