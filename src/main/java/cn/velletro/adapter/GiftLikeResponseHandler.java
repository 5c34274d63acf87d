/*
 * Processes the reply to a like toggle posted by GiftLikeClickListener, parsing its code and
 * message into an ErrorResponse with fastjson. A code of 0 with one of two fixed messages sets the
 * gift's isLike, moves its like count by one and writes the count to the row. A nonzero code, or
 * any failure, restores the icon from the stored state. Each of the three failure overloads ends
 * in the string variant, which also shows a toast.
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

/**
 * On success it updates both the row views and the gift that was tapped. On failure it restores
 * the icon that matches the gift's stored like state. Either way the list is redrawn from its
 * gifts, in case the row now shows another gift.
 */
class GiftLikeResponseHandler extends JsonHttpResponseHandler {

	final GiftLikeClickListener clickListener;

	GiftLikeResponseHandler(GiftLikeClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		Log.e("LikeGift", response.toString());
		// Only the code and msg fields of the parsed object are read.
		ErrorResponse fromJson = JSON.parseObject(response.toString(), ErrorResponse.class);
		if (fromJson.getCode() == 0) {
			String msg = fromJson.getMsg();
			// Example: with a count of 5, the first message gives isLike 1 and shows 6; the second
			// message gives isLike 0 and shows 4.
			if (TextUtils.equals(msg, "点赞成功")) {
				clickListener.holder.likeImage.setImageResource(R.mipmap.zan_n);
				clickListener.gift.setIsLike(1);
				clickListener.gift.setCountLike(clickListener.gift.getCountLike() + 1);
				clickListener.holder.likeCount.setText(clickListener.gift.getCountLike() + "");
			}
			if (TextUtils.equals(msg, "删除点赞成功")) {
				clickListener.holder.likeImage.setImageResource(R.mipmap.zan_2x);
				clickListener.gift.setIsLike(0);
				clickListener.gift.setCountLike(clickListener.gift.getCountLike() - 1);
				clickListener.holder.likeCount.setText(clickListener.gift.getCountLike() + "");
			}
			clickListener.adapter.notifyDataSetChanged();
		} else {
			restoreLikeIcon();
		}
		// The like area becomes clickable again in every success case, including a nonzero code.
		clickListener.holder.likeLayout.setClickable(true);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		// Restores the icon to the like state stored on the gift.
		restoreLikeIcon();
		ToastUtils.showToast(clickListener.adapter.context, "请求失败");
		clickListener.holder.likeLayout.setClickable(true);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		// The JSON error body is turned into text so this overload shares the restore, toast and
		// re-enable steps.
		onFailure(statusCode, headers, errorResponse == null ? null : errorResponse.toString(), throwable);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
		onFailure(statusCode, headers, errorResponse == null ? null : errorResponse.toString(), throwable);
	}

	/**
	 * Reads the gift's isLike, which only a successful reply changes, rather than the state
	 * captured at click time, so the icon returns to the stored value.
	 */
	private void restoreLikeIcon() {
		int likeState = clickListener.gift.getIsLike();
		if (likeState == 0) {
			clickListener.holder.likeImage.setImageResource(R.mipmap.zan_2x);
		}
		if (likeState == 1) {
			clickListener.holder.likeImage.setImageResource(R.mipmap.zan_n);
		}
		clickListener.adapter.notifyDataSetChanged();
	}
}
