/*
 * Splits recording progress over two bars: the first covers progress up to 10, the second shows
 * the rest.
 */
package cn.velletro.activity;

/**
 * 录制回调
 * 
 * 
 */
class RecordProgressListener implements sz.itguy.wxlikevideo.b.c.c_2 {

	final NewRecordVideoActivity activity;

	RecordProgressListener(NewRecordVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRecordProgress(int progress) {
		if (progress <= 10) {
			activity.pb_timestamp_must.setProgress(progress);
			activity.pb_timestamp_more.setProgress(0);
		} else {
			// E.g. progress 14 fills the first bar to 10 and sets the second to 4.
			activity.pb_timestamp_must.setProgress(10);
			activity.pb_timestamp_more.setProgress(progress - 10);
		}
	}
}
