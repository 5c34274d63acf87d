/*
 * Handles messages for PersonPageActivity: what -1 closes the progress dialog, and what 233 posts
 * msg.obj as the imgUrl parameter to the background-update endpoint, with
 * UpdateBackResponseHandler handling the reply.
 */
package cn.velletro.activity;

import android.os.Handler;
import android.os.Message;

import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

/**
 * 背景图上传后提交修改
 */
class PersonPageHandler extends Handler {

	final PersonPageActivity activity;
	
	PersonPageHandler(PersonPageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case -1:
			activity.closeProgressDialog();
			break;
		case 233:
			// msg.obj has to be a String here, otherwise the cast throws ClassCastException.
			String encUrl=(String) msg.obj;
			RequestParams params=new RequestParams("imgUrl", encUrl);
			HttpUtils.post("http://api.site.example/V1/profile/homePage/updateBack", params, new UpdateBackResponseHandler(this));
			break;
		default:
			break;
		}
	}
}
