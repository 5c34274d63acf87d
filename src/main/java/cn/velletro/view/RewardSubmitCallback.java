/*
 * Handles the server's reply to RewardPopup's reward request. A successful JSON reply is parsed as
 * ErrorResponse: code 0 posts a TypedValue2 event deducting the sent amount and shows the thanks
 * layout, while any other code toasts the server's message. Both failure overloads end in the same
 * generic failure toast.
 */
package cn.velletro.view;

import android.util.Log;

import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class RewardSubmitCallback extends JsonHttpResponseHandler {
    RewardSubmitCallback(RewardSubmitListener rewardSubmitListener, int num) {
        this.listener = rewardSubmitListener;
        this.num = num;
    }

    final RewardSubmitListener listener;

    /**
     * The amount actually sent, kept so the success event can deduct it.
     */
    final int num;

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

        Log.e("marker", response.toString());

        // The org.json reply is turned back into text and reparsed with fastjson.
        ErrorResponse resp = JSON.parseObject(response.toString(),
                ErrorResponse.class);

        // Only code 0 counts as success. With num 5 this posts TypedValue2(-5, 5).
        if (resp.getCode() == 0) {

            // The amount sent is taken off the stars (type 5).
            EventBus.getDefault().post(
                    new TypedValue2(-num, 5));
            listener.popup.showThanks();

        } else {
            ToastUtils.showToast(listener.popup.activity,
                    resp.getMsg());
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String s, Throwable t) {
        super.onFailure(statusCode, headers, s, t);

        ToastUtils.showToast(listener.popup.activity, "打赏失败");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
        // JSON error bodies go to the string overload, so both paths show the same toast. A null
        // body becomes the text "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), t);
    }

}
