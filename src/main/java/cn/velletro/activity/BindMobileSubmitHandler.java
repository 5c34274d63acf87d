/*
 * Completes mobile binding for BindMobileActivity. On code 0 it saves the bound flag and the
 * number in shared preferences, returns the number to the caller with RESULT_OK and closes the
 * screen. Otherwise it shows the server message or a fixed failure toast.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class BindMobileSubmitHandler extends JsonHttpResponseHandler {

    final BindMobileActivity activity;
    final String mobile;

    BindMobileSubmitHandler(BindMobileActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("mobile/all", response.toString());
        // Closed before the code is checked, so the dialog is dismissed on both the success and
        // the error branch.
        activity.closeProgressDialog();
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);

        if (errorResponse.getCode() == 0) {
            // Saved before finish, so the preferences already hold bind_mobile 1 and the number
            // when the result is delivered.
            PreferenceUtils.setIntSharedPerference(activity.context, "bind_mobile", 1);
            PreferenceUtils.setStringSharedPerference(activity.context, "mobile", mobile);
            Intent intent = new Intent();
            // The number goes back under the "mobile" extra together with RESULT_OK.
            intent.putExtra("mobile", mobile);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, errorResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        // On failure the screen stays open; only the dialog is closed and a toast shown.
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "绑定失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
