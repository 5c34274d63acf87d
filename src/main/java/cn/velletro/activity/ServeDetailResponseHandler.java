/*
 * Takes the service detail object out of the success payload given by JsonResponseHandler, stores
 * it on the activity and binds it to the views. A failure shows a toast after the base handler
 * runs.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.ServeInfoVO;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

class ServeDetailResponseHandler extends JsonResponseHandler {

    final ServiceDetilActivity activity;

    ServeDetailResponseHandler(ServiceDetilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, JSONObject response) {
        Log.e("serveDetails", response.toString());

        // response here is a fastjson JSONObject. serveInfo is replaced on every success, but
        // bindServeInfo only runs when parsing gives an object.
        activity.serveInfo =
                JSON.parseObject(response.getString("serveInfo"), ServeInfoVO.class);
        if (activity.serveInfo != null) {
            activity.bindServeInfo();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, responseString, errorResponse);

        ToastUtils.showToast(activity.context, "获取详情失败");
    }
}
