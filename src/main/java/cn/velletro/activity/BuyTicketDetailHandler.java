/*
 * Receives a ticket detail response, maps the whole JSON body onto ActivityTicketDetailResponse
 * with fastjson and passes it to BuyTicketActivity.showTicket. Failures go to the library's
 * default handling.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ActivityTicketDetailResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class BuyTicketDetailHandler extends JsonHttpResponseHandler {

    final BuyTicketActivity activity;

    BuyTicketDetailHandler(BuyTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("queryTicketById", response.toString());

        // No code check happens here, so showTicket gets the parsed object whatever the server
        // reported.
        ActivityTicketDetailResponse detailResponse = JSON.parseObject(response.toString(), ActivityTicketDetailResponse.class);
        activity.showTicket(detailResponse);

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
    }
}
