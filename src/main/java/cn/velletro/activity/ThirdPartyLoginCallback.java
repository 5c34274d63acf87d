/*
 * Handles the reply to a social-platform login. The raw bytes are decoded to text and parsed with
 * fastjson. The uid, token, chat token and the mobile and payPass flags are then stored in shared
 * preferences, the auth header is installed and uploadUmengToken is called. The progress dialog
 * stays open on that path, as in LoginCallback. A transport failure closes the dialog and shows a
 * toast.
 */
package cn.velletro.activity;

import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.util.CommonUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cz.msebera.android.httpclient.Header;

class ThirdPartyLoginCallback extends com.loopj.android.http.AsyncHttpResponseHandler {
    final ThirdPartyInfoListener parent;

    ThirdPartyLoginCallback(ThirdPartyInfoListener infoListener) {
        parent = infoListener;
    }

    // 登录成功后走的方法
    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] entity) {
        parent.activity.mobileEdit.setText("");                 // 点击登录成功后，就把本页的内容清空
        parent.activity.passwordEdit.setText("");
        JSONObject responseJson = JSON.parseObject(CommonUtil.getStringFromBytes(entity));        // 把响应的字节数据转化成JSON
        String token = responseJson.getString("token"); // 服务器返回的token
        String uid = responseJson.getString("uid");     // 用户id
        PreferenceUtils.setStringSharedPerference(parent.activity.context, "userId", uid);  // 用户的id
        PreferenceUtils.setStringSharedPerference(parent.activity.context,
                "authorization", token); // 发送请求头时用到的token
        // Placed right after the token is stored, since setAuthHeader takes no token argument.
        HttpUtils.setAuthHeader();                    // 只要获取到token,就设置请求头
        PreferenceUtils.setStringSharedPerference(parent.activity.context,
                "userId", uid);
        PreferenceUtils.setStringSharedPerference(parent.activity.context,
                "rytoken", responseJson.getString("rytoken"));
        // getIntValue yields 0 when the key is absent, so a reply without mobile or payPass stores
        // 0 for those flags.
        PreferenceUtils.setIntSharedPerference(parent.activity.context,
                "bind_mobile", responseJson.getIntValue("mobile"));
        PreferenceUtils.setIntSharedPerference(parent.activity.context, "pay_pass",
                responseJson.getIntValue("payPass"));
        parent.activity.uploadUmengToken();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {
        parent.activity.closeProgressDialog();
        ToastUtils.showToast(parent.activity.context, "登录失败");
    }

}
