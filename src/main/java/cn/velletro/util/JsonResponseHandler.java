/*
 * Both overridden callbacks parse the body first, so subclasses get the raw text plus a
 * JSONObject, or null. A 2xx body that fails to parse goes to onFailure together with the parse
 * exception.
 */
package cn.velletro.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 把响应文本交给 onSuccess(原文, fastjson解析结果)；code 不为 0 的应答和失败时调用五个参数的 onFailure。
 */
public abstract class JsonResponseHandler extends TextHttpResponseHandler {

    public abstract void onSuccess(String response, JSONObject json);

    /**
     * The default only logs. throwable is null when the failure comes from a nonzero code, and
     * json is null when the body was not JSON.
     */
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String response, JSONObject json) {
        Logger.e("http", statusCode + " " + response + " " + throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        JSONObject json;
        try {
            json = JSON.parseObject(response);
        } catch (RuntimeException e) {
            onFailure(statusCode, headers, e, response, null);
            return;
        }
        // Example: {"code":3} fails with no throwable, while {"data":1}, which has no code, counts
        // as success.
        if (json != null && json.containsKey("code") && json.getIntValue("code") != 0) {
            onFailure(statusCode, headers, null, response, json);
            return;
        }
        onSuccess(response, json);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
        JSONObject json = null;
        try {
            json = JSON.parseObject(response);
        } catch (RuntimeException e) {
            // 非JSON的错误页
        }
        onFailure(statusCode, headers, throwable, response, json);
    }
}
