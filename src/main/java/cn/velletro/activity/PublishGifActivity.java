/*
 * Shows a camera preview for shooting a series of photos, or picking them from the gallery, as
 * material for a GIF, and hands at least two of them to GifPreviewActivity. The camera is opened
 * and configured in onResume and released in onPause, and trans swaps it for the other lens the
 * same way. takePhoto advances the progress bar counter, applies the flash choice and starts a
 * capture whose result goes to CameraPictureCallback. Unless next hands the paths on, onDestroy
 * deletes every file in capturedPaths. The static helpers rotate or mirror a bitmap, save it as
 * JPEG and have the media scanner index it.
 */
package cn.velletro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velletro.R;
import cn.velletro.util.ToastUtils;
import cn.velletro.util.camera.CameraHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import sz.itguy.wxlikevideo.views.CameraPreviewView;

public class PublishGifActivity extends BaseActivity {

	@Bind(R.id.camera_gif)
	CameraPreviewView camera_gif;
	@Bind(R.id.pb_photo_num)
	ProgressBar pb_photo_num;
	@Bind(R.id.tv_camera_num)
	TextView tv_camera_num;
	@Bind(R.id.circle_flash)
	CircleImageView circle_flash;
	/**
	 * 0 is off and 1 is on; flash toggles it and takePhoto applies it before each capture.
	 */
	private int flashMode = 0; // 闪光灯模式
	Camera camera;
	int cameraId;
	ArrayList<String> capturedPaths;
	int maxPhotos = 100;
	boolean manualMode = false;// 是否手动拍照模式
	private int unusedIntA;
	/**
	 * startCamera sets this to true when it opens the default camera; trans reads it to choose
	 * which lens to open next.
	 */
	private boolean frontCamera = true;
	/**
	 * next sets this to false after handing the paths to the preview screen, so onDestroy keeps
	 * those files.
	 */
	private boolean deleteOnDestroy = true;
	private int unusedIntB;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_publish_gif);
		capturedPaths = new ArrayList<>();
		// Binding must follow setContentView so the views exist.
		ButterKnife.bind(this);
	}

	/**
	 * 配置相机
	 */
	private void configureCamera() {
		// Called right after a camera is opened in startCamera and trans, so every new camera
		// instance gets these settings.
		Camera.Parameters param = camera.getParameters();
		List<String> focusModes = param.getSupportedFocusModes();
		if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
			param.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO); // 设置聚焦模式
		}
		//设置预览
		Camera.Size previewSize = CameraHelper.getInstance().getPropPreviewSize(
				param.getSupportedPreviewSizes(),
				1000
				);
		param.setPreviewSize(previewSize.width, previewSize.height);
		Camera.Size pictureSize = CameraHelper.getInstance().getPropPictureSize(
				param.getSupportedPictureSizes(),
				1000
				);
		param.setPictureSize(pictureSize.width, pictureSize.height);
		// Changes made to Parameters take effect only when they are set back on the camera.
		camera.setParameters(param);
	}
	public void setFocusModeClose()
	{

		// Switches to infinity focus when the camera supports it; takePhoto calls this when
		// manualMode is false.
		Camera.Parameters param = camera.getParameters();
		List<String> focusModes = param.getSupportedFocusModes();
		if (focusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
			param.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY); // 设置聚焦模式
		}
		camera.setParameters(param);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The camera is opened on every resume and released on every pause, so the activity does
		// not hold it while in the background.
		startCamera();
	}

	@Override
	protected void onPause() {
		super.onPause();
		releaseCamera();
	}

	/**
	 * 开启Preview
	 */

	private void startCamera()    //初始化相机
	{
		cameraId = sz.itguy.wxlikevideo.a.a.getDefaultCameraID();
		frontCamera = true;
		camera = sz.itguy.wxlikevideo.a.a.getCameraInstance(cameraId);
		camera_gif.setCamera(camera, cameraId);
		configureCamera();
	}

	/**
	 * 释放Preview资源
	 */
	private void releaseCamera() {
		// The null check makes a second release harmless, and the preview is stopped before the
		// camera is released.
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * 切换手动/自动拍照
	 */
	public void photoManually(View v) {
		TextView tv_photo = (TextView) v;
		String text = tv_photo.getText().toString();
		// The label flips on each tap: when it reads "手动拍照", manualMode becomes false and the
		// label changes to "自动拍照", and the reverse.
		if (text.equals("手动拍照")) {
			manualMode = false;
			tv_photo.setText("自动拍照");
		} else {
			manualMode = true;
			tv_photo.setText("手动拍照");
		}
	}

	/**
	 * 选择照片
	 */
	public void selectPhoto(View v) {

		PhotoPickerIntent intent = new PhotoPickerIntent(this);
		// The gallery picker allows up to 10 photos without the camera, using request code 107,
		// which onActivityResult handles.
		intent.setShowCamera(false);
		intent.setPhotoCount(10);
		startActivityForResult(intent, 107);
	}

	/**
	 * 到下一步
	 */
	public void next(View v) {
		// Fewer than two paths leaves the screen open with a toast.
		if (capturedPaths.size() < 2) {
			ToastUtils.showToast(PublishGifActivity.this, "至少需要添加两张素材哦");
		} else {
			// 素材交给预览页，退出时不再删除
			deleteOnDestroy = false;
			Intent preview = new Intent(PublishGifActivity.this, GifPreviewActivity.class);
			preview.putExtra("listPic", capturedPaths);
			startActivity(preview);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Captured files are removed when the screen closes without handing them on.
		if (deleteOnDestroy) { // 清理拍摄的照片
			for (String path : capturedPaths) {
				sz.itguy.a.c.deleteFile(path);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 107:
				List<String> list;
				if (data != null) {
					list = data.getStringArrayListExtra("SELECTED_PHOTOS");
					if (list != null) {
						// A pick of fewer than two photos keeps the current list unchanged.
						if (list.size() < 2) {
							ToastUtils.showToast(PublishGifActivity.this, "需要至少2张素材");
							return;
						}
						capturedPaths.clear();
						capturedPaths.addAll(list);
						// next does not use its View argument, so null is fine here.
						next(null);
					}
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * 点击拍照
	 */
	public void takePhoto(View v) {
		// The progress bar counts the shots, and its max is the limit.
		if (pb_photo_num.getProgress() < pb_photo_num.getMax()) {
			if (!manualMode) {
				setFocusModeClose();
			}
			// The tapped view stops taking clicks before the capture starts, and it is passed on
			// to CameraPictureCallback.
			v.setClickable(false);
			pb_photo_num.incrementProgressBy(1);
			// The label shows the new count, e.g. progress 3 gives "3张".
			String num = (pb_photo_num.getProgress()) + "张";
			tv_camera_num.setText(num);
			switch (flashMode) {
			case 0:
				CameraHelper.getInstance().turnLightOff(camera); // 关闭闪光灯
				break;
			case 1:
				CameraHelper.getInstance().turnLightOn(camera);// 打开闪光灯
				break;
			}
			capturePhoto(v);
		} else {
			ToastUtils.showToast(PublishGifActivity.this, "已达到最大张数 可以开始制作啦");
		}
	}

	/**
	 * 返回
	 */
	@OnClick(R.id.circle_back)
	public void back() {
		finish();
	}

	/**
	 * 前后台摄像头转换
	 */
	@OnClick(R.id.circle_trans)
	public void trans() {

		releaseCamera();

		// startCamera leaves frontCamera true on the default camera, so the first tap opens the
		// front ID and sets the flag false, and the next tap goes back to the default.
		cameraId = frontCamera ? sz.itguy.wxlikevideo.a.a.getFrontCameraID()
									 : sz.itguy.wxlikevideo.a.a.getDefaultCameraID();

		frontCamera = !frontCamera;

		camera = sz.itguy.wxlikevideo.a.a.getCameraInstance(cameraId);
		camera_gif.setCamera(camera, cameraId);
		configureCamera();
	}

	/**
	 * 闪光灯
	 */
	@OnClick(R.id.circle_flash)
	public void flash() {
		// Each tap toggles 0 and 1 and swaps the button icon to match.
		switch (flashMode) {
		case 0:
			flashMode = 1;
			circle_flash.setImageResource(R.mipmap.ic_circle_flash);
			break;
		case 1:
			flashMode = 0;
			circle_flash.setImageResource(R.mipmap.ic_flash_off);
			break;
		}
	}

	/**
	 * 拍照并保存
	 */
	private void capturePhoto(View v) {
		if (camera != null) {
			camera.takePicture(null, null, new CameraPictureCallback(this, v));
		}
	}

	public Bitmap setTakePictureOrientation(int id, Bitmap bitmap) { // 竖屏处理
		Camera.CameraInfo info = new Camera.CameraInfo();
		// The sensor orientation of the given camera decides the rotation angle.
		Camera.getCameraInfo(id, info);
		return rotatingImageView(id, info.orientation, bitmap);
	}

	public Bitmap rotatingImageView(int id, int angle, Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle); // rotating bitmap

		// Camera ID 1 is mirrored horizontally after the rotation.
		if (id == 1) { // 前置摄像机
			matrix.postScale(-1, 1);
		}
		// Create a new rotated bitmap
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return resizedBitmap;
	}

	/**
	 * 保存方法
	 */
	public static void saveJPGE_After(Context context, Bitmap bitmap, String filePath, int quality) {
		File file = new File(filePath);
		// Parent folders are created first, so the output stream can be opened in a new directory.
		makeRootDirectory(file);
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				// The stream is flushed only when compress succeeds, and the finally block closes
				// it in either case.
				if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
					out.flush();
				}
			} finally {
				out.close();
			}
			// The media scan runs only after a write without exceptions; IO errors are printed and
			// the scan is skipped.
			updateResources(context, file.getPath());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void makeRootDirectory(File file) {
		File file2 = new File(file.getParent());
		if (!file2.exists()) {
			file2.mkdirs();
		}
	}

	/**
	 * 更新资源管理器
	 */
	public static void updateResources(Context context, String path) {
		// The scan is requested with no MIME types and no completion callback.
		MediaScannerConnection.scanFile(context, new String[] {path}, null, null);
	}
}
