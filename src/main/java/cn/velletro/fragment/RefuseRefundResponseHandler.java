/*
 * Handles the reply to a refuse-refund request posted by SellListOrderActionListener, and reaches
 * the sell list fragment through that listener's this_ field. Every outcome first closes the
 * progress dialog opened before the post. On code 0 it toasts and sets the adapter row at position
 * to state 8. Another code toasts the server message, and a failed request toasts a fixed error.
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

class RefuseRefundResponseHandler extends JsonHttpResponseHandler {
    final SellListOrderActionListener this_;
    /**
     * Adapter row of the order acted on, captured when the button was pressed.
     */
    final int position;

    RefuseRefundResponseHandler(SellListOrderActionListener sellListOrderActionListener, int position) {
        this_ = sellListOrderActionListener;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
        ((BaseActivity) this_.this_.getActivity()).closeProgressDialog();
        Log.e("unagreeRefund", jsonObject.toString());
        ErrorResponse response = JSON.parseObject(jsonObject.toString(), ErrorResponse.class);
        if (response.getCode() == 0) {
            ToastUtils.showToast(this_.this_.getContext(), "已拒绝退款");
            this_.this_.mAdapter.updateIndentState(position, 8);
        } else {
            ToastUtils.showToast(this_.this_.getContext(), response.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        ((BaseActivity) this_.this_.getActivity()).closeProgressDialog();
        ToastUtils.showToast(this_.this_.getContext(), "啊嘞出错啦");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        // Sends JSON error bodies through the string overload, so the dialog is closed there as
        // well.
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }
}
