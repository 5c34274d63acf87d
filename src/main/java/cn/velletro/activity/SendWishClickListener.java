/*
 * Sends the typed wish to the server and rejects blank input with a toast.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.view.View;

import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;

import com.loopj.android.http.RequestParams;

class SendWishClickListener implements View.OnClickListener {
    /**
     * Package-visible so that SendWishHandler can reach the activity.
     */
    final FuliActivity activity;

    SendWishClickListener(FuliActivity fuliActivity) {
        activity = fuliActivity;
    }

    @Override
    public void onClick(View v) {
        // 许愿
        String wish = activity.wishBox.getText().toString().trim();
        // The text was trimmed, so input made only of whitespace counts as empty here.
        if (TextUtils.isEmpty(wish)) {
            ToastUtils.showToast(activity.context, "请输入你的愿望");
        } else {
            // The button stays unclickable until SendWishHandler turns it back on, which it does
            // after both success and failure. This blocks duplicate sends in the meantime.
            activity.sendBtn.setClickable(false);
            activity.showProgressDialog(activity, null, "正在许愿...");
            RequestParams params = new RequestParams("content", wish);
            // The trimmed text is also handed to the handler, so the success path shows exactly
            // what was sent.
            HttpUtils.get("http://api.app.example/V1/gift/userWish", params, new SendWishHandler(this, wish));
        }
    }
}
