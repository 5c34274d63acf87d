/*
 * Applies the result of a follow or unfollow request to PersonPageActivity, where followType 0
 * means follow and 1 means unfollow. On success the button label and the cached user's follow flag
 * are switched together; on failure a toast matching the type is shown.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.util.ToastUtils;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 关注返回处理
 * 
 * 
 */
class FollowResponseHandler extends JsonHttpResponseHandler {

	final PersonPageActivity activity;
	/**
	 * 0 for follow, 1 for unfollow; any other value leaves the button, the flag and the toasts
	 * untouched.
	 */
	final int followType;

	FollowResponseHandler(PersonPageActivity activity, int type) {
		this.activity = activity;
		this.followType = type;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		Log.e("V1/friend/", response.toString());
		// isFollow is set along with the label, so the stored state and the button text stay in
		// step: 1 after following, 0 after unfollowing.
		if (followType == 0) {
			activity.followBtn.setText("已关注");
			activity.homePageUser.setIsFollow(1);
		}
		if (followType == 1) {
			activity.followBtn.setText("+关注");
			activity.homePageUser.setIsFollow(0);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
        if (followType==0) {
            ToastUtils.showToast(activity.context, "关注失败");
        }
        if (followType == 1) {
            ToastUtils.showToast(activity.context, "取消关注失败");
        }
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
		onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
	}
}
