/*
 * Receives one page of wallet deposit logs for the cash record screen: page 1 replaces the list
 * and later pages append, and both success and failure clear the loading flag and stop the refresh
 * spinner.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.DepositLogsResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DepositLogsHandler extends JsonHttpResponseHandler {
    final CashRecordActivity activity;
    /**
     * The requested page, which is stored on the activity only after that page arrives.
     */
    final int page;

    DepositLogsHandler(CashRecordActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("depositLogs", response.toString());
        DepositLogsResponse depositLogsResponse = JSON.parseObject(response.toString(), DepositLogsResponse.class);
        if (page == 1) {
            activity.depositLogs.clear();
        }
        activity.depositLogs.addAll(depositLogsResponse.getUserWalletDeposits());
        activity.adapter.changeData(activity.depositLogs);
        activity.page = page;
        // Recording the page and the total only on success keeps a failed request from advancing
        // the page.
        activity.totalPages = depositLogsResponse.getPage().getPageCount();
        activity.loading = false;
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
        // The JSON error form is routed through the string form, so both failure paths reset the
        // same state.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
