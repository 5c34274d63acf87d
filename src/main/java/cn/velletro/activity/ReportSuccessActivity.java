/*
 * Closes a reporting flow with two choices: open a private chat with the user passed in the
 * intent, or close the screen. onCreate reads the extras and wires both buttons after binding, so
 * they are set before any click.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;

import io.rong.imkit.RongIM;

public class ReportSuccessActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_chat)
    Button chatBtn;
    @Bind(R.id.btn_done)
    Button doneBtn;

    private long userId;
    private String peerUsername;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_success);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);

        userId = getIntent().getLongExtra("userId", -1);
        peerUsername = getIntent().getStringExtra("username");

        chatBtn.setOnClickListener(this);
        doneBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chat:
                // The chat target id is the user id with the prefix rongcloud: 42 gives
                // rongcloud42, and a missing extra gives rongcloud-1.
                RongIM.getInstance().startPrivateChat(this, "rongcloud" + userId, peerUsername);
                break;
            case R.id.btn_done:
                finish();
                break;
        }
    }
}
