/*
 * Handles the server reply to publishing the video introduction. Every reply closes the progress
 * dialog and re-enables the done button. Code 0 shows a success toast and animation, opens
 * GifShareActivity with the user name, the text, the new id and image URL and the local video
 * path, then finishes this activity. Other codes show the server message, and network failures
 * show a fixed failure toast.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

class PublishResponseHandler2 extends JsonHttpResponseHandler {

    final VideoIntroductionActivity activity;
    final String detail;

    PublishResponseHandler2(final VideoIntroductionActivity activity, final String detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("issue", response.toString());
        activity.closeProgressDialog();
        activity.titlebar_done.setClickable(true);
        ErrorResponse res = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (res.getCode() == 0) {
            ToastUtils.showToast(activity.context, "发布成功");
            AnimationUtils2.startLikeAnim(activity, 3, null);
            try {
                Intent intent = new Intent(activity, GifShareActivity.class);
                // The title is the stored userName preference, or an empty string when none is
                // stored.
                intent.putExtra("title", PreferenceUtils.getStringSharedPerference(activity.context, "userName", ""));
                intent.putExtra("detail", detail);
                // getLong and getString throw JSONException if id or imgUrl is missing; then the
                // share screen is not opened and this activity stays open.
                intent.putExtra("id", response.getLong("id"));
                intent.putExtra("imgUrl", response.getString("imgUrl"));
                intent.putExtra("targetPath", activity.videoPath);
                intent.putExtra("type", 8);
                activity.startActivity(intent);
                activity.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(activity.context, res.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "发布失败");
        activity.titlebar_done.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is turned into text, "null" when absent, and handled by the string
        // overload.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
