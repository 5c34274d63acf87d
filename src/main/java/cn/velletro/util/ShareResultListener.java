/*
 * Turns the outcome of a share that ShareUtil starts into a toast: status 200 shows the success
 * text, and any other status shows the failure text.
 */
package cn.velletro.util;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareResultListener implements SocializeListeners.SnsPostListener {
    private final Context context;

    ShareResultListener(Context context) {
        this.context = context;
    }

    /**
     * Nothing is shown when a share begins; only completion gives feedback.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int status, SocializeEntity entity) {
        ToastUtils.showToast(context, status == 200 ? "分享成功" : "分享失败");
    }
}
