/*
 * Loads an existing need into PublishNeedActivity. Every outcome first closes the progress dialog.
 * A body with code 0 is shown through showNeedDetail. Any other code or a transport failure shows
 * a toast and finishes the activity, so the form is never left open without its data.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.NeedDetailResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class NeedDetailResponseHandler2 extends JsonHttpResponseHandler {
    final PublishNeedActivity activity;

    NeedDetailResponseHandler2(PublishNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers,
                          JSONObject jsonObject) {
        Log.e("getNeedDetail", jsonObject.toString());
        activity.closeProgressDialog();
        // The org.json object is turned back into text so fastjson can map it onto
        // NeedDetailResponse.
        NeedDetailResponse needDetailResponse = JSON.parseObject(jsonObject.toString(), NeedDetailResponse.class);
        if (needDetailResponse.getCode() == 0) {
            activity.showNeedDetail(needDetailResponse);
        } else {
            ToastUtils.showToast(activity.context, needDetailResponse.getMsg());
            activity.finish();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s,
                          Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        activity.closeProgressDialog();
        // Shows a fixed failure message before leaving the screen.
        ToastUtils.showToast(this.activity.context, "获取需求信息失败，请重试");
        activity.finish();
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable,
                          JSONObject errorResponse) {
        // Folds the JSON-object failure into the string overload; a null body becomes the text
        // "null".
        onFailure(i, headers, String.valueOf(errorResponse), throwable);
    }
}
