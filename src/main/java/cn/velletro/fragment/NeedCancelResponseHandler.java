/*
 * Completes a cancel-application request sent by MyNeedActionListener. The dialog the listener
 * opened is closed first. A reply with code 0 removes the row at the stored position from
 * needList, refreshes the adapter and confirms with a toast. Any other code shows the server's msg
 * instead. HTTP failures close the dialog and ask the user to retry.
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

class NeedCancelResponseHandler extends JsonHttpResponseHandler {

    final MyNeedActionListener parent;
    /**
     * Row index captured when the action was tapped; removal expects needList to still hold that
     * row at this index.
     */
    final int position;

    NeedCancelResponseHandler(MyNeedActionListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("cancelApply", response.toString());
        ((BaseActivity) parent.fragment.getActivity()).closeProgressDialog();
        ErrorResponse removeResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // Code 0 is success. For example, with 5 rows and position 2, the list shrinks to 4 and
        // the rows after it move up one place.
        if (removeResponse.getCode() == 0) {
            parent.fragment.needList.remove(position);
            parent.fragment.mAdapter.changeData(parent.fragment.needList);
            ToastUtils.showToast(parent.fragment.getContext(), "已取消报名");
        } else {
            ToastUtils.showToast(parent.fragment.getContext(), removeResponse.getMsg());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        ((BaseActivity) parent.fragment.getActivity()).closeProgressDialog();
        ToastUtils.showToast(parent.fragment.getContext(), "取消失败，请重试");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The JSON error body is turned into text ("null" when absent) so the string overload
        // closes the dialog and shows the toast.
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
