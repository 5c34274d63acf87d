/*
 * Calls preInitRecorder, then sets isReady and closes the progress dialog, so isReady becomes true
 * only after that call returns.
 */
package cn.velletro.activity;

/**
 * 初始化完成
 */
class RecordInitTask implements Runnable {

	final NewRecordVideoActivity activity;

	RecordInitTask(NewRecordVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.recorder.preInitRecorder();
		activity.isReady = true;
		activity.closeProgressDialog();
	}

}
