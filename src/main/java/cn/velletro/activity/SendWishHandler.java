/*
 * Handles the reply to a wish submission. A code of 0 clears the input, toasts success, puts the
 * wish at the head of the danmaku view prefixed with "我：", and raises the shown wish count. Any
 * other code toasts the server's message. Every path, including both failure callbacks, closes the
 * progress dialog and re-enables the send button.
 */
package cn.velletro.activity;

import android.text.SpannableString;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.opendanmaku.DanmakuItem;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class SendWishHandler extends JsonHttpResponseHandler {
    private final SendWishClickListener listener;
    private final String content;

    SendWishHandler(SendWishClickListener sendWishClickListener, String wish) {
        listener = sendWishClickListener;
        content = wish;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        listener.activity.closeProgressDialog();
        ErrorResponse rsp = JSON.parseObject(response.toString(), ErrorResponse.class);
        // An HTTP success is not enough on its own; the body's code must also be 0.
        if (rsp.getCode() == 0) {
            listener.activity.wishBox.setText("");
            ToastUtils.showToast(listener.activity.context, "许愿成功");
            // The item is sized from the danmaku view's current width, and the remaining arguments
            // style it.
            DanmakuItem danmakuItem = new DanmakuItem(listener.activity, new SpannableString("我：" + content), listener.activity.danmakuView.getWidth(), R.color.lawngreen, 16, 1.1f);
            listener.activity.danmakuView.addItemToHead(danmakuItem);
            // The pre-increment updates the field and the label together, so a count of 9 shows as
            // 10.
            listener.activity.wishCountView.setText("大家的愿望 (" + (++listener.activity.wishCount) + ")");
        } else {
            ToastUtils.showToast(listener.activity.context, rsp.getMsg());
        }
        // This runs for both codes, so the button comes back after any parsed reply.
        listener.activity.sendBtn.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        listener.activity.closeProgressDialog();
        ToastUtils.showToast(listener.activity.context, "许愿失败");
        listener.activity.sendBtn.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Sends the JSON-error callback through the string version. A null errorResponse becomes
        // "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }
}
