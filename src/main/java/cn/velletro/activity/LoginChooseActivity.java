/*
 * Lets the user sign in with a mobile number and password, open registration or password recovery,
 * or sign in through WeChat, QQ or Weibo. onCreate registers this activity as the click handler
 * for the login button, the two links and the three platform icons, and as the long-click handler
 * for the icons only. A password login posts both fields and hands the reply to LoginCallback. A
 * platform tap starts authorization through the shared mController with a UmengAuthListener.
 * fetchPlatformInfo, generatorInfo and uploadUmengToken are not private, so other classes of this
 * package, such as those callbacks, can call them.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.velletro.R;
import cn.velletro.bean.UserInfoVOEntity;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;

import com.loopj.android.http.RequestParams;
import com.umeng.message.UmengRegistrar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.util.Map;

/**
 * 登录页：手机号+密码登录，注册、忘记密码，微信/QQ/微博第三方登录
 */
public class LoginChooseActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {
    EditText mobileEdit;
    EditText passwordEdit;
    Intent intent;
    private UMSocialService mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_choose);
        ActivityCollector.addActivity(this);
        // The social service is looked up by this descriptor string. The one instance is reused
        // for authorization, for profile fetching and for removing authorization.
        mController = UMServiceFactory.getUMSocialService("com.umeng.login");

        mobileEdit = (EditText) findViewById(R.id.et_login_mobile);
        passwordEdit = (EditText) findViewById(R.id.et_login_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        // Each icon gets both handlers, and platformOf later maps the view id back to a
        // SHARE_MEDIA value.
        int[] platformIds = {R.id.iv_login_weixin, R.id.iv_login_qq, R.id.iv_login_weibo};
        for (int id : platformIds) {
            findViewById(id).setOnClickListener(this);
            findViewById(id).setOnLongClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            default:// 第三方授权，成功后由UmengAuthListener取平台资料
                // Only the three platform icons reach this branch, because every other registered
                // id has its own case above.
                mController.doOauthVerify(this, platformOf(v), new UmengAuthListener(this));
                break;
        }
    }

    /**
     * A long press on a platform button removes that platform's authorization.
     */
    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so the normal click that would start
        // authorization does not also fire.
        mController.deleteOauth(this, platformOf(v), new UnbindListener(this, platformOf(v)));
        return true;
    }

    /**
     * Any id other than the WeChat and QQ icons maps to SINA, the Weibo icon included.
     */
    private SHARE_MEDIA platformOf(View v) {
        switch (v.getId()) {
            case R.id.iv_login_weixin:
                return SHARE_MEDIA.WEIXIN;
            case R.id.iv_login_qq:
                return SHARE_MEDIA.QQ;
            default:
                return SHARE_MEDIA.SINA;
        }
    }

    private void login() {
        String mobile = mobileEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        // Both fields were trimmed, so input of only spaces counts as empty. The mobile number is
        // checked first, so only one prompt shows even when both fields are empty.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(this, "请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(this, "请输入密码");
        } else {
            // The dialog is shown before the request is posted.
            showProgressDialog(this, null, "正在登录...");
            RequestParams params = new RequestParams();
            params.put("mmdu", mobile);
            params.put("mmdp", password);
            HttpUtils.post("http://api.app.example/V1/login", params, new LoginCallback(this));
        }
    }

    //登录成功后上传deviceToken，再进入首页
    final void uploadUmengToken() {
        RequestParams params = new RequestParams();
        // deviceType is sent as 1 alongside the registration id that UmengRegistrar returns for
        // the application context.
        params.put("deviceType", 1);
        params.put("deviceToken", UmengRegistrar.getRegistrationId(getApplicationContext()));
        HttpUtils.post("http://api.app.example/V1/token/umeng", params, new UmengLoginCallback(this));
    }

    final void fetchPlatformInfo(Bundle value, SHARE_MEDIA platform) {
        // The authorization Bundle is handed unchanged to ThirdPartyInfoListener together with the
        // platform, so it stays available next to the profile when the profile arrives.
        mController.getPlatformInfo(this, platform, new ThirdPartyInfoListener(this, platform, value));
    }

    /**
     * 把平台的uid和资料转换成上传的用户信息：微信的字段名与QQ、微博不同
     */
    final UserInfoVOEntity generatorInfo(Bundle bundle, String from, Map<String, Object> info) {
        // Only "weixin" switches the nickname and avatar keys, and only "weibo" switches the city
        // key to "location". For example, from "qq" reads screen_name, profile_image_url and city.
        // A null from also falls through to that same QQ key set.
        boolean weixin = "weixin".equals(from);
        UserInfoVOEntity user = new UserInfoVOEntity();
        user.setUid(bundle.getString("uid"));
        user.setNickname((String) info.get(weixin ? "nickname" : "screen_name"));
        user.setUserface((String) info.get(weixin ? "headimgurl" : "profile_image_url"));
        user.setCity((String) info.get("weibo".equals(from) ? "location" : "city"));
        return user;
    }
}
