/*
 * Drives the mobile, password and identity-verification screens through their real entry points
 * against the test server. Most tests log in with a token and open UserInfoActivity from the Me
 * tab. They tap a row, then start whichever screen that tap launched. After that they type,
 * request a code, and check the finishing result, toasts, stored preferences and the requests the
 * server recorded. Each screen is built from the intent the previous one started, so the helpers
 * must run in that order. Identity verification is reached instead through a need's apply button
 * and its confirmation dialog.
 */
package cn.velletro.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.velletro.R;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B5–B8 and B10, as UserInfoActivity and MeFragment open them: mobile, passwords, identity verification. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends ServerTestBase {

    /** The screen row of UserInfoActivity opens, UserInfoActivity as the Me tab's edit button opens it for the user of token. */
    private <T extends Activity> T fromUserInfo(String token, int row, Class<T> screen) throws Exception {
        // The token decides the user, and the user decides the screen. The same bind-mobile row
        // opens BindMobileActivity for 10002 and ModifyMobileActivity for 10001 in the tests
        // below.
        loginAs(token);
        UserInfoActivity info = start(UserInfoActivity.class, fromMe(R.id.lin_me_bianjiziliao));
        // The row is tapped only after the bound-mobile text is filled, that is, after the profile
        // answer has been applied to the screen.
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_bind_mobile)).length() > 0);
        click(info, row);
        // Starting the screen from the intent the tap produced keeps whatever extras the row put
        // on it.
        return start(screen, next(info));
    }

    private static void getCode(final Activity screen) throws Exception {
        final View button = screen.findViewById(R.id.btn_get_code);
        button.performClick();
        // A code request counts as sent once the button stops being clickable. This is the signal
        // the code tests wait on before typing the code.
        waitFor(() -> !button.isClickable());
    }

    private static void finishedWith(Activity screen, String mobile) throws Exception {
        // Finishing follows the server's reply, so the result is read only after isFinishing turns
        // true. The new number must come back in the mobile extra together with RESULT_OK.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(mobile, shadowOf(screen).getResultIntent().getStringExtra("mobile"));
    }

    @Test
    public void bindMobileReturnsTheBoundNumber() throws Exception {
        BindMobileActivity bind = fromUserInfo("demo-token-10002", R.id.layout_bind_mobile, BindMobileActivity.class);
        type(bind, R.id.et_mobile, "13900139000");
        getCode(bind);
        // The tip repeats the number typed in the mobile field, confirming the code was requested
        // for that number.
        assertEquals("验证码已发送至手机13900139000，注意查收", ((TextView) bind.findViewById(R.id.tv_tip_top)).getText().toString());
        type(bind, R.id.et_v_code, "123456");
        click(bind, R.id.btn_ok);
        finishedWith(bind, "13900139000");
        // Besides returning the number, binding stores it under mobile and sets bind_mobile to 1
        // in preferences.
        assertEquals("13900139000", pref("mobile"));
        assertEquals(1, intPref("bind_mobile"));
    }

    @Test
    public void wrongPhoneNumberGetsNoCode() throws Exception {
        BindMobileActivity bind = fromUserInfo("demo-token-10002", R.id.layout_bind_mobile, BindMobileActivity.class);
        // This number fails the screen's format check, so only the format toast appears. The
        // still-clickable button shows no code request was started.
        type(bind, R.id.et_mobile, "12345678901");
        click(bind, R.id.btn_get_code);
        assertEquals("手机号格式不正确", toast());
        assertTrue(bind.findViewById(R.id.btn_get_code).isClickable());
    }

    @Test
    public void changeBoundMobileWithACodeToTheOldOne() throws Exception {
        ModifyMobileActivity modify = fromUserInfo("demo-token-10001", R.id.layout_bind_mobile, ModifyMobileActivity.class);
        getCode(modify);
        // The code request for a change is sent with the logged-in token as its authorization,
        // read back from the recorded request.
        assertEquals("demo-token-10001", request("/V1/wallet/userWallet/getVcode").authorization);
        type(modify, R.id.et_mobile, "13900139000");
        type(modify, R.id.et_v_code, "123456");
        click(modify, R.id.btn_ok);
        finishedWith(modify, "13900139000");
        assertEquals("13900139000", pref("mobile"));
    }

    @Test
    public void changeLoginPassword() throws Exception {
        ModifyLoginPwdActivity pwd = fromUserInfo("demo-token-10001", R.id.layout_set_login_pwd, ModifyLoginPwdActivity.class);
        getCode(pwd);
        type(pwd, R.id.et_code, "123456");
        type(pwd, R.id.et_new_pay_pwd, "abc123");
        type(pwd, R.id.et_confirm_new_pay_pwd, "abc123");
        click(pwd, R.id.btn_ok);
        assertEquals("密码已设置", toast());
        assertTrue(pwd.isFinishing());
        // The new password reaches the server as the passWord parameter of the update request.
        assertEquals("abc123", request("/V1/password/update/mobile").params.get("passWord"));
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        ModifyLoginPwdActivity pwd = fromUserInfo("demo-token-10001", R.id.layout_set_login_pwd, ModifyLoginPwdActivity.class);
        type(pwd, R.id.et_code, "123456");
        type(pwd, R.id.et_new_pay_pwd, "abc123");
        type(pwd, R.id.et_confirm_new_pay_pwd, "abc124");
        click(pwd, R.id.btn_ok);
        assertEquals("两次密码不一致", toast());
        // A mismatched confirmation is caught on the screen, so the server never records the
        // update call.
        assertNull(request("/V1/password/update/mobile"));
    }

    @Test
    public void setPayPassword() throws Exception {
        SetPayPwdActivity pay = fromUserInfo("demo-token-10001", R.id.layout_set_pay_pwd, SetPayPwdActivity.class);
        getCode(pay);
        type(pay, R.id.et_code, "123456");
        type(pay, R.id.et_new_pay_pwd, "135790");
        type(pay, R.id.et_confirm_new_pay_pwd, "135790");
        click(pay, R.id.btn_ok);
        assertEquals("密码已设置", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // Setting a pay password stores pay_pass as 1. The ticket purchase test in
        // ActivityJobsTest writes this same flag directly.
        assertEquals(1, intPref("pay_pass"));
    }

    @Test
    public void identityVerificationUploadsThreePhotosAndSubmits() throws Exception {
        // Position 0 of the home list belongs to a need whose apply button asks the unverified
        // user to verify first.
        NeedDetailActivity need = needFromHome(0); // not verified: applying asks to verify first
        click(need, R.id.tv_need_detail_join);
        // Confirming that dialog is what starts AddVIPActivity, which is then built from the
        // started intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AddVIPActivity vip = start(AddVIPActivity.class, next(need));
        type(vip, R.id.et_vip_name, "林小樱");
        type(vip, R.id.et_vip_mobile, "13800138000");
        type(vip, R.id.et_vip_id_num, "330102199803010021");
        getCode(vip);
        type(vip, R.id.et_v_code, "123456");
        // Each of the three photo slots launches PhotoPickerActivity for a result. The test
        // answers each launch with its own new three-byte file, so every slot gets a distinct
        // path.
        for (int id : new int[]{R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.iv_id_card_in_hand}) {
            click(vip, id);
            ShadowActivity.IntentForResult picker = shadowOf(vip).getNextStartedActivityForResult();
            assertEquals(PhotoPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
            File photo = File.createTempFile("idcard", ".jpg");
            photo.deleteOnExit();
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            // The reply carries one path under the picker's selected-photos key, in the list form
            // the screen reads.
            shadowOf(vip).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));
        }
        click(vip, R.id.btn_vip);
        // The dialog message is polled because the uploads and the create request complete only
        // after the click has returned.
        waitFor(() -> "认证已提交，3个工作日审核完毕".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Submitting does not set the verified flag: is_vip stays 0 after the request.
        assertEquals(0, intPref("is_vip"));
        Map<String, String> sent = request("/V1/profile/approve/create").params;
        assertEquals("330102199803010021", sent.get("IDCard"));
        // Three distinct values for img1 to img3 show that each photo was uploaded on its own and
        // no value was reused.
        assertEquals(3, new HashSet<>(Arrays.asList(sent.get("img1"), sent.get("img2"), sent.get("img3"))).size());
        // The screen finishes with RESULT_OK only after this dialog is confirmed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(vip::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
    }
}
