/*
 * Receives the server's answer to an evaluation sent through TicketCommentClickListener and
 * updates that listener's activity. A code of 0 shows a toast, hides the evaluation layout, posts
 * a TypedValue2 event on the default EventBus and plays the like animation. Any other code shows
 * the server's message instead. Success and failure both end by setting the same title bar
 * visibility.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.AnimationUtils2;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class EvaluateResponseHandler2 extends JsonHttpResponseHandler {
    private final TicketCommentClickListener owner;

    EvaluateResponseHandler2(TicketCommentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("evaluateActivity", response.toString());
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        // The body is parsed as ErrorResponse only to read its code and message, and only code 0
        // counts as accepted.
        if (errorResponse.getCode() == 0) {
            ToastUtils.showToast(this.owner.activity.context, "已评价");
            this.owner.activity.evaluateLayout.setVisibility(8);
            EventBus.getDefault().post(new TypedValue2(2.0d, 5));
            AnimationUtils2.startLikeAnim(this.owner.activity, 2, null);
        } else {
            ToastUtils.showToast(this.owner.activity.context, errorResponse.getMsg());
        }
        this.owner.activity.titleBar.setViewVisibility(0, 0, 8, 0);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        ToastUtils.showToast(this.owner.activity.context, "评价失败");
        // On failure the title bar is also re-enabled, in addition to the toast and the visibility
        // reset shared with the success path.
        this.owner.activity.titleBar.setEnabled(true);
        this.owner.activity.titleBar.setViewVisibility(0, 0, 8, 0);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
        // The JSON-object failure variant delegates to the string variant, so both failure shapes
        // show the same toast and restore the title bar.
        onFailure(statusCode, headers, String.valueOf(errorResponse), error);
    }
}
