/*
 * Handles the reply to submitting or editing a need in PublishNeedActivity, and every path closes
 * the progress dialog first. Code 0 shows a success toast, then finishes in edit mode or calls
 * handleBack for a new post. A rejection or any failure shows a message, clears uploadedUrls,
 * makes the publish button clickable and clears uploadFailed, so a retry starts the upload cycle
 * from scratch.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class PublishNeedResponseHandler extends JsonHttpResponseHandler {
    final PublishNeedActivity activity;

    PublishNeedResponseHandler(PublishNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers,
                          JSONObject jsonObject) {
        Log.e("userNeed", jsonObject.toString());
        activity.closeProgressDialog();
        // Only the code and msg of the parsed ErrorResponse are used.
        ErrorResponse errorResponse = JSON.parseObject(jsonObject.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            if (activity.editMode) {
                ToastUtils.showToast(activity.context, "修改成功");
                activity.finish();
            } else {
                ToastUtils.showToast(activity.context, "发布成功");
                activity.handleBack();
            }

        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
            activity.uploadedUrls.clear();
            activity.publishBtn.setClickable(true);
            activity.uploadFailed = false;
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s,
                          Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        activity.closeProgressDialog();
        // The message depends on editMode, so it matches whether a change or a new post failed.
        ToastUtils.showToast(activity.context, activity.editMode? "提交失败，请重试":"发布失败，请重试");
        activity.uploadedUrls.clear();
        activity.publishBtn.setClickable(true);
        activity.uploadFailed = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // Both JSON-bodied failure overloads fall through to the string overload, with a null body
        // rendered as "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                          JSONArray errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
