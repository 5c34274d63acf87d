/*
 * Handles the server reply to creating a fans society, closing the progress dialog first on every
 * path. A reply code of 0 shows a success toast and finishes the activity. Any other code shows
 * the server's message and keeps the screen open for another attempt. Network failures show a
 * generic retry toast.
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
 * 创建结果回调处理
 */
class CreateFansSocietyCallback extends JsonHttpResponseHandler {
    final CreateFansSocietyActivity owner;

    CreateFansSocietyCallback(CreateFansSocietyActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        owner.closeProgressDialog( );

        Log.e("", response.toString( ));
        ErrorResponse errorResponse = JSON.parseObject(response.toString( ), ErrorResponse.class);
        if (errorResponse.getCode( ) == 0) {
            ToastUtils.showToast(owner.context, "创建成功");
            owner.finish( );
        } else {
            ToastUtils.showToast(owner.context, errorResponse.getMsg( ));
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        owner.closeProgressDialog( );

        ToastUtils.showToast(owner.context, "创建失败，请重试");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // JSON-error failures are routed to the string overload, so both failure kinds close the
        // dialog and show one toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
