/*
 * Handles the sign-up reply for a need posting shown in NeedDetailActivity. The progress dialog is
 * closed on every path. A code of 0 switches the page to the signed-up state and opens
 * ReportSuccessActivity with the poster's userId and name. A nonzero code or a transport failure
 * only shows a toast.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 求带报名提交返回处理
 * 
 */
class NeedApplyResponseHandler extends JsonHttpResponseHandler {

	final NeedDetailActivity activity;

	NeedApplyResponseHandler(NeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("needApply", response.toString());
		activity.closeProgressDialog();
		ErrorResponse errorResponse = JSON.parseObject(response.toString(),
				ErrorResponse.class);
        if (errorResponse.getCode()==0) {
            ToastUtils.showToast(activity.context,"报名成功");
            // The remaining count is shown as countRemain minus one, but the field itself is not
            // changed; with countRemain 3 the label reads "(剩余2名)".
            activity.peopleLeftTV.setText("(剩余" + (activity.countRemain-1) + "名)");
            activity.joinBtn.setText("已报名");
            // Making the join button unclickable stops a second sign-up from being started on this
            // page.
            activity.joinBtn.setClickable(false);
			Intent successIntent=new Intent(activity,ReportSuccessActivity.class);
			successIntent.putExtra("userId",activity.userId);
			successIntent.putExtra("username",activity.author);
			activity.startActivity(successIntent);
        }else {
            ToastUtils.showToast(activity.context,errorResponse.getMsg());
        }

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.closeProgressDialog();
		ToastUtils.showToast(activity.context, "报名失败");

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
