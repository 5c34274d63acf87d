/*
 * Handles the account login response for the login choice screen. The body is parsed twice: first
 * as ErrorResponse to read the code, then, only on code 0, as LoginResponse to read the token and
 * user fields. On success it clears the input fields, stores the user id, tokens, binding flags
 * and profile in shared preferences, installs the auth header and calls uploadUmengToken. The
 * progress dialog stays open on that path. Any other code, and both failure overloads, close the
 * dialog and show a toast.
 */
package cn.velletro.activity;

import android.util.Log;

import cn.velletro.bean.UserEntity;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.bean.response.LoginResponse;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

class LoginCallback extends JsonHttpResponseHandler {

    final LoginChooseActivity activity;

    LoginCallback(LoginChooseActivity loginFragment) {
        this.activity = loginFragment;
    }

    /**服务器响应成功执行方法*/
    @SuppressWarnings("NullableProblems")
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("login", "statusCode: " + statusCode);
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        if (errorResponse.getCode() == 0) {
            activity.mobileEdit.setText("");                 // 点击登录成功后，就把本页的内容清空
            activity.passwordEdit.setText("");
            LoginResponse loginResponse = JSON.parseObject(response.toString(), LoginResponse.class);

            UserEntity user = loginResponse.getUinfo();
            if (user != null) {
                int id = user.getId();   // 用户的Id号
                // The numeric id is stored as a string, e.g. 42 is saved as "42", the same string
                // key ConversationClickListener reads back.
                PreferenceUtils.setStringSharedPerference(activity.context,
                        "userId", String.valueOf(id));
            }
            // 保存能证明身份的TOKEN
            PreferenceUtils.setStringSharedPerference(activity.context,
                    "authorization", loginResponse.getToken());
            PreferenceUtils.setStringSharedPerference(activity.context,
                    "rytoken", loginResponse.getRytoken());
            PreferenceUtils.setIntSharedPerference(activity.context, "bind_mobile",
                    loginResponse.getMobile());
            PreferenceUtils.setIntSharedPerference(activity.context, "pay_pass",
                    loginResponse.getPayPass());
            if (user != null) {
                PreferenceUtils.setStringSharedPerference(activity.context, "userName", loginResponse.getUinfo().getNickname());
                PreferenceUtils.setStringSharedPerference(activity.context, "userIcon", loginResponse.getUinfo().getUserface());
            }
            // Runs only after the authorization token has been written, since setAuthHeader takes
            // no token argument.
            HttpUtils.setAuthHeader();
            activity.uploadUmengToken();
        } else {
            activity.closeProgressDialog();
            ToastUtils.showToast(activity.getApplicationContext(), errorResponse.getMsg());
        }
    }

    /**失败调用方法*/
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        activity.closeProgressDialog();
        Log.e("login", responseString);
        ToastUtils.showToast(activity.getApplicationContext(), "登录失败，请重试");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Forwards the JSON-body failure to the string overload, with a null body becoming "null".
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

}
