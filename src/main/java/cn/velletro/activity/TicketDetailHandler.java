/*
 * Handles the ticket-detail request. A successful JSON body is serialized back to text, bound by
 * fastjson into UserActivityTicketResponse and handed to showTicket. Either failure overload shows
 * one ticket-load-failure toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.UserActivityTicketResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Shows the loaded ticket; showTicket copes with a missing ticket.
 */
class TicketDetailHandler extends JsonHttpResponseHandler {
    final TicketDetailActivity activity;

    TicketDetailHandler(TicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("userTicket", response.toString());
        // Re-serializing the org.json object lets fastjson map it onto the bean's properties by
        // name.
        activity.showTicket(JSON.parseObject(response.toString(), UserActivityTicketResponse.class));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The base class handling runs first, then the toast.
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取门票失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Funnels the JSON-body failure into the string overload so both failure kinds behave the
        // same; String.valueOf avoids a throw when errorResponse is null.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
