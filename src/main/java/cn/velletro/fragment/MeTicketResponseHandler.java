/*
 * Reports the result of a request made from MeFragment while a progress dialog is showing. Success
 * closes the dialog and parses the reply as ErrorResponse. Code 0 with the exact fixed success
 * message posts TypedValue2(5.0, 5) on the EventBus and starts the like animation with 5. Code 0
 * with any other message shows a completion toast, and a nonzero code toasts the server's message.
 * Failure closes the dialog and shows a fixed toast.
 */
package cn.velletro.fragment;

import android.text.TextUtils;
import android.util.Log;

import cn.velletro.activity.BaseActivity;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class MeTicketResponseHandler extends JsonHttpResponseHandler {
	final MeFragment fragment;

	MeTicketResponseHandler(MeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		Log.e("ticket", response.toString());
		((BaseActivity)fragment.getActivity()).closeProgressDialog();

		ErrorResponse res = JSON.parseObject(response.toString(), ErrorResponse.class);
		if (res.getCode() == 0) {
			// TextUtils.equals compares the whole text, so a message with extra characters falls
			// to the toast branch.
			if (TextUtils.equals("邀请成功", res.getMsg())){
				EventBus.getDefault().post(new TypedValue2(5.0, 5));
				AnimationUtils2.startLikeAnim(fragment.getActivity(),5,null);
			}else {
				ToastUtils.showToast(fragment.getContext(), "已处理完成");
			}
		} else {
			ToastUtils.showToast(fragment.getContext(), res.getMsg());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		((BaseActivity)fragment.getActivity()).closeProgressDialog();
		ToastUtils.showToast(fragment.getContext(), "未识别");
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// Routed through the string variant so the dialog closes and the toast shows on both
		// failure paths.
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
