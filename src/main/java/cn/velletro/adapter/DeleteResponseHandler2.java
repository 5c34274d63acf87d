/*
 * Handles the JSON reply to a delete request. It reaches the adapter through two parent links to
 * show toasts and, when the request succeeds, to remove the row.
 */
package cn.velletro.adapter;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class DeleteResponseHandler2 extends JsonHttpResponseHandler {

    final DeleteConfirmListener parent;

    DeleteResponseHandler2(DeleteConfirmListener deleteConfirmListener) {
        this.parent = deleteConfirmListener;

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("delete", response.toString());
        ErrorResponse response1 = JSON.parseObject(response.toString(), ErrorResponse.class);
        // A code of 0 counts as success. Any other code shows the server's message instead.
        if (response1.getCode() == 0) {
            ToastUtils.showToast(parent.parent.adapter.context, "已删除");
            // Removes by the position captured when the click listener was created. If the list
            // changed since then, whatever item now sits at that index is removed.
            parent.parent.adapter.items.remove(parent.parent.position);
            parent.parent.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(parent.parent.adapter.context, response1.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ToastUtils.showToast(parent.parent.adapter.context, "删除失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // String.valueOf turns a null error object into the text "null" and not a null reference.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
