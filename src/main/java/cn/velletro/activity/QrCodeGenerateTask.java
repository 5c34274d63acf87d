/*
 * Builds a QR image 300 dp square, converted to pixels, from activity.inviteCode into the file at
 * content, then passes display to QrCodeShowTask on the UI thread.
 */
package cn.velletro.activity;

import cn.velletro.util.DensityUtil;
import cn.velletro.util.QRCodeUtil;

/**
 * 生成二维码的线程类
 * 
 */
class QrCodeGenerateTask implements Runnable {

	final MyRecommendActivity activity;
	final String content;

	QrCodeGenerateTask(MyRecommendActivity activity, String content) {
		this.activity = activity;
		this.content = content;
	}

	@Override
	public void run() {
		int size = DensityUtil.dip2px(activity.getApplicationContext(), 300);
		boolean res = QRCodeUtil.createQRImage(activity.inviteCode, size, size,
				null, content);
		// When generation returns false, nothing is shown.
		if (res) {
			activity.runOnUiThread(new QrCodeShowTask(this));
		}
	}
}
