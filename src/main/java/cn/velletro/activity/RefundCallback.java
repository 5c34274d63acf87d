/*
 * Handles the refund submission: every outcome closes the progress dialog and empties
 * uploadedUrls, then code 0 returns RESULT_OK and closes the screen, while other codes toast the
 * server's message.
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

/**
 * 申请退款的回调
 */
class RefundCallback extends JsonHttpResponseHandler {

    private final RefundActivity activity;

    RefundCallback(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject response) {
        activity.closeProgressDialog();
        // Emptied here so a later attempt counts its uploads from zero in RefundUploadCallback.
        activity.uploadedUrls.clear();
        Log.e("refund", response.toString());
        ErrorResponse res = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (res.getCode() == 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context, res.getMsg());
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s,
                          Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        activity.closeProgressDialog();
        activity.uploadedUrls.clear();
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // Sends JSON-bodied failures through the string overload, so they also close the dialog
        // and clear the list.
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }

}
