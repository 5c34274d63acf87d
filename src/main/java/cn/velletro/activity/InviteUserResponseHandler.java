/*
 * Handles the reply after the user submits an invite code in MyRecommendActivity. The progress
 * dialog is closed on every path. A body whose code is 0 clears the input, posts a TypedValue2
 * event on the default EventBus and starts the like animation, while any other code shows the
 * server's msg.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

/**
 * 输入邀请码返回处理
 * 
 */
class InviteUserResponseHandler extends JsonHttpResponseHandler {

	final MyRecommendActivity activity;

	InviteUserResponseHandler(MyRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("inviteUser", response.toString());
		// Closed before parsing, so the dialog is gone even when the code turns out nonzero.
		activity.closeProgressDialog();
		ErrorResponse errorResponse = JSON.parseObject(response.toString(),
				ErrorResponse.class);
		if (errorResponse.getCode() == 0) {
			ToastUtils.showToast(activity.context, "已确认邀请");
			// The field is cleared only on code 0; a rejected code stays in the box so it can be
			// edited.
			activity.codeET.setText("");
			EventBus.getDefault().post(
					new TypedValue2(
							5.0, 5));
			AnimationUtils2.startLikeAnim(activity,5,null);

		}else{
			ToastUtils.showToast(activity.context, errorResponse.getMsg());
		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.closeProgressDialog();
		ToastUtils.showToast(activity.context, "提交失败");

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
