/*
 * Runs on the UI thread after QrCodeGenerateTask succeeds, decoding the file at the task's content
 * path into the qrcode view, stretched with FIT_XY.
 */
package cn.velletro.activity;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * 显示二维码的线程类
 * 
 */
class QrCodeShowTask implements Runnable {

	final QrCodeGenerateTask task;

	QrCodeShowTask(QrCodeGenerateTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
		task.activity.qrcode.setImageBitmap(BitmapFactory
				.decodeFile(task.content));
	}
}
