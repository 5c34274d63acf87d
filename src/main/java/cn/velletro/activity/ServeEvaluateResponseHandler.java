/*
 * Loads a page of service evaluations into the activity's evaluates list and pushes the whole list
 * to the adapter. Page 1 replaces the list and other pages append to it. Both success and failure
 * clear the loading flag and stop the swipe spinner.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.ServeEvaluateVO;
import cn.velletro.bean.response.ServeEvaluateResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

class ServeEvaluateResponseHandler extends JsonHttpResponseHandler {

    final ServeEvaluateActivity activity;
    final int pageIndex;

    ServeEvaluateResponseHandler(ServeEvaluateActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("getServeEvaluate", response.toString());

        ServeEvaluateResponse evaluateResponse =
                JSON.parseObject(response.toString(), ServeEvaluateResponse.class);
        List<ServeEvaluateVO> items = evaluateResponse.getServeEvaluate();
        // With a null list nothing is cleared or pushed, yet page still moves to pageIndex.
        if (items != null) {
            if (pageIndex == 1)
                activity.evaluates.clear();
            activity.evaluates.addAll(items);
            activity.adapter.updateEntities(activity.evaluates);
        }
        activity.page = pageIndex;
        activity.loading = false;
        // Stopping the spinner here ends refreshes started by ServeEvaluateRefreshTask or
        // ServeEvaluateRefreshListener.
        activity.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

        activity.loading = false;
        activity.mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Routes JSON error bodies into the string overload, so the flag and spinner are reset
        // there too.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
