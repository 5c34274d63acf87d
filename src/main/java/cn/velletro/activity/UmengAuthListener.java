/*
 * Receives the result of social-platform authorization on the login choice screen. A result with a
 * non-empty uid goes on to fetchPlatformInfo with the bundle and platform. An empty uid or an
 * error shows an authorization failure toast, while start and cancel do nothing.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.text.TextUtils;

import cn.velletro.util.ToastUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class UmengAuthListener implements SocializeListeners.UMAuthListener {
    final LoginChooseActivity activity;

    UmengAuthListener(LoginChooseActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
    }

    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        if (!TextUtils.isEmpty(value.getString("uid"))) {
            activity.fetchPlatformInfo(value, platform);
        } else {
            ToastUtils.showToast(activity.context, "授权失败");
        }
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA shareMedia) {

        ToastUtils.showToast(activity.context, "授权失败");
    }


    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {

    }
}
