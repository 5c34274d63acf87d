/*
 * Loads the current user's profile for UserInfoActivity. The reply is parsed into a
 * UserInfoVOResponse and handed to showUserInfo. Any failure shows a toast saying the information
 * could not be fetched.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.UserInfoVOResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class UserInfoResponseHandler extends JsonHttpResponseHandler {
    private final UserInfoActivity activity;

    UserInfoResponseHandler(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("myInfo", response.toString());
        // The whole body is mapped without checking a result code, so showUserInfo receives
        // whatever fields the reply contained.
        UserInfoVOResponse infoEntity = JSON.parseObject(response.toString(), UserInfoVOResponse.class);
        this.activity.showUserInfo(infoEntity);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        ToastUtils.showToast(activity.context, "获取信息失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // Delegates to the string variant so both failure shapes show the same toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
