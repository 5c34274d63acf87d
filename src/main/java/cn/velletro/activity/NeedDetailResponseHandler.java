/*
 * Handles the reply carrying a need posting's details for NeedDetailActivity. The JSON body is
 * logged and parsed into NeedDetailResponse. Only code 0 reaches showDetail; a nonzero code shows
 * the server's msg, and a network or HTTP failure shows a fixed toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.NeedDetailResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 求带单详情返回处理
 * 
 */
class NeedDetailResponseHandler extends JsonHttpResponseHandler {

	final NeedDetailActivity activity;

	NeedDetailResponseHandler(NeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("getNeedDetail", response.toString());
		NeedDetailResponse detailResponse = JSON.parseObject(response.toString(),
				NeedDetailResponse.class);
        // Because the code is checked first, showDetail is only ever called with a reply whose
        // code is 0.
        if (detailResponse.getCode()==0) {
            activity.showDetail(detailResponse);
        }else {
            ToastUtils.showToast(activity.context, detailResponse.getMsg());
        }

	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		ToastUtils.showToast(activity.context, "获取详情失败");

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
