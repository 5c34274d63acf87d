/*
 * Base for text reply handlers: onSuccess parses the body as SimpleJsonResponse and calls the
 * subclass's onJsonSuccess only for code 0, otherwise it shows the msg. A body that fails to parse
 * goes to onFailure, which shows the network error string. onFinish closes the progress dialog
 * when the context is a BaseActivity, after success and failure alike.
 */
package cn.velletro.activity;

import android.content.Context;

import cn.velletro.R;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * code 为 0 时调用 onJsonSuccess，否则提示 msg；结束时关闭界面的进度框。
 */
public abstract class SimpleJsonHttpResponseHandler extends TextHttpResponseHandler {
    private final Context context;

    public SimpleJsonHttpResponseHandler(Context context) {
        this.context = context;
    }

    /**
     * Called only for code 0; the response carries just code and msg.
     */
    public abstract void onJsonSuccess(SimpleJsonResponse response);

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        SimpleJsonResponse response;
        try {
            response = JSON.parseObject(responseString, SimpleJsonResponse.class);
        } catch (JSONException e) {
            // A parse error is treated like a network failure, so the user sees the same message.
            onFailure(statusCode, headers, responseString, e);
            return;
        }
        if (response.getCode() == 0) {
            onJsonSuccess(response);
        } else {
            ToastUtils.showToast(context, response.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        ToastUtils.showToast(context, R.string.network_error_message);
    }

    @Override
    public void onFinish() {
        // Other contexts have no dialog closed here.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).closeProgressDialog();
        }
    }
}
