/*
 * Handles the reply to a receive-order request, which SellListOrderActionListener posts when the
 * order's serve way is not 4. It reaches the sell list fragment through the listener's this_
 * field. Every outcome first closes the progress dialog opened before the post. Code 0 toasts and
 * sets the adapter row at position to state 2. Another code toasts the server message, and a
 * failed request toasts a fixed message.
 */
package cn.velletro.fragment;

import android.util.Log;

import cn.velletro.activity.BaseActivity;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class ReceiveOrderResponseHandler extends JsonHttpResponseHandler {
    final SellListOrderActionListener this_;
    /**
     * Adapter row the button was pressed on, used to update that row in place.
     */
    final int position;

    ReceiveOrderResponseHandler(SellListOrderActionListener sellListOrderActionListener, int position) {
        this_ = sellListOrderActionListener;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        ((BaseActivity) this_.this_.getActivity()).closeProgressDialog();
        Log.e("Serve/order", jsonObject.toString());
        ErrorResponse response = JSON.parseObject(jsonObject.toString(), ErrorResponse.class);
        if (response.getCode() == 0) {
            ToastUtils.showToast(this_.this_.getContext(), "已接单");
            this_.this_.mAdapter.updateIndentState(position, 2);
        } else {
            ToastUtils.showToast(this_.this_.getContext(), response.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        ((BaseActivity) this_.this_.getActivity()).closeProgressDialog();
        ToastUtils.showToast(this_.this_.getContext(), "接单失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        // Sends JSON error bodies through the string overload, so the dialog is closed there too.
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
