/*
 * Shows the user's invite code, the number of people invited and the stars earned, and makes a QR
 * code image of the code. The user can also submit the invite code of whoever invited them.
 * onCreate requests the invite info with InviteResponseHandler. showInviteInfo fills the texts,
 * keeps inviteCode and starts QrCodeGenerateTask on a new thread. onClick either opens
 * InviteRecordActivity or posts the typed code.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.response.InviteResponse;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.loopj.android.http.RequestParams;

import java.io.File;

/**
 * 我的推荐：我的邀请码及二维码，填写邀请我的人的邀请码，查看邀请记录
 */
public class MyRecommendActivity extends BaseActivity implements View.OnClickListener {
    private TextView codeText;
    private TextView countText;
    private TextView starText;
    ImageView qrcode;
    EditText codeET;
    /**
     * This is set by showInviteInfo and stays null until an invite reply has been shown.
     */
    String inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommend);
        ActivityCollector.addActivity(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_my_recommend);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("我的推荐");
        titleBar.setBackListener((BaseActivity) this);
        codeText = (TextView) findViewById(R.id.tv_invite_code);
        countText = (TextView) findViewById(R.id.tv_invite_count);
        starText = (TextView) findViewById(R.id.tv_invite_star);
        qrcode = (ImageView) findViewById(R.id.iv_invite_qrcode);
        codeET = (EditText) findViewById(R.id.et_invite_code);
        findViewById(R.id.btn_invite_confirm).setOnClickListener(this);
        findViewById(R.id.layout_invite_record).setOnClickListener(this);

        HttpUtils.get("http://api.app.example/V1/invite", new InviteResponseHandler(this));
    }

    /**
     * Shows the invite info and makes the QR code of the invite code in the background.
     */
    final void showInviteInfo(InviteResponse response) {
        inviteCode = response.getInvNumber();
        codeText.setText(inviteCode);
        // The count and stars are joined into the label text as they come from the reply.
        countText.setText("已邀请 " + response.getCountInvPeson() + " 人");
        starText.setText("获得 " + response.getIntegral() + " 颗星");
        // No QR code is generated when the code is null or empty.
        if (!TextUtils.isEmpty(inviteCode)) {
            // The file name is fixed inside the cache directory, so every run writes to the same
            // path. The task runs on a plain new thread, off the UI thread, and receives this
            // activity.
            new Thread(new QrCodeGenerateTask(this, new File(getCacheDir(), "invite_qrcode.jpg").getPath())).start();
        }
    }

    @Override
    public void onClick(View v) {
        // The record row is handled first. Every other registered click, which here is only the
        // confirm button, falls through to submitting the code.
        if (v.getId() == R.id.layout_invite_record) {
            startActivity(new Intent(this, InviteRecordActivity.class));
            return;
        }
        String code = codeET.getText().toString().trim();
        // The text was trimmed, so input of only spaces shows the prompt and sends nothing.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入邀请码");
            return;
        }
        showProgressDialog(this, null, "请稍候...");
        // The trimmed code is sent as "invNumber", and InviteUserResponseHandler receives the
        // reply.
        HttpUtils.post("http://api.app.example/V1/invite/inviteUser", new RequestParams("invNumber", code), new InviteUserResponseHandler(this));
    }
}
