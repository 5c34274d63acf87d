/*
 * Handles the server reply to a request that withdraws a refund for one order in the host's list.
 * The progress dialog on the host activity, cast to BaseActivity, is closed whatever the outcome.
 * When the reply code is 0, the row at the stored position goes to state 3 and a confirmation
 * toast appears; otherwise the server's msg is shown.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.activity.BaseActivity;
import cn.velletro.bean.response.ErrorResponse;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class CancelRefundCallback extends JsonHttpResponseHandler {
    final BoughtListClickListener host;
    /**
     * List position of the order whose refund is withdrawn; it selects the row that
     * updateIndentState changes.
     */
    final int position;

    CancelRefundCallback(BoughtListClickListener host, int i) {
        this.host = host;
        position = i;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        ((BaseActivity) host.fragment.getActivity()).closeProgressDialog();
        Log.e("cancleRefund", jsonObject.toString());
        ErrorResponse response = JSON.parseObject(jsonObject.toString(), ErrorResponse.class);
        if (response.getCode() == 0) {
            ToastUtils.showToast(host.fragment.getContext(), "已撤销退款");
            host.fragment.mAdapter.updateIndentState(position, 3);
        } else {
            ToastUtils.showToast(host.fragment.getContext(), response.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ((BaseActivity) host.fragment.getActivity()).closeProgressDialog();
        // A failed request leaves the row's state as it was and only shows the generic error
        // toast.
        ToastUtils.showToast(host.fragment.getContext(), "啊嘞出错啦");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Delegates the JSON error variant to the string overload so both failure shapes behave
        // the same.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
