/*
 * Finishes saving a chosen value on SelectCPActivity. On success it shows a toast, returns cpValue
 * under the extra key cp with RESULT_OK and closes the screen. On failure it only shows a toast
 * and leaves the screen open.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.content.Intent;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cn.velletro.util.ToastUtils;

import cz.msebera.android.httpclient.Header;

class SaveCPResponseHandler extends AsyncHttpResponseHandler {

    final SelectCPActivity activity;
    final String cpValue;

    SaveCPResponseHandler(SelectCPActivity activity, String cpValue) {
        this.activity = activity;
        this.cpValue = cpValue;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        ToastUtils.showToast(activity, "修改成功");
        Intent intent = new Intent();
        intent.putExtra("cp", cpValue);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        ToastUtils.showToast(activity, "保存失败");
    }
}
