/*
 * Closes MyTicketActivity when the view it is attached to is clicked, by calling finish.
 */
package cn.velletro.activity;

import android.view.View;

/**
 * 点击后关闭页面
 * 
 * 
 */
class TicketBackClickListener implements View.OnClickListener {

	final MyTicketActivity activity;

	TicketBackClickListener(MyTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}

}
