/*
 * Receives the server's answer to a comment submission. Both paths first close the progress dialog
 * and empty the uploaded image URL list, so the next submission starts with an empty list. When
 * the parsed code is 0, it posts two events on the default EventBus and plays the like animation,
 * whose end callback opens the thanks screen. Otherwise it re-enables the submit button and shows
 * the server's message.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.StateHolder;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class EvaluateResponseHandler extends JsonHttpResponseHandler {
    final IndentCommentActivity activity;

    EvaluateResponseHandler(IndentCommentActivity indentCommentActivity) {
        activity = indentCommentActivity;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        activity.closeProgressDialog();
        activity.uploadedImageUrls.clear();
        Log.e("serveEvaluate", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Only code 0 counts as success; any other code is handled as a failure here, even when
        // the HTTP request itself succeeded.
        if (errorResponse.getCode() == 0) {
            EventBus.getDefault().post(new TypedValue2(2.0, 5));
            EventBus.getDefault().post(new StateHolder(4));
            AnimationUtils2.startLikeAnim(activity, 2, new LikeAnimEndListener(EvaluateResponseHandler.this));
        } else {
            activity.evaluateBtn.setEnabled(true);
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    /**上传评价信息失败*/
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        activity.uploadedImageUrls.clear();
        activity.evaluateBtn.setEnabled(true);
        ToastUtils.showToast(activity.context, "评价失败，请重试");
    }

}
