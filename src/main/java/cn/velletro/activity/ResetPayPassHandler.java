/*
 * Handles the reply to setting a new password on ModifyLoginPwdActivity. The progress dialog is
 * closed first on every path. Code 0 shows a confirmation, sets RESULT_OK without extras and
 * finishes the activity. Any other code shows the server message and leaves the screen open.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 重置支付密码
 */
class ResetPayPassHandler extends JsonHttpResponseHandler {

    final ModifyLoginPwdActivity activity;

    ResetPayPassHandler(ModifyLoginPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("resetPayPass", response.toString());
        activity.closeProgressDialog();
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            ToastUtils.showToast(activity.context,"密码已设置");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }else {
            ToastUtils.showToast(activity.context,errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // Both failure overloads arrive here, closing the dialog and showing a fixed failure
        // toast.
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context,"密码设置失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
