/*
 * Parses a ticket detail response into an ActivityTicketDetailResponse and hands it to the ticket
 * detail activity for display; a failure runs only the library's default handling, so the screen
 * gets no notice.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ActivityTicketDetailResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class QueryTicketByIdHandler extends JsonHttpResponseHandler {
    final BuyTicketDetailActivity activity;

    QueryTicketByIdHandler(BuyTicketDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("queryTicketById", response.toString());
        // The JSONObject is turned back into a string so that fastjson can map it onto the
        // response class.
        ActivityTicketDetailResponse detailResponse = JSON.parseObject(response.toString(), ActivityTicketDetailResponse.class);
        activity.showTicketDetail(detailResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
