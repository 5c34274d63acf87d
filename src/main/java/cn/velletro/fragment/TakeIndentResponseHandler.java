/*
 * Completes the confirm-receipt request started by BoughtListClickListener for one order row. On a
 * JSON reply it closes the progress dialog and parses the body as an ErrorResponse. On code 0 it
 * marks the row as state 3 and opens the trade-done screen with that row's serve, seller and
 * image; any other code shows the server's msg. Both failure paths end in the same dialog close
 * and generic error toast.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.util.Log;

import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.TradeDoneActivity;
import cn.velletro.bean.UserIndentVO;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class TakeIndentResponseHandler extends JsonHttpResponseHandler {
    final BoughtListClickListener listener;
    final int position;
    final long indentId;

    TakeIndentResponseHandler(BoughtListClickListener listener, int position, long indentId) {
        this.listener = listener;
        this.position = position;
        this.indentId = indentId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject responses) {
        ((BaseActivity) listener.fragment.getActivity()).closeProgressDialog();
        Log.e("takeIndent", responses.toString());
        ErrorResponse error = JSON.parseObject(responses.toString(),
                ErrorResponse.class);
        if (error.getCode() == 0) {
            ToastUtils.showToast(listener.fragment.getContext(), "已确认");
            listener.fragment.mAdapter
                    .updateIndentState(position, 3);
            // The row is read after updateIndentState, so the extras come from the adapter's item
            // at that position as it stands after the update.
            UserIndentVO indentVO = listener.fragment.mAdapter
                    .getItem(position);
            Intent intent = new Intent(listener.fragment.getActivity(),
                    TradeDoneActivity.class);
            intent.putExtra("indent_id", indentId);
            intent.putExtra("serve_id", indentVO.getServeId());
            intent.putExtra("seller_id", indentVO.getSellerId());
            intent.putExtra("serve_image", indentVO.getServeImage());
            listener.fragment.startActivity(intent);
        } else {
            ToastUtils.showToast(listener.fragment.getContext(), error.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String
            responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ((BaseActivity) listener.fragment.getActivity()).closeProgressDialog();
        ToastUtils.showToast(listener.fragment.getContext(),
                "啊嘞出错啦");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // A JSON failure is funneled into the string overload; String.valueOf turns a null
        // errorResponse into the text "null" rather than throwing.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
