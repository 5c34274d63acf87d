/*
 * Handles the rank-list reply for MyRankListActivity as raw bytes rather than parsed JSON. The
 * body is decoded to text, stored in activity.userName and, when non-empty, handed to
 * parseRankInfo. A fastjson JSONException from that parse is routed to onFailure, which shows the
 * same toast as a network failure.
 */
package cn.velletro.activity;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import cn.velletro.util.ToastUtils;
import cn.velletro.util.CommonUtil;

/**
 * 我的排名回调
 */
class MyRankListHandler extends AsyncHttpResponseHandler {

    final MyRankListActivity activity;

    MyRankListHandler(MyRankListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        Log.e("mmg", "getData  success" + CommonUtil.getStringFromBytes(response));
        activity.userName = CommonUtil.getStringFromBytes(response);
        // An empty body skips parsing and shows nothing.
        if (activity.userName.length() != 0) {
            try {
                activity.parseRankInfo(activity.userName);
            } catch (JSONException e) {
                onFailure(statusCode, headers, response, e);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable throwable) {
        ToastUtils.showToast(activity.context, "获取排名失败");
    }
}
