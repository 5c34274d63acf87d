/*
 * Receives the follow or unfollow reply; success does nothing more, because FollowClickListener2
 * updated the row before posting.
 */
package cn.velletro.adapter;

import cn.velletro.util.JsonResponseHandler;

import com.alibaba.fastjson.JSONObject;

class FollowResponseHandler extends JsonResponseHandler {
	final FollowClickListener2 listener;

	FollowResponseHandler(FollowClickListener2 listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void onSuccess(String response, JSONObject errorResponse) {
	}
}
