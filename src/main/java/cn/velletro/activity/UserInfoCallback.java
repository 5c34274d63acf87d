/*
 * Handles the current-user profile reply for the home screen. When the parsed response carries a
 * user, its id, avatar, nickname and city are written to shared preferences, and then the chat
 * connection is started. With no user, nothing is stored and no connection is made. Failures fall
 * back to the base handler's behaviour.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.UserResponse;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class UserInfoCallback extends JsonHttpResponseHandler {
    final HomePageActivity activity;

    UserInfoCallback(HomePageActivity mainActivity) {
        activity = mainActivity;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("user", response.toString());
        UserResponse userResponse = JSON.parseObject(response.toString(), UserResponse.class);
        if (userResponse.getUinfo() != null) {            // 保存数据
            // The id is stored as a string by concatenation, e.g. 42 becomes "42", the form
            // ConversationClickListener compares against.
            PreferenceUtils.setStringSharedPerference(activity.context, "userId", ""
                    + userResponse.getUinfo().getId());
            PreferenceUtils.setStringSharedPerference(activity.context, "userIcon",
                    userResponse.getUinfo().getUserface());
            PreferenceUtils.setStringSharedPerference(activity.context, "userName",
                    userResponse.getUinfo().getNickname());
            PreferenceUtils.setStringSharedPerference(activity.context, "userAdd",
                    userResponse.getUinfo().getCity());
            activity.connectRongIM();
        }
    }


}
