/*
 * Loads the data the evaluation screen needs and hands it to EvaluateEmployerActivity. A reply
 * with code 0 is passed whole to showNeedComment; a non-zero code or a failed request shows a
 * toast and finishes the activity, so the screen does not stay open without its data.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.NeedCommentPageResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class EvaluateEmployerPageCallback extends JsonHttpResponseHandler {
    private final EvaluateEmployerActivity activity;

    EvaluateEmployerPageCallback(EvaluateEmployerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        Log.e("commentPage", jsonObject.toString());
        // The JSONObject is turned back into text so fastjson can bind it to
        // NeedCommentPageResponse.
        NeedCommentPageResponse response = JSON.parseObject(jsonObject.toString(), NeedCommentPageResponse.class);
        if (response.getCode() == 0) {
            activity.showNeedComment(response);
        } else {
            ToastUtils.showToast(activity.context, response.getMsg());
            activity.finish();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
        ToastUtils.showToast(activity.context, "获取信息失败");
        activity.finish();
    }
}
