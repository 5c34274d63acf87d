/*
 * Interprets the delete reply. A code of 0 removes the row from the adapter's shared list and
 * redraws it, while any other code shows the server's message as a toast.
 */
package cn.velletro.adapter;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.JsonResponseHandler;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class DeleteResponseHandler extends JsonResponseHandler {
    final DeleteDialogListener owner;

    DeleteResponseHandler(DeleteDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String s, JSONObject response) {
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            ToastUtils.showToast(owner.owner.adapter.context, "已删除");
            // The index is the position captured when the row was bound, reached through the
            // dialog listener and then the click listener.
            owner.owner.adapter.articles.remove(owner.owner.position);
            owner.owner.adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(owner.owner.adapter.context, errorResponse.getMsg());
        }
    }
}
