/*
 * Walks the account flows under Robolectric: phone login, third-party login, registration, the
 * code-resend countdown, password reset and logout. Most tests reach the login screen through
 * login(), which pages to the last welcome page and taps skip, as on a first run. Tests type into
 * fields, tap buttons, then check the next started screen, the stored preferences (authorization,
 * userId, mobile, bind_mobile) and the params the server recorded. The WeChat account is set as
 * static state on UMSocialService, so the test that sets it clears it again in a finally block.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.PreferenceUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1–B4 and B9: log in (phone, third party), register, reset the password, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends ServerTestBase {

    /** The login screen, as a first run's last welcome page opens it. */
    private LoginChooseActivity login() throws Exception {
        // A null intent starts the welcome screen. Page 3 is the last welcome page, where
        // skipOnScreen finds the skip view to tap.
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.view_pager);
        pager.setCurrentItem(3, false);
        skipOnScreen(pager).performClick();
        return start(LoginChooseActivity.class, next(welcome));
    }

    @Test
    public void logInWithPhoneAndPasswordOpensHome() throws Exception {
        LoginChooseActivity login = login();
        // This phone number and 123456 log in as user 10001; the token and user id are stored, and
        // the umeng token request already carries the new token.
        type(login, R.id.et_login_mobile, "13800138000");
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.btn_login);
        assertEquals(HomePageActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("demo-token-10001", pref("authorization"));
        assertEquals("10001", pref("userId"));
        assertEquals("demo-token-10001", request("/V1/token/umeng").authorization);
    }

    @Test
    public void wrongPasswordShowsTheServersAnswer() throws Exception {
        LoginChooseActivity login = login();
        type(login, R.id.et_login_mobile, "13800138000");
        // Password 654321 is refused; the server's message is shown, nothing is stored and no
        // screen is started.
        type(login, R.id.et_login_password, "654321");
        click(login, R.id.btn_login);
        assertEquals("密码错误", toast());
        assertNull(pref("authorization"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void serverErrorClosesTheDialogAndAsksToTryAgain() throws Exception {
        LoginChooseActivity login = login();
        // This number makes the login call fail; a retry toast shows and the loading dialog is
        // dismissed.
        type(login, R.id.et_login_mobile, "13900000000");
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.btn_login);
        assertEquals("登录失败，请重试", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() throws Exception {
        // An empty phone is caught before any call, so the server has no recorded requests.
        click(login(), R.id.btn_login);
        assertEquals("请输入手机号", toast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void thirdPartyLoginSendsThePlatformsAccount() throws Exception {
        // Sets the WeChat account that the login tap reads. The finally block clears it so later
        // tests see no account.
        UMSocialService.setAccount(SHARE_MEDIA.WEIXIN, "wx-openid-7", Collections.singletonMap("nickname", "阿狸"));
        try {
            LoginChooseActivity login = login();
            click(login, R.id.iv_login_weixin);
            assertEquals(HomePageActivity.class.getName(), next(login).getComponent().getClassName());
            // The third-party login posts the platform's uid and nickname as a JSON string in the
            // data param.
            JSONObject sent = JSON.parseObject(request("/V1/login/thirdparty/weixin").params.get("data"));
            assertEquals("wx-openid-7", sent.getString("uid"));
            assertEquals("阿狸", sent.getString("nickname"));
        } finally {
            UMSocialService.setAccount(SHARE_MEDIA.WEIXIN, null, null);
        }
    }

    @Test
    public void thirdPartyLoginShowsTheFailedAuthorization() throws Exception {
        // With no account set, authorization fails and no screen is started.
        LoginChooseActivity login = login();
        click(login, R.id.iv_login_weixin);
        assertEquals("授权失败", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void registerWithCodeOpensHomeAsTheNewUser() throws Exception {
        LoginChooseActivity login = login();
        click(login, R.id.tv_register);
        RegisterActivity register = start(RegisterActivity.class, next(login));
        click(register, R.id.id_tv_agreement);
        // The agreement link opens a screen with the terms URL.
        assertEquals("http://www.app.example/mobile/terms", next(register).getStringExtra("url"));
        type(register, R.id.phone_input, "13900139000");
        // A code is requested for 13900139000. Registering then logs in as new user 10003 and
        // stores the mobile and bind_mobile 1.
        click(register, R.id.id_tv_get_vcode);
        type(register, R.id.id_et_register_vcode, "123456");
        type(register, R.id.id_et_register_password, "abc123");
        click(register, R.id.id_btn_register);
        assertEquals(HomePageActivity.class.getName(), next(register).getComponent().getClassName());
        assertEquals("13900139000", request("/V1/vcode").params.get("mobile"));
        assertEquals("demo-token-10003", pref("authorization"));
        assertEquals("13900139000", pref("mobile"));
        assertEquals(1, intPref("bind_mobile"));
    }

    @Test
    public void codeButtonWaitsSixtySecondsBeforeResending() throws Exception {
        // Started from a bare intent, since the countdown needs no login flow.
        RegisterActivity register = start(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        TextView codeButton = (TextView) register.findViewById(R.id.id_tv_get_vcode);
        type(register, R.id.phone_input, "13900139000");
        codeButton.performClick();
        // One idle runs the first tick: the button is disabled and shows the countdown text with
        // the resend suffix.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(codeButton.isClickable());
        assertTrue(codeButton.getText().toString().endsWith("秒后重新发送"));
        // Advancing 60 seconds of looper time ends the countdown; the button is clickable again
        // with its 发送 label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(codeButton.isClickable());
        assertEquals("发送", codeButton.getText().toString());
    }

    @Test
    public void resetForgottenPasswordLogsInAndOpensHome() throws Exception {
        LoginChooseActivity login = login();
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, next(login));
        type(forget, R.id.phone_input, "13800138000");
        click(forget, R.id.id_tv_get_vcode);
        type(forget, R.id.id_et_register_vcode, "123456");
        type(forget, R.id.id_et_register_password, "654321");
        click(forget, R.id.id_btn_register);
        assertEquals(HomePageActivity.class.getName(), next(forget).getComponent().getClassName());
        // The reset posts the new password 654321, then logs in and stores user 10001's token.
        assertEquals("654321", request("/V1/password/reset").params.get("passWord"));
        assertEquals("demo-token-10001", pref("authorization"));
        assertEquals("10001", pref("userId"));
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        loginAs("demo-token-10001");
        UserInfoActivity info = start(UserInfoActivity.class, new Intent(app, UserInfoActivity.class));
        // Exiting clears authorization, leaves the first-run flag false and finishes the screen.
        click(info, R.id.user_info_exit);
        Intent next = next(info);
        assertEquals(LoginChooseActivity.class.getName(), next.getComponent().getClassName());
        // Masking checks that the CLEAR_TOP bit is set, whatever other flags the intent has.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertNull(pref("authorization"));
        assertFalse(PreferenceUtils.isFirst(app));
        assertTrue(info.isFinishing());
    }
}
