/*
 * Handles the server reply to submitting an employer evaluation. On success the progress dialog is
 * closed before anything else; a reply parsed into ErrorResponse with code 0 shows a success
 * toast, sets RESULT_OK and finishes the activity, while any other code shows the server's message
 * and keeps the screen open.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class EvaluateEmployerCommentCallback extends JsonHttpResponseHandler {
    private final EvaluateEmployerActivity activity;

    EvaluateEmployerCommentCallback(EvaluateEmployerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        Log.e("commentNeed", jsonObject.toString());
        activity.closeProgressDialog();
        ErrorResponse response = JSON.parseObject(jsonObject.toString(), ErrorResponse.class);
        if (response.getCode() == 0) {
            ToastUtils.showToast(activity.context, "评价成功");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, response.getMsg());
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The base handler runs first, then the dialog is closed and a retry toast is shown; the
        // activity stays open so the user can submit again.
        super.onFailure(i, headers, s, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "评价失败，请重试");
    }
}
