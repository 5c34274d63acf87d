/*
 * Parses the vote detail reply into the activity's detailResponse and keeps it there whether or
 * not it succeeded. Code 0 passes it to showDetail, and any other code shows the server message.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.VotingDetailResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class VotingDetailResponseHandler extends JsonHttpResponseHandler {

    final VoteDetailActivity activity;

    VotingDetailResponseHandler(final VoteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject json) {
        Log.e("votingDetail", json.toString());
        activity.detailResponse = JSON.parseObject(json.toString(), VotingDetailResponse.class);
        if (activity.detailResponse.getCode() == 0) {
            activity.showDetail(activity.detailResponse);
        } else {
            ToastUtils.showToast(activity.context, activity.detailResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A failure only runs the base handler: no toast is shown and the screen stays as it was.
        super.onFailure(statusCode, headers, responseString, throwable);
    }
}
