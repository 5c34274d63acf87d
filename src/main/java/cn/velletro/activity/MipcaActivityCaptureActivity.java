/*
 * Scans a QR code with the camera and returns its text to the caller. Opening the camera depends
 * on two events, onResume and surfaceCreated. Whichever comes second opens it, tracked by
 * hasSurface, and a CaptureActivityHandler then runs decoding until onPause stops it and closes
 * the camera driver. A successful decode plays a beep when the ringer is in normal mode, vibrates,
 * sets the result under the key result and finishes.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.zxing.camera.CameraManager;
import cn.velletro.zxing.decoding.CaptureActivityHandler;
import cn.velletro.zxing.decoding.InactivityTimer;
import cn.velletro.zxing.view.ViewfinderView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;
import java.util.Vector;

/**
 * @Description: 二维码的扫描Activity
 */

public class MipcaActivityCaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

  private InactivityTimer inactivityTimer;

  private MediaPlayer mediaPlayer;

  /**
   * Recomputed on each resume from the ringer mode, so the beep is skipped in silent or vibrate
   * mode.
   */
  private boolean playBeep;

  private boolean vibrate;

  private CaptureActivityHandler captureHandler;

  private ViewfinderView viewfinderView;

  /**
   * True from surfaceCreated until surfaceDestroyed. It lets onResume open the camera directly
   * when the surface survived a pause.
   */
  private boolean hasSurface;

  private Vector<BarcodeFormat> decodeFormats;

  private String characterSet;

  /**
   * Passed to MediaPlayer.setVolume, whose scale runs from 0 to 1, so the beep plays at one tenth
   * volume.
   */
  private static final float beepVolume = 0.10f;

  /**
   * Vibration length in milliseconds.
   */
  private static final long vibrateDuration = 200L;

  private final MediaPlayer.OnCompletionListener beepListener = new VideoReplayCompletionListener(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_capture);
    //扫描时候的取景、扫描线、标题等
    CameraManager.init(getApplication());
    viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

    CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title);
    titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
    titleBar.setTitleContent(getResources().getString(R.string.two_code));
    titleBar.setBackListener(this);

    hasSurface = false;
    inactivityTimer = new InactivityTimer(this);
  }

  @Override
  protected void onResume() {
    super.onResume();

    SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
    SurfaceHolder surfaceHolder = surfaceView.getHolder();
    if (hasSurface) {
      // activity在paused时但不会stopped,因此surface仍旧存在；
      // surfaceCreated()不会调用，因此在这里初始化camera
      openCamera(surfaceHolder);
    } else {
      // 重置callback，等待surfaceCreated()来初始化camera
      surfaceHolder.addCallback(this);
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    // Null formats and character set are passed to CaptureActivityHandler each time the camera
    // opens.
    decodeFormats = null;
    characterSet = null;

    playBeep = true;
    AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
    if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
      playBeep = false;
    }
    initBeepSound();
    vibrate = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (captureHandler != null) {
      // The decode handler is stopped before the camera driver is closed. Nulling it lets the next
      // resume create a fresh one.
      captureHandler.quitSynchronously();
      captureHandler = null;
    }
    CameraManager.get().closeDriver();
  }

  @Override
  protected void onDestroy() {
    inactivityTimer.shutdown();
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    super.onDestroy();
  }

  /**
   * 扫描成功后调用的方法
   *
   * @param rawResult
   * @param barcode
   */
  public void handleDecode(Result rawResult, Bitmap barcode) {
    inactivityTimer.onActivity();
    playBeepAndVibrate();
    String resultString = rawResult.getText();
    // An empty text shows a toast and finishes without calling setResult, so the caller gets the
    // default canceled result.
    if (resultString.equals("")) {
      Toast.makeText(MipcaActivityCaptureActivity.this, "Scan failed!", Toast.LENGTH_SHORT).show();
    } else {
      Intent resultIntent = new Intent();
      Bundle bundle = new Bundle();
      bundle.putString("result", resultString);
      resultIntent.putExtras(bundle);
      this.setResult(RESULT_OK, resultIntent);
    }
    this.finish();
  }

  //扫描取景
  private void openCamera(SurfaceHolder surfaceHolder) {
    // If the camera fails to open, the method returns before creating a handler, so no decoding
    // happens until the next attempt.
    try {
      CameraManager.get().openDriver(surfaceHolder);
    } catch (IOException ioe) {
      return;
    } catch (RuntimeException e) {
      return;
    }
    // Creates at most one handler per resume, because onPause sets it back to null.
    if (captureHandler == null) {
      captureHandler =
          new CaptureActivityHandler(this, decodeFormats, characterSet);
    }
  }

  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  public void surfaceCreated(SurfaceHolder holder) {
    // Guards against opening the camera twice if the callback fires again while the surface still
    // exists.
    if (!hasSurface) {
      hasSurface = true;
      openCamera(holder);
    }
  }

  public void surfaceDestroyed(SurfaceHolder holder) {
    hasSurface = false;
  }

  public ViewfinderView getViewfinderView() {
    return viewfinderView;
  }

  /**
   * Returns null while the activity is paused or before the camera has opened.
   */
  public Handler getHandler() {
    return captureHandler;
  }

  public void drawViewfinder() {
    viewfinderView.drawViewfinder();
  }

  private void initBeepSound() {
    // The player is built at most once. If the ringer was not normal on the first resume, it is
    // built on a later resume when it is.
    if (playBeep && mediaPlayer == null) {
      // 音频流
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      mediaPlayer = new MediaPlayer();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setOnCompletionListener(beepListener);//mediaPlayer停止播放
      // 加载声音
      AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
      try {
        mediaPlayer.setDataSource(file.getFileDescriptor(),
            file.getStartOffset(), file.getLength());
        file.close();
        mediaPlayer.setVolume(beepVolume, beepVolume);
        mediaPlayer.prepare();
      } catch (IOException e) {
        mediaPlayer.release();
        mediaPlayer = null;
      }
    }
  }

  private void playBeepAndVibrate() {
    if (playBeep && mediaPlayer != null) {
      // A single prepared player is reused, and the completion listener handles what happens after
      // each beep.
      mediaPlayer.start();
    }
    if (vibrate) {
      Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
      vibrator.vibrate(vibrateDuration);
    }
  }
}
