/*
 * Group chat settings, opened from a conversation Uri. The group id comes from the Uri's targetId
 * query parameter. The exit button's listener calls quitGroup2, which shows a loading dialog and
 * asks the Rong IM client to leave that group, with ConverExitCallback receiving the outcome.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.view.View;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.MessageProgressDialog;

import io.rong.imkit.RongIM;

/**
 * 群聊设置（demo://包名/conversationSetting/类型?targetId=）：退出群组
 */
public class ConverSettingActivity extends BaseActivity {
    private String targetId;
    MessageProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conver_setting);
        // getData must not be null; opening this screen without a Uri throws here.
        targetId = getIntent().getData().getQueryParameter("targetId");
        loadingDialog = new MessageProgressDialog(this);

        CustomTitleBar titleBar = (CustomTitleBar) findViewById(R.id.title_bar_conver_setting);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setTitleContent("群组设置");
        titleBar.setBackListener(this);
        findViewById(R.id.btn_exit_group).setOnClickListener(new ExitClickListener(this));
    }

    final void quitGroup2() {
        loadingDialog.showWithMessage("请稍候...");
        RongIM.getInstance().getRongIMClient().quitGroup(targetId, new ConverExitCallback(this));
    }
}
