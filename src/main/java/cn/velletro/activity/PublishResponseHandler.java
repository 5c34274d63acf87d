/*
 * Handles the server reply to publishing a GIF with its introduction. When the code is 0, it opens
 * the share screen with the user name, introduction, new record id, image URL and local path, then
 * finishes this screen. A non-zero code shows the server's message. The progress dialog is closed
 * in both the success and failure callbacks, and both failure overloads funnel into the string
 * one.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

class PublishResponseHandler extends JsonHttpResponseHandler {
    final GifIntroductionActivity activity;
    /**
     * The introduction text, kept only to pass to the share screen as its detail.
     */
    final String detail;

    PublishResponseHandler(GifIntroductionActivity activity, String detail) {
        this.activity = activity;
        this.detail = detail;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("issue", response.toString());
        // The dialog and the done button are reset before parsing, so they recover even if the
        // steps below throw.
        activity.closeProgressDialog();
        activity.titlebar_done.setClickable(true);
        // The reply is parsed here only for its code and msg. The id and imgUrl are read from the
        // raw JSON below.
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            ToastUtils.showToast(activity.context, "发布成功");
            try {
                Intent intent = new Intent(activity, GifShareActivity.class);
                intent.putExtra("title", PreferenceUtils.getStringSharedPerference(activity.context, "userName", ""));
                intent.putExtra("detail", detail);
                // getLong and getString throw JSONException when id or imgUrl is missing. The
                // catch only logs, so the share screen does not open and this screen stays.
                intent.putExtra("id", response.getLong("id"));
                intent.putExtra("imgUrl", response.getString("imgUrl"));
                intent.putExtra("targetPath", activity.targetPath);
                // Type 7 is the share type value passed with this record to the share screen.
                intent.putExtra("type", 7);
                activity.startActivity(intent);
                activity.finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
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
        // A JSON error body is turned into text ("null" when absent) and handled by the string
        // overload, so both failure paths share one recovery.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
