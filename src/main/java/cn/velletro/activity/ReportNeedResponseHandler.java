/*
 * Handles the reply to reporting a need posting from NeedDetailActivity. The progress dialog is
 * closed on every path. A body parsed as ErrorResponse with code 0 shows a success toast, a
 * nonzero code shows the server's msg, and a network or HTTP failure shows a fixed error toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 求带举报提交返回处理
 *
 */
class ReportNeedResponseHandler extends JsonHttpResponseHandler {

    final NeedDetailActivity activity;

    ReportNeedResponseHandler(NeedDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                          JSONObject response) {
        Log.e("reportNeed", response.toString());
        // Closing before parsing means the dialog is gone even if parsing then throws.
        activity.closeProgressDialog();
        ErrorResponse errorResponse = JSON.parseObject(response.toString(),
                ErrorResponse.class);
        if (errorResponse.getCode()==0) {
            ToastUtils.showToast(activity.context,"举报成功");
        }else {
            ToastUtils.showToast(activity.context,errorResponse.getMsg());
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.closeProgressDialog();
        ToastUtils.showToast(activity.context, "举报出错");

    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          Throwable throwable, JSONObject errorResponse) {
        // String.valueOf gives "null" for a missing body, so the string overload still runs and
        // closes the dialog.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
