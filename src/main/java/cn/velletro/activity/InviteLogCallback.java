/*
 * Receives one page of invite records for the invite record screen; index is the page number the
 * request asked for. On success, page 1 first empties the list so a refresh replaces the records
 * rather than appending to them. The response then goes to handleInviteLog, and currentPage moves
 * to index. Success and failure alike stop the refresh spinner and clear loading so another
 * request can start.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.InviteLogResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class InviteLogCallback extends JsonHttpResponseHandler {
    final InviteRecordActivity activity;
    final int index;

    InviteLogCallback(InviteRecordActivity inviteRecordActivity, int position) {
        activity = inviteRecordActivity;
        index = position;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("queryInvLog", response.toString());
        InviteLogResponse inviteLogResponse = JSON.parseObject(response.toString(), InviteLogResponse.class);
        if (index == 1) activity.inviteLogs.clear();
        activity.handleInviteLog(inviteLogResponse);
        // Set only after a successful load, so a failed request leaves currentPage at its previous
        // page.
        activity.currentPage = index;
        activity.mSwipeLayout.setRefreshing(false);
        activity.loading = false;
    }

    /** 获取邀请记录失败时调用的方法 */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(activity.context, "获取失败");
        activity.mSwipeLayout.setRefreshing(false);
        activity.loading = false;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
