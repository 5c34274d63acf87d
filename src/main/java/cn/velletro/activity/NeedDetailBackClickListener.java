/*
 * Closes NeedDetailActivity when the view it is attached to is clicked, by calling finish on it.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 点击后关闭页面
 * 
 * 
 */
class NeedDetailBackClickListener implements View.OnClickListener {

	final NeedDetailActivity activity;

	NeedDetailBackClickListener(NeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
