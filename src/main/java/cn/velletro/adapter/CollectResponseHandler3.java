/*
 * Applies the server's answer to a collect toggle started by CollectClickListener, reaching the
 * item, its row views and the activity through that listener. The reply message decides the
 * outcome, not the HTTP status. A collect message sets isZan to 1 and adds one to the count; a
 * cancel message sets it to 0 and subtracts one. A failed request shows a toast and puts back the
 * icon the click replaced.
 */
package cn.velletro.adapter;

import android.text.TextUtils;
import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class CollectResponseHandler3 extends JsonHttpResponseHandler {
	final CollectClickListener listener;

	CollectResponseHandler3(CollectClickListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {

		Log.e("serveCollect", response.toString());

		ErrorResponse errorrResponse = JSON.parseObject(response.toString(),
				ErrorResponse.class);
		// Any other message changes nothing, so the icon stays as the click set it. Example: msg
		// "收藏成功" with countZan 7 gives isZan 1 and the text "8".
		if (TextUtils.equals("收藏成功", errorrResponse.getMsg())) {

			listener.article.setIsZan(1);
			listener.article.setCountZan(listener.article.getCountZan()+1);
			listener.holder.zanCountText.setText(listener.article.getCountZan() + "");

		} else if (TextUtils.equals("取消收藏成功", errorrResponse.getMsg())) {

			listener.article.setIsZan(0);
			listener.article.setCountZan(listener.article.getCountZan()-1);

			listener.holder.zanCountText.setText(listener.article.getCountZan() + "");

		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable error) {
		super.onFailure(statusCode, headers, responseString, error);
		// isZan still holds its value from before the click, so 0 means a collect attempt failed
		// and the unliked icon is restored.
		if (listener.article.getIsZan() == 0) {
			ToastUtils.showToast(listener.adapter.activity, "收藏失败");
			listener.holder.zanImg.setImageResource(R.mipmap.zan_2x);
		} else if (listener.article.getIsZan() == 1) {
			ToastUtils.showToast(listener.adapter.activity, "取消收藏失败");
			listener.holder.zanImg.setImageResource(R.mipmap.zan_n);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			JSONObject errorResponse) {
		// Both JSON-body failure overloads route into the String overload; String.valueOf turns a
		// null body into "null".
		onFailure(statusCode, headers, String.valueOf(errorResponse), error);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable error,
			JSONArray errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), error);
	}
}
