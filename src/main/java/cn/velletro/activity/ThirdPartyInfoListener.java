/*
 * Receives the user profile fetched from a social platform after authorization and turns it into a
 * login request. With a non-null profile, it shows the progress dialog, maps the platform to a
 * name and builds a UserInfoVOEntity through generatorInfo. It then posts that entity as JSON,
 * with a device type and the push registration id, and hands the reply to ThirdPartyLoginCallback.
 * A null profile does nothing, so no dialog is shown.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.util.Log;

import cn.velletro.bean.UserInfoVOEntity;
import cn.velletro.util.HttpUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.umeng.message.UmengRegistrar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class ThirdPartyInfoListener implements SocializeListeners.UMDataListener {
    final LoginChooseActivity activity;
    final SHARE_MEDIA media;
    final Bundle bundle;

    ThirdPartyInfoListener(LoginChooseActivity loginActivity, SHARE_MEDIA platform, Bundle b) {
        activity = loginActivity;
        media = platform;
        bundle = b;
    }

    @Override
    public void onStart() {

    }

    // 完成后进行登陆
    @Override
    public void onComplete(int i, Map<String, Object> map) {
        if (map != null) {
            activity.showProgressDialog(activity, null, "正在登录...");
            Log.v("mmg", "==" + map.toString());
            String from;                       //根据不同的平台获取不同的平台名称
            // Any platform other than WEIXIN or QQ falls through to "weibo", and that name goes
            // both into the request path and into generatorInfo.
            if (media == SHARE_MEDIA.WEIXIN) {
                from = "weixin";
            } else if (media == SHARE_MEDIA.QQ) {
                from = "qq";
            } else {
                from = "weibo";
            }

            UserInfoVOEntity userInfoVO = activity.generatorInfo(bundle, from, map);

            final String umLoginUrl = "http://api.app.example/V1/login/thirdparty/" + from;  // 制作地址
            RequestParams params = new RequestParams();
            String userInfoJson = JSON.toJSONString(userInfoVO);              // 请求的参数（是一个JSON）
            params.put("data", userInfoJson);
            params.put("deviceType", 1); // 设备类型
            params.put("deviceToken", UmengRegistrar.getRegistrationId(activity.getApplicationContext()));
            Log.e("deviceToken", UmengRegistrar.getRegistrationId(activity.getApplicationContext()));
            HttpUtils.post(umLoginUrl, params, new ThirdPartyLoginCallback(ThirdPartyInfoListener.this));
        }
    }
}
